/*
 * Exercises NotificationListener on a device with a camera flash and two repository entries,
 * "com.chat" and "com.mail", where only the first is expected to flash. post wraps a package name
 * in a StatusBarNotification and passes it to onNotificationPosted. flashes reports whether that
 * post left mCamera open, then idles two seconds so the blink chain ends before the next post. The
 * blink tests sample camera 0's flash mode every 100 ms. The rules test changes preferences,
 * battery level, ringer mode and keyguard state between posts, so its steps depend on their order.
 */
package com.tm.flashlight.call.and.sms;

import static com.tm.flashlight.call.and.sms.Rig.app;
import static com.tm.flashlight.call.and.sms.Rig.battery;
import static com.tm.flashlight.call.and.sms.Device.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.tm.flashlight.call.and.sms.persistence.AppInfoModel;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    /**
     * A new listener service is built in setUp for every test, so mCamera starts out null.
     */
    private NotificationListener listener;

    @Before
    public void setUp() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // The last constructor argument is true only for "com.chat", and the tests expect only
        // that package to flash.
        Repository.add(new AppInfoModel(null, "com.chat", "Chat", true));
        Repository.add(new AppInfoModel(null, "com.mail", "Mail", false));
        listener = Robolectric.buildService(NotificationListener.class).create().get();
    }

    private void post(String pkg) {
        // The package name fills both package fields, with id 1, no tag and the current process's
        // user handle.
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0,
                new Notification(), Process.myUserHandle(), null, 0));
    }

    private boolean flashes(String pkg) {
        post(pkg);
        // mCamera is read right after posting and before idling, because the tests show it is
        // cleared again once blinking ends.
        boolean opened = listener.mCamera != null;
        // Two seconds is enough for any chain in these tests to finish and release the camera
        // before the next post.
        Rig.idle(2000);
        return opened;
    }

    private static String flashMode() {
        // The flash mode is read from camera 0's parameters as Robolectric's camera shadow holds
        // them.
        return Camera.open(0).getParameters().getFlashMode();
    }

    @Test
    public void notificationFromATickedAppBlinksAsTheSettingsSay() {
        // With 2 flashes at 100 ms, five samples 100 ms apart read "torch off torch off off". The
        // final "off" shows no third flash starts, and mCamera is null once the chain ends.
        prefs().edit().putInt("FLASHES_PER_SMS", 2).putInt("FLASHES_BLINK_SPEED", 100).commit();
        post("com.chat");
        StringBuilder seen = new StringBuilder(flashMode());
        for (int i = 0; i < 4; i++) {
            Rig.idle(100);
            seen.append(' ').append(flashMode());
        }
        assertEquals("torch off torch off off", seen.toString());
        assertNull(listener.mCamera);
    }

    @Test
    public void aSecondNotificationRestartsTheBlinksInsteadOfRunningASecondChain() {
        // The second post arrives 100 ms into the first chain, yet the same five-sample pattern
        // follows it. Two interleaved chains would show extra "torch" samples, so the earlier
        // chain is replaced.
        prefs().edit().putInt("FLASHES_PER_SMS", 2).putInt("FLASHES_BLINK_SPEED", 100).commit();
        post("com.chat");
        Rig.idle(100);
        post("com.chat");
        StringBuilder seen = new StringBuilder(flashMode());
        for (int i = 0; i < 4; i++) {
            Rig.idle(100);
            seen.append(' ').append(flashMode());
        }
        assertEquals("torch off torch off off", seen.toString());
        assertNull(listener.mCamera);
    }

    @Test
    public void aFailedTurnOffStillEndsTheBlinksAndReleasesTheCamera() {
        prefs().edit().putInt("FLASHES_PER_SMS", 2).putInt("FLASHES_BLINK_SPEED", 100).commit();
        post("com.chat");
        // Removing "flash-mode" from camera 0's parameters makes later flash-mode changes fail.
        // The listener must still finish the chain and drop mCamera within one second.
        Camera.open(0).getParameters().remove("flash-mode");
        Rig.idle(1000);
        assertNull(listener.mCamera);
    }

    @Test
    public void onlyTickedAppsBlinkAndPowerCallBatteryRingerAndLockRulesApply() {
        // An unticked package never opens the camera, whatever the other settings are.
        assertFalse(flashes("com.mail"));
        // Power switched off by the user blocks flashing, and after power is switched back on,
        // CALL_STATUS true blocks it too.
        prefs().edit().putBoolean("POWER_FLASH_BUTTON", false).putString("POWERSTATE", "BYUSER").commit();
        assertFalse(flashes("com.chat"));
        prefs().edit().putBoolean("POWER_FLASH_BUTTON", true).putBoolean("CALL_STATUS", true).commit();
        assertFalse(flashes("com.chat"));

        // With the battery rule on and a limit of 20, a level of exactly 20 blocks flashing and
        // stores POWER_FLASH_BUTTON false. A level of 21 flashes again despite that stored false,
        // so only levels at or below the limit block.
        prefs().edit().putBoolean("CALL_STATUS", false).putString("POWERSTATE", "BYBATTERY")
                .putBoolean("BATTRY_STATUS", true).putInt("BATTRY_LEVEL", 20).commit();
        battery(20);
        assertFalse(flashes("com.chat"));
        assertFalse(prefs().getBoolean("POWER_FLASH_BUTTON", true));
        battery(21);
        assertTrue(flashes("com.chat"));

        // SilentMode false blocks flashing while the ringer is silent. With the ringer back to
        // normal, SCREEN_OFF_ON true blocks flashing until the keyguard reports restricted input
        // mode.
        prefs().edit().putBoolean("SilentMode", false).commit();
        app().getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertFalse(flashes("com.chat"));
        app().getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        prefs().edit().putBoolean("SCREEN_OFF_ON", true).commit();
        assertFalse(flashes("com.chat"));
        shadowOf(app().getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        assertTrue(flashes("com.chat"));
    }
}
