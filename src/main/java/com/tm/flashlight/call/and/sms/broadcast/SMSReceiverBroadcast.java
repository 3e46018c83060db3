/*
 * Starts the SMS blinking service when a broadcast arrives, as long as no call is recorded as
 * active through CallReceiverBroadcast.getCallStatus. It reads the same "FlashOnCall" preferences
 * and runs the same battery check as the call receiver, which may switch the master flag off or
 * on. After that, the SMS mode, keyguard and ringer-mode switches decide whether flash() starts
 * the service. This class has no stop path; only the start is guarded against a service that is
 * already running.
 */
package com.tm.flashlight.call.and.sms.broadcast;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.BatteryManager;

import com.tm.flashlight.call.and.sms.services.SMSBlinkingService;

import java.util.List;

public class SMSReceiverBroadcast extends BroadcastReceiver {

    private SharedPreferences sharedPreferences;
    private static int batteryThreshold;
    private List<ActivityManager.RunningServiceInfo> serviceInfos;
    AudioManager audioManager;
    Context context;


    /**
     * Same percentage rule as the call receiver: level 30 of scale 100 gives 30. Any exception
     * returns the last loaded batteryThreshold, or 0 before the first onReceive.
     */
    public static int batteryLevel(Context context) {
        try {
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

            return level * 100 / scale;
        } catch (Exception e) {
            return batteryThreshold;
        }
    }
    /**
     * Depends on audioManager and context, which onReceive assigns before the call. A ringer mode
     * with its switch off, or one not listed, starts nothing.
     */
    void flash(){
        switch( audioManager.getRingerMode() ){
            case AudioManager.RINGER_MODE_SILENT:
                if(sharedPreferences.getBoolean("SilentMode", true)){
                    if(!isFlashBlinkRunning(context)){
                        SMSBlinkingService.startForeground(context);
                    }
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if(sharedPreferences.getBoolean("NormalMode", true)){
                    if(!isFlashBlinkRunning(context)){
                        SMSBlinkingService.startForeground(context);
                    }
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                if(sharedPreferences.getBoolean("VibrateMode", true)){
                    if(!isFlashBlinkRunning(context)){
                        SMSBlinkingService.startForeground(context);
                    }
                }
                break;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // While a call is ringing or answered, CALL_STATUS is true and the whole broadcast is
        // ignored.
        if(!CallReceiverBroadcast.getCallStatus(context)){
            this.context = context;
            sharedPreferences = context.getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            batteryThreshold = sharedPreferences.getInt("BATTRY_LEVEL", 5);
            boolean onOff = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
            String powerState = sharedPreferences.getString("POWERSTATE", "BYBATTERY");

            // With a threshold of 5, level 4 switches the master flag off and tags it BYBATTERY.
            // Level 6 restores it only if that tag is still set, and level 5 leaves it unchanged.
            if (sharedPreferences.getBoolean("BATTRY_STATUS", false)){
                if (batteryLevel(context) < batteryThreshold){
                    if (onOff){
                        editor.putBoolean("POWER_FLASH_BUTTON", false);
                        editor.putString("POWERSTATE", "BYBATTERY");
                        editor.apply();
                    }
                } else if (batteryLevel(context) > batteryThreshold){
                    if (!onOff && "BYBATTERY".equals(powerState)){
                        editor.putBoolean("POWER_FLASH_BUTTON", true);
                        editor.putString("POWERSTATE", "BYBATTERY");
                        editor.apply();
                    }
                }
            }

            //SMS blinking on/off
            boolean onOffButton = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
            // BLINK ON/OFF in left slide menu
            boolean smsMode = sharedPreferences.getBoolean("SMSMode", true);
            audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

            boolean screenOffBln = sharedPreferences.getBoolean("SCREEN_OFF_ON", false);
            if(onOffButton && smsMode){
                KeyguardManager km = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);

                //it is locked
                if( km.inKeyguardRestrictedInputMode() ){
                    if (screenOffBln){
                        flash();
                    }else {
                        flash();
                    }
                }else{
                    //it is not locked
                    if (!screenOffBln){
                        flash();
                    }
                }
            }
        }

    }
    /**
     * Compares running service class names against this package name plus
     * ".services.SMSBlinkingService". It returns false on no match or on any exception.
     */
    public boolean isFlashBlinkRunning(Context mContext) {
        try{
            String serviceName = mContext.getPackageName() + ".services.SMSBlinkingService";
            serviceInfos = ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfos){
                if(serviceName.equals(serviceInfo.service.getClassName())){
                    return true;
                }
            }
            return false;
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return  false;
    }
}
