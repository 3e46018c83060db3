/*
 * Robolectric tests that an SMS_RECEIVED broadcast starts SMSBlinkingService, which blinks the
 * torch a set number of times and then stops itself. They also check that no service starts while
 * SMS alerts are off or a call is active. Preferences are set through Device.prefs and the torch
 * record is read through Device.torch.
 */
package com.tm.flashlight.call.and.sms;

import static com.tm.flashlight.call.and.sms.Rig.app;
import static com.tm.flashlight.call.and.sms.Device.prefs;
import static com.tm.flashlight.call.and.sms.Rig.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.tm.flashlight.call.and.sms.services.SMSBlinkingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsAlertTest {

    /**
     * Sends the SMS broadcast and returns the next service start that Robolectric recorded, or
     * null if nothing started.
     */
    private static Intent smsStartsBlinking() {
        send(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        return shadowOf(app()).getNextStartedService();
    }

    @Test
    public void smsStartsOneBurstOfBlinksThatStopsItself() {
        // With 3 flashes at speed 100, the service is still running at 400 ms and has stopped
        // itself by 500 ms. The torch record is compared as one exact string, so any change in
        // order or timing fails the test.
        prefs().edit().putInt("FLASHES_PER_SMS", 3).putInt("FLASHES_BLINK_SPEED", 100).commit();
        List<String> torch = Device.torch();
        Intent started = smsStartsBlinking();
        assertEquals(SMSBlinkingService.class.getName(), started.getComponent().getClassName());

        SMSBlinkingService service = Robolectric.buildService(SMSBlinkingService.class, started)
                .create().startCommand(0, 1).get();
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
        Rig.idle(400);
        assertFalse(shadowOf(service).isStoppedBySelf());
        Rig.idle(100);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("[1+0, 1-0, 1+100, 1-200, 1+300, 1-400]", torch.toString());
    }

    @Test
    public void aCameraThatCannotBeUsedStopsTheService() {
        Device.torch("0");
        SMSBlinkingService service = Robolectric.buildService(SMSBlinkingService.class, smsStartsBlinking())
                .create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void noSmsBlinkingDuringACallOrWithSmsAlertsOff() {
        prefs().edit().putBoolean("SMSMode", false).commit();
        assertNull(smsStartsBlinking());
        prefs().edit().putBoolean("SMSMode", true).commit();
        // Call state persists between broadcasts: after the off-hook broadcast no service starts,
        // and only the idle-state broadcast lets an SMS start one again.
        send(Rig.phone(TelephonyManager.EXTRA_STATE_OFFHOOK));
        assertNull(smsStartsBlinking());
        send(Rig.phone(TelephonyManager.EXTRA_STATE_IDLE));
        assertEquals(SMSBlinkingService.class.getName(), smsStartsBlinking().getComponent().getClassName());
    }
}
