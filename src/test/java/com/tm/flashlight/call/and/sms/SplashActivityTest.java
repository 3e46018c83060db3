/*
 * Robolectric tests of the splash screen. The launcher intent must resolve to SplashActivity, and
 * the letsStart view appears two seconds after the screen resumes. Clicking it opens the
 * permission screen until both camera and phone-state permissions are granted, and then opens the
 * power screen.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tm.flashlight.call.and.sms.activities.PermissionActivity;
import com.tm.flashlight.call.and.sms.activities.Power_Activity;
import com.tm.flashlight.call.and.sms.activities.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    @Test
    public void letsStartOpensPermissionsUntilBothGrantedThenPowerScreen() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Device.start(SplashActivity.class, launcher);
        // Two seconds is the reveal delay, so letsStart is visible before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View letsStart = splash.findViewById(R.id.letsStart);

        // With only the camera granted, the click goes to PermissionActivity.
        // getNextStartedActivity takes that intent off the queue, so the next check sees only the
        // second click's start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        letsStart.performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        letsStart.performClick();
        assertEquals(Power_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pausingCancelsTheRevealAndResumingWaitsTwoSecondsAgain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Device.closeLater(controller);
        View letsStart = controller.get().findViewById(R.id.letsStart);
        // The screen is paused at 1500 ms, 500 ms short of the reveal, and three seconds while
        // paused leave the view hidden. After resume it needs a full 1900 + 100 = 2000 ms, so the
        // delay restarts rather than continuing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, letsStart.getVisibility());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.INVISIBLE, letsStart.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, letsStart.getVisibility());
    }
}
