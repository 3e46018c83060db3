/*
 * Blinks the camera flash in repeated bursts while the phone rings, as a foreground service, and
 * stops once the phone state turns idle or off-hook. onCreate posts the service notification on
 * Android O and later, gets a CameraSupport, registers the phone-state receiver, loads burst size
 * and speed from the "FlashOnCall" preferences, then runs FlashThread directly on the main thread.
 * FlashThread opens the camera and schedules a self-reposting tick on the handler. The tick and
 * flashOnOff share the count and isFlashOn fields. stopBlinkingFlash clears every pending tick and
 * releases the camera.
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
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.tm.flashlight.call.and.sms.model.CameraSupport;

public class CallBlinkingService extends Service {

    /**
     * On/off cycles per burst, reloaded from "FLASHES_AMOUNT_ON_CALL" (default 5) in each
     * onCreate; being static, the last loaded value is visible to any other code reading it.
     */
    public static int flashCount;

    /**
     * Delay in milliseconds between toggles, from "FLASHES_BLINK_SPEED" (default 50); the pause
     * between bursts is this plus 200.
     */
    public static int flashSleep;

    CameraSupport cameraSupport;
    private Handler handler;
    Runnable blinkFlashRunnable;
    private NotificationManager manager;
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "my_channel_01";
    /**
     * Completed blinks in the current burst; flashOnOff raises it only on an on-to-off toggle, and
     * FlashThread and the tick reset it to 0.
     */
    int count = 0;
    boolean stopFlash = false;
    Context context;
    private SharedPreferences sharedPreferences;
    private boolean isFlashOn;

    private boolean hasFlash;
    private boolean call_on;
    /**
     * Handler() binds to the looper of the constructing thread, which for a service is the main
     * thread, so every tick runs there, serialized with onDestroy and the receiver.
     */
    public CallBlinkingService() {


        if (call_on) {
            Thread.currentThread().interrupt();
        }
        handler = new Handler();
        blinkFlashRunnable = new FlashThread();
    }

    /**
     * Toggles the flash and counts one blink per on-to-off step; camera errors are only printed,
     * and isFlashOn still flips. Starting with isFlashOn false, two calls give on, then off with
     * count 1.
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

    /**
     * A service started this way must enter the foreground soon after; onCreate does that only on
     * Android O and later, where it is required.
     */
    public static void startForeground(Context context) {

        ContextCompat.startForegroundService(context, new Intent(context, CallBlinkingService.class));

    }

    public static void stopForeground(Context context) {
        context.stopService(new Intent(context, CallBlinkingService.class));
    }

    @Override
    public void onCreate() {

        super.onCreate();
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
                notificationBuilder.setContentTitle("");
                notificationBuilder.setDefaults(0);
                notificationBuilder.setCategory("service");
                notificationBuilder.setContentText("");

                Notification notification = notificationBuilder.build();
                // Notification ID 1 is cancelled again in onDestroy.
                startForeground(NOTIFICATION_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The camera must exist before startBlinkingFlash, which runs at the end of this method.
        cameraSupport=CameraSupport.getCamera(CallBlinkingService.this);
        sharedPreferences = getSharedPreferences("FlashOnCall", MODE_PRIVATE);

        // Registered before blinking starts, so a call answered or ended during the first burst
        // still stops it.
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(receiver, filter);

        flashCount = sharedPreferences.getInt("FLASHES_AMOUNT_ON_CALL", 5);
        flashSleep = sharedPreferences.getInt("FLASHES_BLINK_SPEED", 50);
        call_on = sharedPreferences.getBoolean("CALL_ON", false);
        // Runs FlashThread synchronously on the main thread, not on a new thread.
        startBlinkingFlash();
    }
    @Override
    public void onDestroy() {
        handler.removeCallbacks(blinkFlashRunnable);

        // stopBlinkingFlash removes all handler messages, including the anonymous tick, which
        // removeCallbacks with blinkFlashRunnable does not match.
        stopBlinkingFlash();

        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered; the exception is ignored.
            unregisterReceiver(receiver);
        }catch (Exception e){

        }

        if (manager != null) manager.cancel(NOTIFICATION_ID);
        super.onDestroy();

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }

    // Stops blinking once the call is answered or ended
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // RINGING and a missing state fall through, so blinking goes on until the call is
            // answered or ends.
            if (state != null && (state.equals(TelephonyManager.EXTRA_STATE_IDLE) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))) {
                handler.removeCallbacks(blinkFlashRunnable);
                Log.e("Recived"," "+intent.getAction());
                stopBlinkingFlash();
                // stopSelf leads to onDestroy, which repeats the handler and camera cleanup.
                stopSelf();
            }
        }
    };

    public void startBlinkingFlash() {

        blinkFlashRunnable.run();
    }

    public void stopBlinkingFlash() {
        // A null token removes every callback and message on this handler, so no tick survives.
        handler.removeCallbacksAndMessages(null);
        try {
            cameraSupport.release();

        } catch (Throwable t) {
        }
        stopFlash = true;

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
                // If open or startFlash throws, nothing is posted, and the service stays up with
                // its receiver registered until the phone state changes.
                cameraSupport.open();
                cameraSupport.startFlash();
                // isFlashOn is still false on a fresh service, so this call takes the start branch
                // and sets it true, and the first tick turns the flash off.
                flashOnOff();

                // Blinks flashCount times, pauses, then starts the next burst
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The tick reposts itself before toggling. With flashCount 5 and
                        // flashSleep 50, toggles come every 50 ms until the tenth raises count to
                        // 5. The next tick posts 250 ms, so 300 ms pass before the next burst.
                        if (count < flashCount) {
                            handler.postDelayed(this, flashSleep);
                            try {
                                flashOnOff();
                            } catch (Exception e) {
                                // flashOnOff already catches camera Throwables, so this runs only
                                // for other exceptions; removing the just-posted tick ends the
                                // loop.
                                handler.removeCallbacks(this);
                            }

                        } else {
                            handler.postDelayed(this, flashSleep + 200);

                            count = 0;

                        }
                    }
                }, flashSleep);
            } catch (Throwable t) {
                try {
                    t.printStackTrace();
                    Toast.makeText(CallBlinkingService.this,
                            "Flash on Call and SMS did not work because camera is being used by other app.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
