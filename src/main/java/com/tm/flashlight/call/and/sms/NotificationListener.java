/*
 * Blinks the camera torch when an app marked in Repository posts a notification and no call is in
 * progress. onNotificationPosted reloads the preferences and the audio manager. It may switch the
 * stored flash flag by battery level, then checks the lock state and calls checkSettings, which
 * decides by ringer mode whether to flash. flash starts a Handler chain that alternates turnOn and
 * turnOff through toggleFlashLight until count reaches times, then turns off and releases the
 * camera. The fields on, count and mCamera are shared by that chain and the toggle methods.
 */
package com.tm.flashlight.call.and.sms;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.tm.flashlight.call.and.sms.broadcast.CallReceiverBroadcast;
import com.tm.flashlight.call.and.sms.persistence.Repository;

public class NotificationListener extends NotificationListenerService {

    private static final String TAG = NotificationListener.class.getSimpleName();
    /**
     * Bound to the looper of the thread that creates the service; every step of the flash chain
     * runs there.
     */
    final Handler handler = new Handler();
    Camera mCamera;
    Camera.Parameters mParams;
    SharedPreferences sharedPreferences;
    AudioManager audioManager;
    int ringerMode;
    int times;
    int delay;
    Context context;
    /**
     * Whether the torch is believed lit; toggleFlashLight uses it to choose between turning on and
     * turning off.
     */
    boolean on = false;
    /**
     * Counts turn-ons in the current chain, not toggles.
     */
    private int count = 0;

    public static void getNotificationPermission(Activity activity) {
        if (!isNotificationEnabled(activity)) {
            // Opens the system notification access screen only when this package is not yet
            // listed.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    public static boolean isNotificationEnabled(Activity activity) {
        // The check is a substring test of the package name against the stored list; a missing
        // setting counts as disabled.
        if (Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners") != null) {
            return Settings.Secure.getString(activity.getContentResolver(),
                    "enabled_notification_listeners").contains(activity.getPackageName());
        } else {
            return false;
        }
    }

    public int batteryLevel(Context context) {
        try {
            // Registering a null receiver returns the last sticky battery intent without
            // subscribing.
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int level = batteryIntent.getIntExtra("level", 0);
                int scale = batteryIntent.getIntExtra("scale", 100);
                // The level is scaled to a percentage, for example level 45 with scale 50 gives
                // 90. A missing intent or any exception, such as a zero scale, gives 0.
                return (level * 100) / scale;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public void checkSettings() {
        // Needs audioManager and sharedPreferences, which onNotificationPosted sets first. It
        // refreshes times (default 3 flashes) and delay (default 250 ms) before any flash.
        ringerMode = audioManager.getRingerMode();
        times = sharedPreferences.getInt("FLASHES_PER_SMS", 3);
        delay = sharedPreferences.getInt("FLASHES_BLINK_SPEED", 250);

        // Each of the three ringer modes has its own switch, defaulting to true; any other mode
        // never flashes.
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
                if (sharedPreferences.getBoolean("SilentMode", true)) {
                    flash();
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                if (sharedPreferences.getBoolean("VibrateMode", true)) {
                    flash();
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (sharedPreferences.getBoolean("NormalMode", true)) {
                    flash();
                }
                break;
            default:
                break;

        }
    }

    void flash() {
        // A sequence still running for an earlier notification is dropped, so only one chain
        // toggles the shared count and state.
        handler.removeCallbacksAndMessages(null);
        count = 0;
        // Devices without a camera flash skip the whole sequence.
        boolean isFlashAvailable = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (isFlashAvailable) {
            try {
                if (mCamera == null) {
                    // The camera is opened only when none is held; a previous chain releases it at
                    // its end.
                    mCamera = Camera.open();
                }
                // The first toggle runs right away: on is normally false here, so it turns on and
                // sets count to 1.
                toggleFlashLight();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With times 3 and delay 250 ms the torch goes on at 0, 500 and 1000 ms
                        // and off at 250 and 750. At 1250 ms count is 3, so the else branch turns
                        // it off.
                        if (count < times) {
                            // The next step is queued before toggling; if toggling throws, the
                            // queued step is removed and the chain stops.
                            handler.postDelayed(this, delay);
                            try {
                                toggleFlashLight();
                            } catch (Exception e) {
                                e.printStackTrace();
                                handler.removeCallbacks(this);
                            }
                        } else {
                            count = 0;
                            // Forcing on to true makes the toggle take the off branch whatever the
                            // state, so the torch is off before the camera is released.
                            on = true;
                            toggleFlashLight();

                            if (mCamera != null) {
                                // Releasing the camera lets other apps open it between
                                // notifications; the next flash reopens it.
                                mCamera.stopPreview();
                                mCamera.release();
                                mCamera = null;
                            }

                        }

                    }
                }, delay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        // The context, the FlashOnCall preferences and the audio manager are refreshed on each
        // notification before checkSettings reads them.
        context = this;
        sharedPreferences = getSharedPreferences("FlashOnCall", MODE_PRIVATE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        Log.i(TAG, "Service is running");
        Log.i(TAG, "New notification");
        // During a call nothing happens, not even the battery-driven preference update.
        if (CallReceiverBroadcast.getCallStatus(this)) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int batteryThreshold = sharedPreferences.getInt("BATTRY_LEVEL", 5);
        String state = sharedPreferences.getString("POWERSTATE", "BYBATTERY");
        boolean batterySaving = sharedPreferences.getBoolean("BATTRY_STATUS", false);
        // With battery saving on and state BYBATTERY, the flash switch follows the battery. For
        // example, with threshold 5, a level of 4 stores false and a level of 6 stores true. Other
        // states leave the switch untouched.
        if (batterySaving) {
            if (batteryLevel(this) <= batteryThreshold && "BYBATTERY".equals(state)) {
                editor.putBoolean("POWER_FLASH_BUTTON", false);
                editor.putString("POWERSTATE", "BYBATTERY");
                editor.apply();

            } else if (batteryLevel(this) > batteryThreshold && "BYBATTERY".equals(state)) {
                editor.putBoolean("POWER_FLASH_BUTTON", true);
                editor.putString("POWERSTATE", "BYBATTERY");
                editor.apply();
            }
        }
        // This read sees the value just written, because apply updates the in-memory preferences
        // at once.
        boolean flashEnabled = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
        boolean screenOffOnly = sharedPreferences.getBoolean("SCREEN_OFF_ON", false);


        if (flashEnabled) {
            String pkg = sbn.getPackageName();
            if (pkg != null) {
                // only flash for apps enabled in the repository
                if (Repository.isChecked(pkg)) {

                    KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

                    // No flash happens when there is no keyguard service. When locked,
                    // checkSettings runs in both branches. When unlocked, it runs only while
                    // SCREEN_OFF_ON is false.
                    if (km != null) {
                        if (km.inKeyguardRestrictedInputMode()) {
                            //If it is locked
                            if (screenOffOnly) {
                                checkSettings();
                            } else {
                                checkSettings();
                            }
                        } else {
                            if (!screenOffOnly) {
                                checkSettings();
                            }
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    public void toggleFlashLight() {
        // count grows only on turn-ons, so times is the number of flashes.
        if (!on) {
            turnOn();
            count++;
        } else {
            turnOff();
        }
    }

    /**
     * Only leaves torch mode when the torch is on. on is cleared even when this fails, so the
     * next toggle turns on and counts, and the flash loop still ends.
     */
    public void turnOff() {
        try {
            if (mCamera != null) {
                mParams = mCamera.getParameters();
                if (mParams.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                    mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(mParams);
                }
            }
        } catch (Exception e) {
        }
        on = false;
    }

    public void turnOn() {

        try {
            if (mCamera != null) {
                // on becomes true only after torch mode is applied. With no camera or on failure
                // it stays false, yet toggleFlashLight still counts the attempt, so the chain
                // still ends.
                mParams = mCamera.getParameters();
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(mParams);
                mCamera.startPreview();
                on = true;
            }
        } catch (Exception e) {
        }
    }
}
