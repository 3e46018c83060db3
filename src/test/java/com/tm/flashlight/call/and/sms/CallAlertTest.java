/*
 * Tests when phone-state broadcasts start or stop CallBlinkingService, and how it blinks the
 * torch. A ringing broadcast starts the service only if every gate in the "FlashOnCall"
 * preferences and the device state allows it. The gates are the battery threshold, the ringer mode
 * with VibrateMode, the screen-lock option, CALLMode and the CALL_STATUS flag. Off-hook and idle
 * broadcasts set or clear CALL_STATUS and stop a running service. Torch changes are captured
 * through Device.torch to check the blink timing.
 */
package com.tm.flashlight.call.and.sms;

import static android.telephony.TelephonyManager.EXTRA_STATE_IDLE;
import static android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK;
import static android.telephony.TelephonyManager.EXTRA_STATE_RINGING;
import static com.tm.flashlight.call.and.sms.Rig.app;
import static com.tm.flashlight.call.and.sms.Rig.battery;
import static com.tm.flashlight.call.and.sms.Rig.phone;
import static com.tm.flashlight.call.and.sms.Device.prefs;
import static com.tm.flashlight.call.and.sms.Rig.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;

import com.tm.flashlight.call.and.sms.services.CallBlinkingService;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class CallAlertTest {

    private static boolean ringStartsBlinking() {
        send(phone(EXTRA_STATE_RINGING));
        Intent started = shadowOf(app()).getNextStartedService();
        // Counts as a start only if the next recorded service is CallBlinkingService; a null or a
        // different service means no blinking.
        return started != null && started.getComponent().getClassName().equals(CallBlinkingService.class.getName());
    }

    @Test
    public void ringingStartsBlinkingAndIdleOrOffHookStopsIt() {
        assertTrue(ringStartsBlinking());
        // The service is listed as running in the ActivityManager shadow before the off-hook and
        // idle broadcasts, each of which is then expected to record a stop of it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), CallBlinkingService.class);
        shadowOf(app().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));

        send(phone(EXTRA_STATE_OFFHOOK));
        // Off-hook marks a call as in progress; idle clears the mark again.
        assertTrue(prefs().getBoolean("CALL_STATUS", false));
        assertEquals(running.service, shadowOf(app()).getNextStoppedService().getComponent());
        send(phone(EXTRA_STATE_IDLE));
        assertFalse(prefs().getBoolean("CALL_STATUS", true));
        assertEquals(running.service, shadowOf(app()).getNextStoppedService().getComponent());
    }

    @Test
    public void serviceBlinksInBurstsWithPausesUntilTheCallEnds() {
        // Two flashes per burst with a blink speed of 100 ms are what give the timings asserted
        // below.
        prefs().edit().putInt("FLASHES_AMOUNT_ON_CALL", 2).putInt("FLASHES_BLINK_SPEED", 100).commit();
        List<String> torch = Device.torch();
        assertTrue(ringStartsBlinking());
        ServiceController<CallBlinkingService> controller = Robolectric.buildService(CallBlinkingService.class,
                new Intent(app(), CallBlinkingService.class)).create().startCommand(0, 1);
        assertEquals(1, shadowOf(controller.get()).getLastForegroundNotificationId());

        Rig.idle(1000);
        // Camera 1 goes on at 0 and off at 100, then on at 200 and off at 300: two 100 ms flashes.
        // A 400 ms pause follows before the next burst at 700.
        assertEquals("[1+0, 1+0, 1-100, 1+200, 1-300, 1+700, 1-800, 1+900, 1-1000]", torch.toString());
        send(phone(EXTRA_STATE_OFFHOOK));
        // Answering the call makes the service stop itself; afterwards only one more off event at
        // 1000 ms is recorded and no further on event.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        Rig.idle(2000);
        assertEquals("[1+0, 1+0, 1-100, 1+200, 1-300, 1+700, 1-800, 1+900, 1-1000, 1-1000]", torch.toString());
    }

    @Test
    public void batteryBelowThresholdTurnsThePowerOffAndAboveTurnsItBackOnlyIfTheBatteryDidIt() {
        // Battery threshold 20: at 20 blinking still starts, and 19 turns power off with
        // POWERSTATE set to BYBATTERY. At 20 it stays off, and only at 21 is it turned back on.
        prefs().edit().putBoolean("BATTRY_STATUS", true).putInt("BATTRY_LEVEL", 20).commit();
        battery(20);
        assertTrue(ringStartsBlinking());
        battery(19);
        assertFalse(ringStartsBlinking());
        assertFalse(prefs().getBoolean("POWER_FLASH_BUTTON", true));
        assertEquals("BYBATTERY", prefs().getString("POWERSTATE", null));
        battery(20);
        assertFalse(ringStartsBlinking());
        battery(21);
        assertTrue(ringStartsBlinking());
        assertTrue(prefs().getBoolean("POWER_FLASH_BUTTON", false));

        // When POWERSTATE is BYUSER, a battery above the threshold leaves the power off and
        // blinking does not start.
        prefs().edit().putBoolean("POWER_FLASH_BUTTON", false).putString("POWERSTATE", "BYUSER").commit();
        assertFalse(ringStartsBlinking());
        assertFalse(prefs().getBoolean("POWER_FLASH_BUTTON", true));
    }

    @Test
    public void ringerModeSwitchesCallModeLockAndAnsweredCallDecideTheStart() {
        AudioManager audio = app().getSystemService(AudioManager.class);
        prefs().edit().putBoolean("VibrateMode", false).commit();
        // With VibrateMode false, vibrate mode blocks blinking while silent mode allows it.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertFalse(ringStartsBlinking());
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertTrue(ringStartsBlinking());

        // With SCREEN_OFF_ON set, a ring starts blinking only when the keyguard reports restricted
        // input mode.
        prefs().edit().putBoolean("SCREEN_OFF_ON", true).commit();
        assertFalse(ringStartsBlinking());
        shadowOf(app().getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        assertTrue(ringStartsBlinking());

        prefs().edit().putBoolean("CALLMode", false).commit();
        assertFalse(ringStartsBlinking());
        // With CALL_STATUS already true, meaning a call is in progress, a new ring does not blink.
        prefs().edit().putBoolean("CALLMode", true).putBoolean("CALL_STATUS", true).commit();
        assertFalse(ringStartsBlinking());
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
