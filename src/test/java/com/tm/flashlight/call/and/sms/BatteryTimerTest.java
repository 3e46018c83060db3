/*
 * Tests how the flash power switch, the boolean POWER_FLASH_BUTTON in the "FlashOnCall"
 * preferences, is driven by battery level and by the timer. A TIME_TICK reaches TimerTick once
 * Power_Activity is up, and TimerTick may start TimerTick.MyService, which compares the battery
 * with the BATTRY_LEVEL threshold. AlarmReceiver flips the power on each alarm and posts
 * notification 1. MyService compares the battery with battery_interval in the "Settings2"
 * preferences. Robolectric only records started services, so the helpers build and run each
 * recorded service by hand before the preferences are checked.
 */
package com.tm.flashlight.call.and.sms;

import static com.tm.flashlight.call.and.sms.Rig.app;
import static com.tm.flashlight.call.and.sms.Rig.battery;
import static com.tm.flashlight.call.and.sms.Device.prefs;
import static com.tm.flashlight.call.and.sms.Rig.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import com.tm.flashlight.call.and.sms.activities.Power_Activity;
import com.tm.flashlight.call.and.sms.services.MyService;
import com.tm.flashlight.call.and.sms.timer.AlarmReceiver;
import com.tm.flashlight.call.and.sms.timer.TimerTick;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryTimerTest {

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    private static boolean power() {
        // The key defaults to true, so power reads as on until some code stores false.
        return prefs().getBoolean("POWER_FLASH_BUTTON", true);
    }

    /** Power_Activity registers TimerTick; its own one-shot battery check takes the first (50 %) reading. */
    private void powerActivityUp() throws Exception {
        // Turns the battery check on with a threshold of 20 and sets the battery to 50 before the
        // screen starts, so the first reading is above the threshold.
        prefs().edit().putBoolean("BATTRY_STATUS", true).putInt("BATTRY_LEVEL", 20).commit();
        battery(50);
        ManifestProviders.create();
        Device.start(Power_Activity.class);
    }

    /** A TIME_TICK; runs TimerTick.MyService when the tick starts it and tells whether it did. */
    private static boolean tickRunsService() {
        send(new Intent(Intent.ACTION_TIME_TICK));
        // A null result means the tick started no service at all.
        Intent started = shadowOf(app()).getNextStartedService();
        if (started == null) {
            return false;
        }
        assertEquals(TimerTick.MyService.class.getName(), started.getComponent().getClassName());
        // Creating the service runs its work; it must stop itself during that step.
        Service service = Robolectric.buildService(TimerTick.MyService.class, started).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        return true;
    }

    private static Service runMyService(int percent) {
        battery(percent);
        MyService.startForeground(app());
        Intent started = shadowOf(app()).getNextStartedService();
        // startCommand(0, 1) delivers the recorded intent with start id 1, after the battery has
        // been set.
        return Robolectric.buildService(MyService.class, started).create().startCommand(0, 1).get();
    }

    @Test
    public void timeTickBelowTheThresholdStartsTheServiceThatTurnsThePowerOff() throws Exception {
        powerActivityUp();
        // 19 is below the threshold of 20, so the service turns the power off and records
        // POWERSTATE as BYBATTERY.
        battery(19);
        assertTrue(tickRunsService());
        assertFalse(power());
        assertEquals("BYBATTERY", prefs().getString("POWERSTATE", null));
    }

    @Test
    public void timeTickAtTheThresholdDoesNothingAndAboveTurnsBackOnlyWhatTheBatteryTurnedOff() throws Exception {
        powerActivityUp();
        prefs().edit().putBoolean("POWER_FLASH_BUTTON", false).commit();
        // At exactly 20 no service is started, so the threshold check is strict; at 21 the service
        // runs and turns power back on while no POWERSTATE is stored.
        battery(20);
        assertFalse(tickRunsService());
        battery(21);
        assertTrue(tickRunsService());
        assertTrue(power());
        // Once POWERSTATE is BYUSER, a tick above the threshold still runs the service, but power
        // stays off.
        prefs().edit().putBoolean("POWER_FLASH_BUTTON", false).putString("POWERSTATE", "BYUSER").commit();
        assertTrue(tickRunsService());
        assertFalse(power());
    }

    @Test
    public void aTimeTickAboveTheThresholdKeepsTheTimerStop() throws Exception {
        powerActivityUp();
        // The first alarm stops the power; the following tick at 50 % runs the service without
        // turning it back on.
        send(new Intent(app(), AlarmReceiver.class));
        assertFalse(power());
        assertTrue(tickRunsService());
        assertFalse(power());
        send(new Intent(app(), AlarmReceiver.class));
        assertEquals("BYBATTERY", prefs().getString("POWERSTATE", null));
    }

    @Test
    public void eachAlarmFlipsThePowerAndPostsTheHours() {
        // Start hour 8 and end hour 20 are the values that appear in both notification texts
        // below.
        prefs().edit().putInt("Start", 8).putInt("End", 20).commit();
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        send(new Intent(app(), AlarmReceiver.class));
        assertFalse(power());
        assertTrue(prefs().getBoolean("ByTimer", false));
        assertFalse(prefs().getBoolean("LastAction", true));
        Notification posted = shadowOf(nm).getNotification(1);
        // Notification 1 names the end hour and opens Power_Activity when tapped.
        assertEquals("Application is stopped will resume at 20:00", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Power_Activity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // A second alarm reverses the first: ByTimer is cleared, LastAction is set and the text
        // shows the full 8:00–20:00 window.
        send(new Intent(app(), AlarmReceiver.class));
        assertTrue(power());
        assertFalse(prefs().getBoolean("ByTimer", true));
        assertTrue(prefs().getBoolean("LastAction", false));
        assertEquals("resume by timer from 8:00 to 20:00",
                shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void myServiceTurnsThePowerOffAtTheSettings2IntervalAndStops() {
        app().getSharedPreferences("Settings2", 0).edit().putInt("battery_interval", 20).commit();
        // With an interval of 20, a battery of exactly 20 already counts as low, unlike the strict
        // TimerTick threshold: power goes off and battery_low is set.
        Service service = runMyService(20);
        assertFalse(power());
        assertTrue(prefs().getBoolean("battery_low", false));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void myServiceAboveTheIntervalFollowsTheUserFlagAndReadsNoLevelAsFull() {
        app().getSharedPreferences("Settings2", 0).edit().putInt("battery_interval", 20).commit();
        runMyService(21);
        assertTrue(power());
        assertFalse(prefs().getBoolean("battery_low", true));
        prefs().edit().putBoolean("user", false).commit();
        // A level of 0 is not treated as low, so battery_low stays false and power simply follows
        // the stored "user" flag, here false.
        runMyService(0);
        assertFalse(power());
        assertFalse(prefs().getBoolean("battery_low", true));
        // Neither run queued a further service start.
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
