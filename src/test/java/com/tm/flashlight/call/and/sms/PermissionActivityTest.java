/*
 * Walks PermissionActivity through its permission flow. Tapping a row requests the camera or the
 * phone-state permission. Each switch reflects a grant after a pause and resume. Next starts
 * Power_Activity and finishes only once both permissions are granted. The controller is handed to
 * Device.closeLater, and tearDown calls Device.closeScreens after the test.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.tm.flashlight.call.and.sms.activities.PermissionActivity;
import com.tm.flashlight.call.and.sms.activities.Power_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    @Test
    public void rowsRequestSwitchesFollowGrantsAndNextWaitsForBoth() {
        // setup() drives the activity through create, start and resume, so the switches are
        // already bound when first read.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class)).setup();
        Device.closeLater(controller);
        PermissionActivity screen = controller.get();
        CompoundButton camera = screen.findViewById(R.id.Camera_Permission);
        CompoundButton phone = screen.findViewById(R.id.Phone_permission);
        assertFalse(camera.isChecked());
        assertFalse(phone.isChecked());

        // Tapping the row, not the switch, requests exactly one permission, which the shadow
        // records as the last request.
        screen.findViewById(R.id.Camera).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        screen.findViewById(R.id.PhoneCall).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        // Clearing the started-activity queue here means the later null check only sees what Next
        // itself starts.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is reflected in the switches only after pause().resume(), so each grant is
        // followed by that cycle.
        controller.pause().resume();
        assertTrue(camera.isChecked());
        assertFalse(phone.isChecked());
        // With the phone permission still missing, Next only shows a toast: no activity starts and
        // the screen stays open.
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals("Please allow permissions!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        controller.pause().resume();
        assertTrue(phone.isChecked());
        // With both permissions granted, Next starts Power_Activity and finishes this screen.
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(Power_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
