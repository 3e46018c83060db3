/*
 * Decides, on each phone-state broadcast, whether to start or stop the call blinking service,
 * using settings kept in the "FlashOnCall" preferences file. onReceive first runs a battery check
 * that can switch the master POWER_FLASH_BUTTON flag off or back on. When the call is ringing, it
 * applies the call mode, keyguard and ringer-mode settings through flashes() and
 * startFlashBlinkService. When the call ends or is answered, it records CALL_STATUS, resets the
 * service's static counters and stops the service. CALL_STATUS is shared through getCallStatus,
 * which the SMS receiver reads so it stays quiet during a call.
 */
package com.tm.flashlight.call.and.sms.broadcast;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tm.flashlight.call.and.sms.services.CallBlinkingService;

import java.util.List;

public class CallReceiverBroadcast extends BroadcastReceiver {

    public int level = -1;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor prefEditor;

    private static int batteryThreshold;
    private static Camera mCamera;
    private Camera.Parameters params;
    private boolean ringing;
    private boolean isFlashOn;
    private int flashCount;
    private int flashSleep;
    private List<ActivityManager.RunningServiceInfo> serviceInfos;
    AudioManager audioManager;
    Context mContext;


    // for device battery level
    public static int batteryLevel(Context context) {
        try {
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

            return level * 100 / scale;
        } catch (Exception e) {
            e.printStackTrace();
            return batteryThreshold;
        }
    }

    /**
     * Reads mContext and sharedPreferences, so it must only run after onReceive has set both. Each
     * ringer mode has its own switch, and each switch defaults to true. An unknown ringer mode
     * matches no case and starts nothing.
     */
    private void flashes() {
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                if (sharedPreferences.getBoolean("SilentMode", true)) {
                    startFlashBlinkService(mContext);
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (sharedPreferences.getBoolean("NormalMode", true)) {
                    startFlashBlinkService(mContext);
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                if (sharedPreferences.getBoolean("VibrateMode", true)) {
                    startFlashBlinkService(mContext);
                }
                break;
        }
    }

    /**
     * Static so SMSReceiverBroadcast can read the same CALL_STATUS flag. It is false when never
     * written.
     */
    public static boolean getCallStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
        return preferences.getBoolean("CALL_STATUS", false);
    }

    private void setCallStatus(boolean callStatus, Context context) {
        prefEditor = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE).edit();
        prefEditor.putBoolean("CALL_STATUS", callStatus);
        prefEditor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onReceive(Context context, Intent intent) {
        // flashes() reads these fields later in the same call, so they must be assigned before any
        // branch below runs.
        mContext = context;
        sharedPreferences = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // default battry level is 5%
        batteryThreshold = sharedPreferences.getInt("BATTRY_LEVEL", 5);
        boolean onOff = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
        String powerState = sharedPreferences.getString("POWERSTATE", "BYBATTERY");
        // BATTRY Checker
        if (sharedPreferences.getBoolean("BATTRY_STATUS", false)) {
            if (batteryLevel(context) < batteryThreshold) {
                if (onOff) {
                    editor.putBoolean("POWER_FLASH_BUTTON", false);
                    editor.putString("POWERSTATE", "BYBATTERY");
                    editor.apply();
                }
            } else if (batteryLevel(context) > batteryThreshold) {
                if (!onOff && "BYBATTERY".equals(powerState)) {
                    editor.putBoolean("POWER_FLASH_BUTTON", true);
                    editor.putString("POWERSTATE", "BYBATTERY");
                    editor.apply();
                }
            }
        }

        // call blinking on/off
        boolean onOffButton = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
        // BLINK ON/OFF in left slide menu
        boolean callMode = sharedPreferences.getBoolean("CALLMode", true);
        boolean screenOffBln = sharedPreferences.getBoolean("SCREEN_OFF_ON", false);
        String stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        // A missing EXTRA_STATE makes equals throw on null. The outer catch swallows that, so the
        // intent has no effect.
        try {
            // incoming call is ringing
            if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                try {
                    // Blinking is started only when no call is recorded as active, which keeps a
                    // repeated ringing broadcast from starting it again.
                    if (!getCallStatus(mContext)) {
                        prefEditor = mContext.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE).edit();
                        prefEditor.putBoolean("CALL_ON", true);
                        prefEditor.apply();
                        ringing = true;

                        if (getCallStatus(mContext)) {
                            setCallStatus(true, context);
                        }

                        if (onOffButton && callMode) {
                            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                            // On the lock screen, blinking starts whatever SCREEN_OFF_ON is set
                            // to. When unlocked, it starts only if SCREEN_OFF_ON is false.
                            if (km.inKeyguardRestrictedInputMode()) {
                                //it is locked
                                if (screenOffBln) {
                                    flashes();
                                } else {
                                    flashes();
                                }
                            } else {
                                //it is not locked
                                if (!screenOffBln) {
                                    Log.e("Blink", "Blink " );
                                    flashes();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)
                    || stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                try {
                    // Stop screen blinking when incoming call is end or incoming call is answered
                    if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        setCallStatus(false, context);
                    } else{
                        setCallStatus(true, context);
                    }

                    // Zeroes the shared counters on the service class before stopping it.
                    CallBlinkingService.flashCount = 0;
                    CallBlinkingService.flashSleep = 0;
                    stopFlashBlinkService(context);
                    stopFlashBlinkService(context);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every running service for a class name built from this package name plus
     * ".services.CallBlinkingService". It returns false when none matches or when the lookup
     * throws.
     */
    public boolean isFlashBlinkRunning(Context mContext) {
        try {
            String serviceName = mContext.getPackageName() + ".services.CallBlinkingService";
            serviceInfos = ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfos) {
                if (serviceName.equals(serviceInfo.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The running check keeps startForeground from being called on a service that is already
     * running.
     */
    public void startFlashBlinkService(Context context) {
        if (!isFlashBlinkRunning(context)) {
            CallBlinkingService.startForeground(context);
        }
    }

    /**
     * Stops the service only when it is found running, so on IDLE with no blinking this does
     * nothing.
     */
    public void stopFlashBlinkService(Context context) {
        if (isFlashBlinkRunning(context)) {
            CallBlinkingService.stopForeground(context);
        }
    }
}
