package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.lw.internalmarkiting.MainApplication;
import com.tm.flashlight.call.and.sms.activities.SplashActivity;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnSplashThatOffersLetsStartAfterTwoSeconds() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getContext());
        assertEquals(0, Repository.getSelectedCount());
        ManifestProviders.create();

        SplashActivity splash = Device.start(SplashActivity.class);
        Button letsStart = splash.findViewById(R.id.letsStart);
        assertEquals(View.INVISIBLE, letsStart.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, letsStart.getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progressSplash).getVisibility());
        assertEquals("Let's start", letsStart.getText().toString());
        Device.closeScreens();
    }
}
