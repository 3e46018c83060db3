package com.tm.flashlight.call.and.sms;

import static com.tm.flashlight.call.and.sms.Rig.app;
import static com.tm.flashlight.call.and.sms.Device.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import com.tm.flashlight.call.and.sms.model.CameraSupport;
import com.tm.flashlight.call.and.sms.persistence.AppInfoModel;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraAndRepositoryTest {

    private static String flashMode(int id) {
        return Camera.open(id).getParameters().getFlashMode();
    }

    @Test
    public void torchFollowsTheCameraOptionAndAFoundFlashIsRecorded() {
        List<String> torch = Rig.torch();
        CameraSupport camera = CameraSupport.getCamera(app());
        assertTrue(camera.hasFlash());
        assertTrue(prefs().getBoolean("hasFlash", false));
        camera.open().startFlash();
        camera.stopFlash();
        prefs().edit().putInt("CameraOption", 0).commit();
        camera = CameraSupport.getCamera(app());
        camera.startFlash();
        camera.release();
        assertEquals("[1+0, 1-0, 0+0, 0-0]", torch.toString());
    }

    @Test
    public void withoutASecondCameraNoFlashIsRecordedAndTheOldCameraApiLightsTheFlash() {
        Rig.torch("0");
        assertFalse(CameraSupport.getCamera(app()).hasFlash());
        assertFalse(prefs().getBoolean("hasFlash", true));

        CameraSupport camera = CameraSupport.getCamera(app()).open();
        camera.startFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode(1));
        camera.stopFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(1));
        camera.release();
        camera.startFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(1));
    }

    @Test
    public void repositoryTellsWhichAppsAreTicked() {
        Repository.add(new AppInfoModel(null, "com.chat", "Chat", true));
        Repository.add(new AppInfoModel(null, "com.mail", "Mail", false));
        Repository.add(new AppInfoModel(null, "com.news", "News", true));
        assertTrue(Repository.isChecked("com.chat"));
        assertFalse(Repository.isChecked("com.mail"));
        assertFalse(Repository.isChecked("com.other"));
        assertEquals(2, Repository.getSelectedCount());
        Repository.deleteAll();
        assertEquals(0, Repository.getSelectedCount());
        assertFalse(Repository.isChecked("com.chat"));
    }
}
