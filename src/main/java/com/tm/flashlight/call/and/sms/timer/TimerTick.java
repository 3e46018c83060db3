/*
 * Checks the battery against a user threshold and hands the resulting flag change to a short-lived
 * service. The receiver reads the FlashOnCall preferences and starts MyService only when the
 * battery-status option is on and the level and POWER_FLASH_BUTTON flag disagree. The service
 * re-reads the same preferences, writes the new flag and stops itself inside onCreate.
 */
package com.tm.flashlight.call.and.sms.timer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.IBinder;

public class TimerTick extends BroadcastReceiver {
    private SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedPreferences = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);

        int batteryThreshold = sharedPreferences.getInt("BATTRY_LEVEL", 5);
        boolean stateOfFlash = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
        boolean isOnBattryStatus = sharedPreferences.getBoolean("BATTRY_STATUS", true);
        if (isOnBattryStatus) {
            // A level exactly equal to the threshold matches neither branch, so nothing happens;
            // with threshold 5, 4% with the flag on starts the service, and so does 6% with it
            // off.
            if (batteryLevel(context) < batteryThreshold && stateOfFlash) {
                Intent service = new Intent(context, MyService.class);
                context.startService(service);

            } else if (batteryLevel(context) > batteryThreshold && !stateOfFlash) {
                Intent service = new Intent(context, MyService.class);
                context.startService(service);

            }
        }
    }

    public static int batteryLevel(Context context) {
        // Passing a null receiver returns the current sticky battery broadcast without registering
        // anything.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer percentage: level 37 of scale 50 gives 74; missing extras default to 0 of 100,
        // giving 0.
        return (level * 100 / scale);
    }

    public static class MyService extends Service {
        private SharedPreferences sharedPreferences;

        public static int batteryLevel(Context context) {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            return (level * 100 / scale);
        }

        @Override
        public void onCreate() {
            sharedPreferences = getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int batteryThreshold = sharedPreferences.getInt("BATTRY_LEVEL", 5);
            boolean stateOfFlash = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
            String powerState = sharedPreferences.getString("POWERSTATE", "BYBATTERY");
            if (batteryLevel(MyService.this) < batteryThreshold && stateOfFlash) {
                editor.putBoolean("POWER_FLASH_BUTTON", false);
                editor.putString("POWERSTATE", "BYBATTERY");
                editor.apply();

            } else if (batteryLevel(MyService.this) > batteryThreshold && !stateOfFlash && "BYBATTERY".equals(powerState)) {
                editor.putBoolean("POWER_FLASH_BUTTON", true);
                editor.putString("POWERSTATE", "BYBATTERY");
                editor.apply();
            }
            // All work happens in onCreate before stopping, so each startService call made while
            // the service is not running performs one check.
            stopSelf();
            super.onCreate();
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
