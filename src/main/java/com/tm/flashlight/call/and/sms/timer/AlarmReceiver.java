/*
 * Flips the app's power state each time the broadcast arrives, toggling the POWER_FLASH_BUTTON
 * flag in the FlashOnCall preferences and posting a notification that reports the new state.
 * Turning off marks the state BYTIMER, which the battery service in TimerTick checks before
 * turning the flag back on; turning on hands control back to BYBATTERY. onReceive stores its
 * Context in a field that setM_notificationBuilder then relies on.
 */
package com.tm.flashlight.call.and.sms.timer;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.activities.Power_Activity;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Set at the start of onReceive; setM_notificationBuilder dereferences it, so that method must
     * only run after this assignment.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
        // Start and end hours fall back to 12 when unset and only feed the notification text, e.g.
        // end 7 gives "resume at 7:00".
        int start = sharedPreferences.getInt("Start", 12);
        int end = sharedPreferences.getInt("End", 12);
        boolean btn = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
        // A missing key defaults to true, so the first alarm on a fresh install switches the
        // feature off.
        if (btn) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("POWER_FLASH_BUTTON", false);
            editor.putBoolean("ByTimer", true);
            // Not BYBATTERY, so a battery check above the threshold does not switch it back on.
            editor.putString("POWERSTATE", "BYTIMER");
            editor.putBoolean("LastAction", false);
            editor.apply();
            setM_notificationBuilder("Application is stopped will resume at " + end + ":00");
        } else if (!btn) {

            SharedPreferences sharedPreferences2 = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            editor.putBoolean("POWER_FLASH_BUTTON", true);
            editor.putBoolean("ByTimer", false);
            // With BYBATTERY set, TimerTick's service may switch the flag off again if the battery
            // is below its threshold.
            editor.putString("POWERSTATE", "BYBATTERY");
            editor.putBoolean("LastAction", true);
            editor.apply();
            setM_notificationBuilder("resume by timer from " + start + ":00 to " + end + ":00");
        }
    }

    void setM_notificationBuilder(String message) {
        Intent notificationIntent = new Intent(context, Power_Activity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot across
        // notifications, updating its extras instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder m_notificationBuilder;
        m_notificationBuilder = new NotificationCompat.Builder(context, "channel_id");
        m_notificationBuilder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setTicker(message)
                .setSmallIcon(R.drawable.ic_power_settings_new_black_24dp)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent).setContentInfo("Info");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            m_notificationBuilder.setSmallIcon(R.drawable.ic_power_settings_new_black_24dp).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The fixed id 1 makes each new message replace the previous notification rather than
            // stack beside it.
            notificationManager.notify(1, m_notificationBuilder.build());
        }
    }
}
