/*
 * Checks how CameraSupport finds a camera with a flash, records the result as "hasFlash" in the
 * preferences and switches the light. The torch is driven through camera2 when flash cameras
 * exist, and through the old Camera API on id 1 when they do not; CameraOption picks which camera
 * is used.
 */
package com.tm.flashlight.call.and.sms;

import static com.tm.flashlight.call.and.sms.Rig.app;
import static com.tm.flashlight.call.and.sms.Device.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import com.tm.flashlight.call.and.sms.model.CameraSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraSupportTest {

    private static String flashMode(int id) {
        return Camera.open(id).getParameters().getFlashMode();
    }

    @Test
    public void torchFollowsTheCameraOptionAndAFoundFlashIsRecorded() {
        List<String> torch = Device.torch();
        CameraSupport camera = CameraSupport.getCamera(app());
        assertTrue(camera.hasFlash());
        assertTrue(prefs().getBoolean("hasFlash", false));
        camera.open().startFlash();
        camera.stopFlash();
        prefs().edit().putInt("CameraOption", 0).commit();
        camera = CameraSupport.getCamera(app());
        camera.startFlash();
        camera.release();
        // The default CameraOption uses camera 1; after CameraOption 0 the torch of camera 0 is
        // lit, and release turns it off.
        assertEquals("[1+0, 1-0, 0+0, 0-0]", torch.toString());
    }

    @Test
    public void withoutASecondCameraNoFlashIsRecordedAndTheOldCameraApiLightsTheFlash() {
        // Only camera "0" is added, so no second camera with a flash is found.
        Device.torch("0");
        assertFalse(CameraSupport.getCamera(app()).hasFlash());
        assertFalse(prefs().getBoolean("hasFlash", true));

        CameraSupport camera = CameraSupport.getCamera(app()).open();
        camera.startFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode(1));
        camera.stopFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(1));
        camera.release();
        // After release, startFlash leaves the old Camera's flash mode off.
        camera.startFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(1));
    }

}
