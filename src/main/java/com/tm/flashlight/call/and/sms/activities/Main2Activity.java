/*
 * Settings screen for flash alerts: it reads mode switches from the "FlashOnCall" preferences,
 * writes every switch change back, and runs a test blink on a background thread. onCreate must
 * obtain the CameraSupport and the preferences before Settings runs, since Settings reads them and
 * then registers this activity as the switches' listener. startTest alternates between starting a
 * worker that runs callFlashTest and calling stopflash, which zeroes the shared blink count and
 * delay so the worker's loops end early. The volatile worker field marks the current test, and its
 * loops stop once another thread replaces it. When all runs finish, the test flag and button label
 * are reset on the UI thread.
 */
package com.tm.flashlight.call.and.sms.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ui.activities.LocaleActivity;
import com.tm.flashlight.call.and.sms.NotificationListener;
import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.model.CameraSupport;
import com.tm.flashlight.call.and.sms.persistence.AppInfoModel;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

public class Main2Activity extends LocaleActivity  implements CompoundButton.OnCheckedChangeListener , View.OnClickListener{
    /**
     * True when no test is running. startTest flips it on each press, and callFlashTest sets it
     * back to true on the UI thread after a completed test.
     */
    private  boolean test=true;
    /**
     * Created during construction, so it posts to the main thread. doSomeHardWork uses it to hand
     * updateRunnable back from the worker.
     */
    private Handler myHandler = new Handler();
    private boolean isLightOn;
    private final android.os.Handler handler = new android.os.Handler();
    CameraSupport cameraSupport;
    private Runnable updateRunnable;
    private Main2Activity activity;
    /**
     * Volatile, so the worker sees the zeros that stopflash writes on the UI thread.
     */
    private volatile int flashCount;
    private volatile int flashSleep;
    /**
     * The thread of the latest test. A worker that is no longer this one stops blinking.
     */
    private volatile Thread worker;
    /**
     * Opened in onCreate as the private "FlashOnCall" file. Every read and write here goes through
     * it, so it must be set before Settings or any listener runs.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor prefEditor;
    private SwitchCompat normalCB, vibrateCB, silentCB;
    /**
     * Preference key for the camera option. Settings stores 0 under it when hasFlash reports no
     * flash.
     */
    public static String CAMERA_OPTION="CameraOption";
    private SwitchCompat cameraCB;
    private LinearLayout cameraLayout;
    private Context context;
    Button TEST;

    /**
     * Inverts the switch. Since setChecked calls the registered OnCheckedChangeListener on a real
     * change, this also saves the new value through onCheckedChanged.
     */
    private void SwitchCheckBox(SwitchCompat checkBox){
        if (checkBox.isChecked()){
            checkBox.setChecked(false);
        }
        else {
            checkBox.setChecked(true);
        }
    }

    /**
     * Toggles the flash and flips isLightOn. The flag flips even when the camera call throws, so it
     * follows the requested state, not the hardware state. Two calls in a row always restore the
     * flag.
     */
    private void flipFlash(){
        try {
            if (isLightOn) {
                try {
                    cameraSupport.stopFlash();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                isLightOn = false;

            } else {
                try {
                    cameraSupport.startFlash();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                isLightOn = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Looks up the default SMS app and fills a model with its checked flag from Repository, its
     * icon, label and package name. On KitKat and later the platform reports the package directly.
     * Earlier versions read the secure setting and resolve its launch activity. If no package is
     * found, or it is not installed, the model is returned with its fields left as constructed.
     */
    private AppInfoModel getSmsApp() {
        String defaultPackage;
        AppInfoModel appInfoModel = new AppInfoModel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            defaultPackage = Telephony.Sms.getDefaultSmsPackage(activity);
        } else { //For previous Android versions
            String defaultSmsApplication  = Settings.Secure.getString(getContentResolver(), "sms_default_application");
            PackageManager pm = getApplicationContext().getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(defaultSmsApplication);
            ResolveInfo resolveInfo = pm.resolveActivity(launchIntent, 0);
            defaultPackage = resolveInfo.activityInfo.packageName;
        }
        Log.e("TAG", " "+defaultPackage);
        if (defaultPackage != null) {
            try {
                ApplicationInfo app = getPackageManager()
                        .getApplicationInfo(defaultPackage, 0);
                appInfoModel.setChecked(Repository.isChecked(defaultPackage));
                appInfoModel.setIcons(app.loadIcon(getPackageManager()).toString());
                appInfoModel.setAppName(app.loadLabel(getPackageManager()).toString());
                appInfoModel.setPackageName(defaultPackage);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appInfoModel;
    }

    /**
     * Bound to the test button. The first press starts a worker thread and relabels the button to
     * stop. The next press calls stopflash and restores the label. The ad call runs on every
     * press.
     */
    public void startTest(View v) {
        TEST = (Button) v;
        InterstitialAds.show(this.activity);
        if (test) {
            test = false;
            updateRunnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            (worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        doSomeHardWork(v);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            })).start();
            TEST.setText(R.string.stop_testing);
        } else {
            test = true;
            TEST.setText(R.string.test_settings);

            // Stopping only zeroes the counts. The worker's outer loop still makes its remaining
            // runs, each with no blink iterations, and then resets the flag and label itself.
            stopflash();
        }
    }
    /**
     * Runs on the worker: the whole blink test first, then it posts updateRunnable to the
     * main-thread handler.
     */
    private void doSomeHardWork(final View v) {
        callFlashTest(v);
        myHandler.post(updateRunnable);
    }
    /**
     * Called on the UI thread. FlashThread rereads flashCount on each iteration, so the zero ends
     * its loop at the next check, and a zero delay makes later sleeps return at once.
     */
    public void stopflash() {
        flashCount = 0;
        flashSleep = 0;
    }
    /**
     * On Marshmallow and later, reads FLASH_INFO_AVAILABLE for the second id in getCameraIdList.
     * Any exception, for example a list with fewer than two ids, yields false, and so do earlier
     * versions.
     */
    private boolean hasFlash() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                return cameraManager.getCameraCharacteristics(cameraManager.getCameraIdList()[1]).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
    /**
     * Same inversion as SwitchCheckBox. The listener fires on each real change.
     */
    private void selectCheckBox(SwitchCompat checkBox) {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    /**
     * True only for PERMISSION_GRANTED. Any other result counts as missing.
     */
    boolean CheckPermission(String strPermission) {
        int result = ContextCompat.checkSelfPermission(this, strPermission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for phone-state and camera permission together and sets the switch from the outcome:
     * checked when granted, unchecked on denial. Unchecking passes through onCheckedChanged again,
     * which saves the off state.
     */
    void CheckPhoneState(final SwitchCompat checkBox) {
        TedPermission.create().setPermissions(Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(List<String> permissions) {
                checkBox.setChecked(false);
            }

            @Override
            public void onPermissionGranted() {
                checkBox.setChecked(true);

            }
        }).check();
    }

    /**
     * Same flow as CheckPhoneState, but it requests only camera permission.
     */
    void CheckSmsState(final SwitchCompat checkBox) {
        TedPermission.create().setPermissions(Manifest.permission.CAMERA).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(List<String> permissions) {
                checkBox.setChecked(false);
            }

            @Override
            public void onPermissionGranted() {
                    checkBox.setChecked(true);

            }
        }).check();
    }

    /**
     * Binds the three mode switches to their stored values and colors. Each mode defaults to true
     * when its key is missing, so a fresh install shows all three on.
     */
    void Settings() {
        normalCB = findViewById(R.id.switch_normal);
        vibrateCB = findViewById(R.id.switch_vibrate);
        silentCB = findViewById(R.id.switch_silent);

        // With no usable flash, it stores 0 under CAMERA_OPTION before anything reads it.
        if (!(hasFlash())) {
            prefEditor = sharedPreferences.edit();
            prefEditor.putInt(CAMERA_OPTION, 0);
            prefEditor.apply();
        }
        boolean Notify = sharedPreferences.getBoolean("NormalMode", true);
        boolean Vibrate = sharedPreferences.getBoolean("VibrateMode", true);
        boolean Silent = sharedPreferences.getBoolean("SilentMode", true);
        boolean Sms = sharedPreferences.getBoolean("SMSMode", true);
        boolean Call = sharedPreferences.getBoolean("CALLMode", true);
        boolean ScreenOffOption = sharedPreferences.getBoolean("SCREEN_OFF_ON", false);

        if (Notify) {
            normalCB.setChecked(true);
            normalCB.setTextColor(getResources().getColor(R.color.checkBox_text));
        } else {
            normalCB.setChecked(false);
            normalCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }

        if (Vibrate) {
            vibrateCB.setChecked(true);
            vibrateCB.setTextColor(getResources().getColor(R.color.checkBox_text));
        } else {
            vibrateCB.setChecked(false);
            vibrateCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }

        if (Silent) {
            silentCB.setChecked(true);
            silentCB.setTextColor(getResources().getColor(R.color.checkBox_text));
        } else {
            silentCB.setChecked(false);
            silentCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
        // Listeners are attached after the initial setChecked calls, so loading the stored values
        // does not write them straight back.
        normalCB.setOnCheckedChangeListener(this);
        vibrateCB.setOnCheckedChangeListener(this);
        silentCB.setOnCheckedChangeListener(this);
    }

    /**
     * One blink run. startFlash here does not set isLightOn, so while the flag is false the first
     * flipFlash starts the flash again. Each iteration takes about 2 × flashSleep ms; the defaults
     * give 5 × 100 ms, about 0.5 s per run.
     */
    class FlashThread implements Runnable {

        @Override
        public void run() {
            try {
                // The camera is opened and lit for each run and released at its end, so with five
                // runs it is opened five times per test.
                cameraSupport.open();
                cameraSupport.startFlash();
                // Both conditions are rechecked on every iteration: stopflash ends the loop
                // through flashCount, and a newer test ends it through worker.
                for (int i = 0; i < flashCount && worker == Thread.currentThread(); i++) {
                    flipFlash();
                    try {
                        SystemClock.sleep(flashSleep);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    flipFlash();
                    try {
                        SystemClock.sleep(flashSleep);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                cameraSupport.release();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A single shared instance. callFlashTest calls run() directly, so blinking happens on the
     * worker thread, not on a new one.
     */
    private final Runnable flashBlinkRunnable = new FlashThread();



    void callFlashTest(final View v) {
        // Values are read at the start of each test, so preference changes take effect on the next
        // press. With the defaults 5 and 50, five runs of about 0.5 s each make a test of about
        // 2.5 s.
        flashCount = sharedPreferences.getInt("FLASHES_AMOUNT_ON_CALL", 5);
        flashSleep = sharedPreferences.getInt("FLASHES_BLINK_SPEED", 50);
        final Button testButton = (Button) v;

        int i;
        // Leaves i at 6, so the label reset below runs, unless a newer test replaced this worker.
        // It goes through runOnUiThread because this method runs on the worker thread.
        for (i = 1; i < 6 && worker == Thread.currentThread(); i++) {
            flashBlinkRunnable.run();
        }
        // Copied into a final local because the anonymous Runnable can only capture effectively
        // final variables.
        final int finalI = i;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (finalI >= 6) {
                    test = true;
                    testButton.setText(R.string.test_settings);
                }

            }
        });
    }
    public void Other_Apps(View view){
    }

    /**
     * Shows a dialog that back and outside touches cannot dismiss. YES asks NotificationListener
     * to open its permission flow, and NO just closes. It builds on the context field, so it works
     * only after onCreate has set that field. Exceptions from YES are caught and dropped.
     */
    public void displayNotificationAccessSetting() {

        AlertDialog.Builder alertDialog = null;
        alertDialog = new AlertDialog.Builder(context);

        alertDialog.setTitle("Give Notification Access!!");
        alertDialog.setMessage("Give Notification access to the '"+getResources().getString(R.string.app_name)+"'in order to enable flashes");
        alertDialog.setCancelable(false);
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {

                    NotificationListener.getNotificationPermission(activity);
                    dialog.cancel();
                } catch (Exception e) {

                }
            }
        });
        alertDialog.show();


    }

    /**
     * Closes this screen. It is bound as a click handler.
     */
    public void goback(View view) {
        finish();
    }

    void ToolbarSetup() {


    }

    /**
     * Saves each switch's new state under its own preference key, chosen by view id. The cast
     * assumes that every view registered here is a SwitchCompat.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        SwitchCompat switchView = (SwitchCompat) buttonView;
        switch (buttonView.getId()) {
            case R.id.call_alerts:
                if (isChecked) {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("CALLMode", true);
                    prefEditor.apply();

                    // On Marshmallow and later, true is saved first and then permissions are
                    // requested. A denial unchecks the switch and re-enters this method, which
                    // saves false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        CheckPhoneState(switchView);
                    }

                } else {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("CALLMode", false);
                    prefEditor.apply();
                }
                break;
            case R.id.switch_sms:
                if (isChecked) {

                    // Turning SMS alerts on prompts for notification access when it is missing,
                    // then for camera permission when that is not granted.
                    if (!NotificationListener.isNotificationEnabled(activity)) {

                        try {
                            displayNotificationAccessSetting();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        if ((checkSelfPermission(Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED)){
                            try {

                                CheckSmsState(switchView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // This runs for both on and off and records the default SMS app in Repository.
                // Each getSmsApp call repeats the lookup.
                AppInfoModel appInfoModel = new AppInfoModel();
                appInfoModel.setAppName(getSmsApp().appName);
                appInfoModel.setIcons(getSmsApp().icons.toString());
                appInfoModel.setPackageName(getSmsApp().packageName);
                Repository.add(appInfoModel);
                break;
            case R.id.switch_screen_off:
                if (isChecked) {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SCREEN_OFF_ON", true);
                    prefEditor.apply();
                } else {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SCREEN_OFF_ON", false);
                    prefEditor.apply();
                }
                break;

            // For the three mode switches, text color follows state: checkBox_text when on and
            // textColorPrimary when off, matching what Settings shows at load.
            case R.id.switch_normal:
                if (isChecked) {
                    normalCB.setTextColor(getResources().getColor(R.color.checkBox_text));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("NormalMode", true);
                    prefEditor.apply();
                } else {
                    normalCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("NormalMode", false);
                    prefEditor.apply();
                }
                break;
            case R.id.switch_vibrate:
                if (isChecked) {
                    vibrateCB.setTextColor(getResources().getColor(R.color.checkBox_text));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("VibrateMode", true);
                    prefEditor.apply();
                } else {
                    vibrateCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("VibrateMode", false);
                    prefEditor.apply();
                }
                break;
            case R.id.switch_silent:
                if (isChecked) {
                    silentCB.setTextColor(getResources().getColor(R.color.checkBox_text));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SilentMode", true);
                    prefEditor.apply();
                } else {
                    silentCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SilentMode", false);
                    prefEditor.apply();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: activity and context are set first, since the dialog and the SMS lookup
        // use them. The camera and preferences come next, because Settings reads the preferences.
        setContentView(R.layout.activity_main2);
         activity =this;
         context =this;
        // Status bar coloring needs Lollipop APIs, so older versions keep the theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        }

        cameraSupport = CameraSupport.getCamera(this);
    sharedPreferences = getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
    Settings();
    ToolbarSetup();

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }




    /**
     * For request code 1, the notification-access dialog is shown again if access is still off.
     * Once access is granted, the default SMS app is stored in Repository.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         if (requestCode == 1) {
            Log.i("TAG","onActivityResult");
            if (!NotificationListener.isNotificationEnabled(activity)){
                try {
                        displayNotificationAccessSetting();
                    } catch (Exception e) {
                    }

             }else{
             AppInfoModel appInfoModel = new AppInfoModel();
             appInfoModel.setAppName(getSmsApp().appName);
             appInfoModel.setIcons(getSmsApp().icons);
             appInfoModel.setPackageName(getSmsApp().packageName);
             Repository.add(appInfoModel);}
         }
    }
}
