/*
 * Checks the battery once per start command and records the outcome in the "FlashOnCall"
 * preferences. At or below the threshold from "Settings2" "battery_interval" (default 5), it
 * clears "POWER_FLASH_BUTTON" and sets "battery_low". Above it, it clears "battery_low" and copies
 * the "user" flag (default true) into "POWER_FLASH_BUTTON". Both branches call stopSelf, so each
 * start does one check. batteryLevel reads the sticky battery broadcast synchronously;
 * Battery_Status instead registers a one-shot receiver that updates the level field.
 */
package com.tm.flashlight.call.and.sms.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class MyService extends Service {

    private NotificationManager manager;
    /**
     * Uses the same channel ID as the other two services, so they share one notification channel;
     * creating an existing channel again does not make a second one.
     */
    private static final int NOTIFICATION_ID = 2;
    private static final String CHANNEL_ID = "my_channel_01";


    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns the last broadcast
     * without registering anything. The percent uses integer division, so level 3 and scale 4 give
     * "75", and level 45 and scale 100 give "45". Callers parse the string back to an int.
     */
    public static String batteryLevel(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int percent = (level * 100) / scale;
        return percent + "";
    }

    public static void startForeground(Context context) {

        ContextCompat.startForegroundService(context, new Intent(context, MyService.class));
    }

    public static void stopForeground(Context context) {
        context.stopService(new Intent(context, MyService.class));
    }

    /**
     * Last computed battery percent, written by onStartCommand and by the receiver in
     * Battery_Status.
     */
    int level = 0;

    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize manager
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            try {

                NotificationChannel chan = new NotificationChannel(
                        CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT
                );
                chan.enableLights(false);
                chan.enableVibration(false);
                chan.setLightColor(Color.GRAY);
                chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                if (manager != null) {
                    manager.createNotificationChannel(chan);
                }

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                Notification notification = notificationBuilder
                        .setContentTitle("")

                        .setDefaults(0)
                        .setCategory("service")
                        .setContentText("")
                        .build();
                // Notification ID 2 is the same ID SMSBlinkingService uses, and onDestroy cancels
                // it.
                startForeground(NOTIFICATION_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    public void onDestroy() {

        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
        super.onDestroy();


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        level = Integer.parseInt(batteryLevel(getApplicationContext()));

        getSharedPreferences("FlashOnCall", MODE_PRIVATE);
        int batteryThreshold = Integer.parseInt("0");
        int currentLevel = Integer.parseInt(batteryLevel(getApplicationContext()));
        // A reading of 0 or less counts as 100, so it never counts as low: 0 becomes 100, which is
        // above the default threshold 5.
        if (currentLevel <= 0) {
            currentLevel = 100;
        }

        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("Settings2", MODE_PRIVATE);
        sharedPreferences = getSharedPreferences("Settings2", MODE_PRIVATE);

        sharedPreferences = getSharedPreferences("Settings2", MODE_PRIVATE);
        batteryThreshold = sharedPreferences.getInt("battery_interval", 5);
        // Inclusive: with the default threshold 5, a level of 5 counts as low, while 6 does not.
        if (currentLevel <= batteryThreshold) {
            SharedPreferences.Editor editor = getSharedPreferences("FlashOnCall", MODE_PRIVATE).edit();
            editor.putBoolean("POWER_FLASH_BUTTON", false);
            editor.putBoolean("battery_low", true);
            editor.apply();
            stopSelf();
        } else {

            // A missing "user" key counts as true, so "POWER_FLASH_BUTTON" becomes true.
            if (getSharedPreferences("FlashOnCall", MODE_PRIVATE).getBoolean("user", true)) {
                SharedPreferences.Editor editor = getSharedPreferences("FlashOnCall", MODE_PRIVATE).edit();
                editor.putBoolean("battery_low", false);
                editor.putBoolean("POWER_FLASH_BUTTON", true);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = getSharedPreferences("FlashOnCall", MODE_PRIVATE).edit();
                editor.putBoolean("battery_low", false);
                editor.putBoolean("POWER_FLASH_BUTTON", false);
                editor.apply();
            }
            stopSelf();
        }
        // START_STICKY asks the system to recreate the service if it is killed, but both branches
        // above have already called stopSelf.
        return START_STICKY;
    }

    /**
     * The receiver sees the sticky broadcast asynchronously on the main thread after this method
     * returns, so the returned string is level as it stood at the call. The receiver then sets
     * level for later readers.
     */
    public String Battery_Status() {

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) return;
                if (context == null) return;

                String action = intent.getAction();
                if (action == null) return;

                if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // Unregisters on the first battery broadcast, making the receiver one-shot.
                    context.unregisterReceiver(this);

                    int rawLevel = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);
                    // Skips missing extras (-1) and a zero scale; rawLevel 30 and scale 50 give
                    // 60.
                    if (rawLevel >= 0 && scale > 0) {
                        level = (rawLevel * 100) / scale;
                    }
                }
            }
        };

        IntentFilter filter =
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(receiver, filter);


        return String.valueOf(level);
    }


}
