/*
 * Blinks the camera flash for one burst when a message arrives, as a foreground service, then
 * stops itself. onCreate posts the notification on Android O and later, gets a CameraSupport,
 * loads "FLASHES_PER_SMS" and the blink speed from the "FlashOnCall" preferences, and runs
 * FlashThread on the main thread. FlashThread opens the camera and schedules a handler tick that
 * toggles the flash through flashOnOff until count reaches flashCount. The tick then calls
 * stopSelf, and onDestroy clears all ticks and releases the camera.
 */
package com.tm.flashlight.call.and.sms.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.tm.flashlight.call.and.sms.model.CameraSupport;

public class SMSBlinkingService extends Service {
    private NotificationManager manager;
    /**
     * Same ID as MyService's notification, so either service cancelling it removes the shared
     * entry.
     */
    private static final int NOTIFICATION_ID = 2;


    private static final String CHANNEL_ID = "my_channel_01";
    /**
     * Blinks per message, from "FLASHES_PER_SMS" (default 5).
     */
    public static int flashCount;
    /**
     * Milliseconds between toggles, from "FLASHES_BLINK_SPEED" (default 50).
     */
    public static int flashSleep;
    CameraSupport cameraSupport;
    private Handler handler;
    Runnable blinkFlashRunnable;
    int count = 0;
    boolean stopFlash = false;
    Context context;
    private SharedPreferences sharedPreferences;
    private boolean isFlashOn;
    private boolean call_on;
    private boolean hasFlash;

    /**
     * The no-argument Handler binds to the main looper that constructs the service, so ticks run
     * on the main thread.
     */
    public SMSBlinkingService() {
        if (call_on) {
            Thread.currentThread().interrupt();
        }
        handler = new Handler();
        blinkFlashRunnable = new SMSBlinkingService.FlashThread();
    }

    /**
     * Counts a blink only on the on-to-off toggle; camera errors are printed, and isFlashOn flips
     * anyway.
     */
    private void flashOnOff() {
        if (isFlashOn) {

            try {
                cameraSupport.stopFlash();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            count++;
            isFlashOn = false;

        } else {
            try {
                cameraSupport.startFlash();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            isFlashOn = true;
        }
    }

    public static void startForeground(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, SMSBlinkingService.class));
    }

    public static void stopForeground(Context context) {

            context.stopService(new Intent(context, SMSBlinkingService.class));

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept for the Toast in FlashThread's failure path.
        context=this;
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationChannel chan = new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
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
                // Must run soon after a startForegroundService start on Android O and later.
                startForeground(NOTIFICATION_ID, notification);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        cameraSupport=CameraSupport.getCamera(SMSBlinkingService.this);
        sharedPreferences = getSharedPreferences("FlashOnCall", MODE_PRIVATE);
        flashCount = sharedPreferences.getInt("FLASHES_PER_SMS", 5);
        flashSleep = sharedPreferences.getInt("FLASHES_BLINK_SPEED", 50);
        call_on = sharedPreferences.getBoolean("CALL_ON", false);
        // Runs synchronously; the camera above must already be set.
        startBlinkingFlash();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(blinkFlashRunnable);
        stopBlinkingFlash();
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void startBlinkingFlash() {
        blinkFlashRunnable.run();
    }

    /**
     * Called from onDestroy on the main thread, so no tick can run between the release and the
     * removal of every pending message.
     */
    public void stopBlinkingFlash() {
       try {
            cameraSupport.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        stopFlash = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class FlashThread implements Runnable {

        @Override
        public void run() {


            count = 0;
            try {
                cameraSupport.open();
                cameraSupport.startFlash();
                // Marking the flash on makes the next flashOnOff turn it off and count 1. With
                // flashCount 5 and flashSleep 50, the ticks make eight more toggles to reach 5.
                // The ninth tick, 450 ms in, calls stopSelf.
                isFlashOn = true;
                flashOnOff();

                // Blinks flashCount times, then stops the service
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (count < flashCount) {
                            // Reposts before toggling so the 50 ms cadence holds even when a
                            // toggle is slow.
                            handler.postDelayed(this, flashSleep);
                            try {
                                flashOnOff();
                            } catch (Exception e) {
                                // flashOnOff catches camera Throwables itself, so this runs only
                                // for other exceptions, and it cancels the tick just posted.
                                handler.removeCallbacks(this);
                            }
                        } else {
                            // onDestroy then removes all handler messages, so this branch does not
                            // repost.
                            stopSelf();
                            count = 0;
                        }
                    }
                }, flashSleep);
            } catch (Throwable t) {
                // Reached when open or startFlash fails. No tick is posted, so the service stops
                // here instead of staying up without blinking.
                try {
                    t.printStackTrace();
                    Toast.makeText(context,
                            "Flash on Call and SMS did not work because camera is being used by other app.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
            }
        }
    }
}
