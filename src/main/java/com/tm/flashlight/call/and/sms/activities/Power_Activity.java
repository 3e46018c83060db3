/*
 * Shows the main flash-alert settings screen and stores its choices in the "FlashOnCall" shared
 * preferences. onReady drives setup: it opens the preferences and loads them into the switches,
 * attaches listeners, and requests permissions. It then colors the status bar and sets up the
 * power button, a minute-tick receiver and the side drawer. Switch changes are written back as
 * preference keys, and the SMS switch also records the default SMS app in Repository. The power
 * button and a one-shot battery check both change "POWER_FLASH_BUTTON" and the "POWERSTATE"
 * reason, and both recolor the button to match.
 */
package com.tm.flashlight.call.and.sms.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ui.activities.DataBindingActivity;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.tm.flashlight.call.and.sms.NotificationListener;
import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.databinding.DrawerLayoutBinding;
import com.tm.flashlight.call.and.sms.model.CameraSupport;
import com.tm.flashlight.call.and.sms.persistence.AppInfoModel;
import com.tm.flashlight.call.and.sms.persistence.Repository;
import com.tm.flashlight.call.and.sms.timer.TimerTick;

import navigation.AppNavigator;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

/**
 * Acts as the checked-change listener for the SMS, call and screen-off switches, and routes each
 * change by view id in onCheckedChanged.
 */
public class Power_Activity extends DataBindingActivity<DrawerLayoutBinding> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    DrawerLayout drawerLayout;
    ImageView side_bar;
    TextView share, more, policy;
    Button POWER;
    Button TEST;
    CameraSupport cameraSupport;
    /**
     * Opened in onReady and reopened on the same "FlashOnCall" file inside the power-button and
     * battery callbacks; every read and write in this class goes through it, so it must be set
     * before initViews runs.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Shared editor that most writers recreate with edit() first; the dialog's Yes handler and the
     * battery branch for levels above the threshold reuse whichever editor was last created.
     */
    private SharedPreferences.Editor prefEditor;
    private SwitchCompat smsCB, callCB, cameraCB, when_screen_off;
    private LinearLayout call_alerts_layout, sms_layout, vibrate_mode_layout, silent_mode_layout, normal_mode_layout, lock_layout;
    /**
     * Stays true for 2000 ms after a first back press; a second press inside that window closes
     * the task.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Preference key holding 1 when the camera switch is on and 0 when it is off.
     */
    public static String CAMERA_OPTION = "CameraOption";
    private LinearLayout cameraLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, Power_Activity.class));
    }


    /**
     * Inverts the switch; setChecked fires the switch's checked-change listener only when the
     * state actually changes.
     */
    private void SwitchCheckBox(SwitchCompat switchCompat) {
        switchCompat.setChecked(!switchCompat.isChecked());
    }


    /**
     * Builds an AppInfoModel for the default SMS app with its package, label, icon text and
     * whether Repository already marks it checked. If no package is found, or the package is not
     * installed, the model is returned with none of these setters called. Each call repeats the
     * package lookups, and callers below call it several times in a row.
     */
    private AppInfoModel getSmsApp() {
        AppInfoModel appInfoModel = new AppInfoModel();
        String packageName;
        // From KitKat the platform returns the default SMS package directly; earlier releases read
        // the secure setting and resolve that package's launch activity to get the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            packageName = Telephony.Sms.getDefaultSmsPackage(activity);
        } else {
            String defaultApplication = Settings.Secure.getString(getContentResolver(), "sms_default_application");
            PackageManager pm = getApplicationContext().getPackageManager();
            packageName = pm.resolveActivity(pm.getLaunchIntentForPackage(defaultApplication), 0).activityInfo.packageName;
        }
        Log.e("TAG", " " + packageName);
        if (packageName != null) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);
                appInfoModel.setChecked(Repository.isChecked(packageName));
                // The icon is kept as the drawable's toString text, not as image data.
                appInfoModel.setIcons(info.loadIcon(getPackageManager()).toString());
                appInfoModel.setAppName(info.loadLabel(getPackageManager()).toString());
                appInfoModel.setPackageName(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appInfoModel;
    }

    /**
     * Reads flash availability from the camera at index 1 of the camera id list. On API M and
     * below it returns false without querying. Any exception, such as a list with fewer than two
     * ids or a null availability value being unboxed, is logged and leaves the result false.
     */
    private boolean hasFlash() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) return false;
        boolean isFlashAvailable = false;
        try {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String cameraId = cameraManager.getCameraIdList()[1];
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            isFlashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isFlashAvailable;


    }

    /**
     * Must run after initViews, which finds these switches. Attaching the listeners after the
     * initial setChecked calls keeps the restored state from triggering writes.
     */
    private void initCheckChangeListener() {
        smsCB.setOnCheckedChangeListener(this);
        callCB.setOnCheckedChangeListener(this);
        when_screen_off.setOnCheckedChangeListener(this);

        // The camera switch stores its own preference instead of going through onCheckedChanged,
        // then refreshes cameraSupport from CameraSupport.getCamera.
        cameraCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            prefEditor = sharedPreferences.edit();
            prefEditor.putInt(CAMERA_OPTION, isChecked ? 1 : 0);
            prefEditor.apply();
            cameraSupport = CameraSupport.getCamera(context);
        });
    }

    private void initViews() {
        // The option is forced to 0 before it is read below, so the camera switch shows off on
        // devices reported as having no flash.
        if (!hasFlash()) {
            prefEditor = sharedPreferences.edit();
            prefEditor.putInt(CAMERA_OPTION, 0);
            prefEditor.apply();
        }
        boolean normalMode = sharedPreferences.getBoolean("NormalMode", true);
        boolean vibrateMode = sharedPreferences.getBoolean("VibrateMode", true);
        boolean silentMode = sharedPreferences.getBoolean("SilentMode", true);
        boolean smsMode = sharedPreferences.getBoolean("SMSMode", true);
        boolean callMode = sharedPreferences.getBoolean("CALLMode", true);
        // Unlike the other mode keys, SCREEN_OFF_ON defaults to false when it has never been
        // written.
        boolean when_screen_off_mode = sharedPreferences.getBoolean("SCREEN_OFF_ON", false);
        smsCB = findViewById(R.id.switch_sms);
        callCB = findViewById(R.id.call_alerts);
        when_screen_off = findViewById(R.id.switch_screen_off);
        call_alerts_layout = findViewById(R.id.call_alerts_layout);
        cameraCB = findViewById(R.id.switch_camera);
        cameraLayout = findViewById(R.id.camera_layout);
        sms_layout = findViewById(R.id.sms_layout);
        lock_layout = findViewById(R.id.alert_on_lock_layout);

        lock_layout = findViewById(R.id.alert_on_lock_layout);

        // The default of 1 makes the camera switch start on when the key is absent, unless the
        // no-flash branch above has just stored 0.
        cameraCB.setChecked(sharedPreferences.getInt(CAMERA_OPTION, 1) == 1);

        // The SMS switch mirrors Repository's entry for the current default SMS app rather than a
        // preference key.
        smsCB.setChecked(Repository.isChecked(getSmsApp().packageName));

        // The whole camera row is hidden when hasFlash reports no flash, which queries the camera
        // again.
        cameraLayout.setVisibility(hasFlash() ? View.VISIBLE : View.GONE);


        // With call mode saved as on, from M the switch is shown on only when phone-state and
        // camera permissions are both already granted; below M it is shown on without checking.
        if (callMode) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                callCB.setChecked(CheckPermission(Manifest.permission.READ_PHONE_STATE) && CheckPermission(Manifest.permission.CAMERA));
            } else {
                callCB.setChecked(true);
                callCB.setTextColor(getResources().getColor(R.color.checkBox_text));
            }

        } else {
            callCB.setChecked(false);
            callCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }


        // Restores the screen-off switch together with its matching text color.
        if (when_screen_off_mode) {

            when_screen_off.setChecked(true);
            when_screen_off.setTextColor(getResources().getColor(R.color.checkBox_text));


        } else {
            when_screen_off.setChecked(false);
            when_screen_off.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }

    }

    private void selectCheckBox(SwitchCompat switchCompat) {

        switchCompat.setChecked(!switchCompat.isChecked());
    }

    /**
     * Lets a tap anywhere on a row toggle its switch, which then fires the same checked-change
     * listeners as a direct tap.
     */
    private void setOnClickListener() {
        cameraLayout.setOnClickListener((View view) -> {
            cameraCB.setChecked(!cameraCB.isChecked());
        });

        call_alerts_layout.setOnClickListener((View view) -> {
            selectCheckBox(callCB);
        });
        // The SMS row toggles only when notification access is already granted; otherwise it opens
        // the access dialog and leaves the switch unchanged. setChecked runs onCheckedChanged for
        // the SMS switch before this handler stores its own Repository entry.
        sms_layout.setOnClickListener((View view) -> {
            if (NotificationListener.isNotificationEnabled(activity)) {
                smsCB.setChecked(!smsCB.isChecked());
                AppInfoModel appInfo = new AppInfoModel();
                appInfo.setAppName(getSmsApp().appName);
                appInfo.setIcons(getSmsApp().icons);
                appInfo.setPackageName(getSmsApp().packageName);
                appInfo.setChecked(smsCB.isChecked());
                Repository.add(appInfo);
            } else {

                try {
                    displayNotificationAccessSetting();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        lock_layout.setOnClickListener((View view) -> {
        });
        // A view keeps only the last click listener set on it, so this one replaces the empty
        // listener set just above.
        lock_layout.setOnClickListener((View view) -> {

            selectCheckBox(when_screen_off);
        });


    }

    /**
     * Returns true only for a permission that is already granted; it never prompts the user.
     */
    boolean CheckPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests phone-state and camera together through TedPermission, checking the switch on grant
     * and unchecking it on denial. A denial flips the switch and so reruns onCheckedChanged, which
     * stores CALLMode false. A grant finds the switch already checked, so no listener fires.
     */
    void CheckPhoneState(final SwitchCompat checkBox) {
        TedPermission.create().setPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA).setPermissionListener(new PermissionListener() {
            public void onPermissionGranted() {
                checkBox.setChecked(true);
            }

            public void onPermissionDenied(List<String> deniedPermissions) {
                checkBox.setChecked(false);
            }
        }).check();
    }

    /**
     * Camera-only request for the SMS switch; on denial the switch is unchecked, which reruns
     * onCheckedChanged and stores the SMS app in Repository as unchecked.
     */
    void CheckSmsState(final SwitchCompat checkBox) {
        TedPermission.create().setPermissions(Manifest.permission.CAMERA).setPermissionListener(new PermissionListener() {
            public void onPermissionGranted() {
                checkBox.setChecked(true);
            }

            public void onPermissionDenied(List<String> deniedPermissions) {
                checkBox.setChecked(false);
            }
        }).check();
    }

    /**
     * Layout click handler; the settings activity is started from the callback passed to
     * InterstitialAds.showAd, so when it opens depends on that call.
     */
    public void GoToAdvanceSetting(View view) {
        InterstitialAds.showAd(activity, () -> {
            startActivity(new Intent(this.context, Advance_Settings.class));
        });
    }

    /**
     * Layout click handler that opens the store listing through openStorePage.
     */
    public void GoToApp(View v) {
        openStorePage();
    }

    /**
     * Opens Main2Activity from the showAd callback, using the application context.
     */
    public void GoToSetting(View view) {
        InterstitialAds.showAd(activity, () -> {
            startActivity(new Intent(getApplicationContext(), Main2Activity.class));
        });


    }

    /**
     * Opens the app checklist screen from the showAd callback.
     */
    public void Other_Apps(View view) {
        InterstitialAds.showAd(activity, () -> {
            startActivity(new Intent(this.context, ListViewCheckboxesActivity.class));

        });

    }

    /**
     * Binds the power button, restores its look from POWER_FLASH_BUTTON (default true), optionally
     * runs a one-shot battery check, and installs the toggle handler. The background is wrapped
     * and mutated once, so the tints below change only this button's drawable, and all the
     * callbacks share that drawable.
     */
    void PowerFunction() {
        this.POWER = findViewById(R.id.Power);
        Boolean POWERONOFF = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);

        Drawable coloredDrawable = DrawableCompat.wrap(POWER.getBackground()).mutate();

        // Writes back the value that was just read, so the key is explicitly present afterwards.
        if (!POWERONOFF) {
            prefEditor = sharedPreferences.edit();
            prefEditor.putBoolean("POWER_FLASH_BUTTON", false);
            prefEditor.apply();
            DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.off));
            POWER.setText(R.string.app_is_off);
        } else {
            prefEditor = sharedPreferences.edit();
            prefEditor.putBoolean("POWER_FLASH_BUTTON", true);
            prefEditor.apply();
            DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.yellow));
            POWER.setText(R.string.application_is_running);
        }
        // Kept in a one-element array so the click lambda can update it; each tap reloads it from
        // preferences.
        boolean[] batteryStatus = {sharedPreferences.getBoolean("BATTRY_STATUS", false)};
        if (batteryStatus[0]) {
            // One-shot battery check: switches the app off at or below the configured level
            this.registerReceiver(new BroadcastReceiver() {


                @Override
                public void onReceive(Context receiverContext, Intent intent) {

                    // Unregisters on the first delivery. BATTERY_CHANGED is a sticky broadcast,
                    // normally delivered at registration, so the check runs about once per
                    // PowerFunction call.
                    receiverContext.unregisterReceiver(this);
                    int rawlevel = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);
                    int level = -1;
                    int BATTRY_LEVEL = sharedPreferences.getInt("BATTRY_LEVEL", 5);
                    String POWERSTATE = sharedPreferences.getString("POWERSTATE", "BYBATTERY");
                    // The percentage uses integer division, e.g. level 37 on scale 200 gives 3700
                    // / 200 = 18. Missing extras keep their -1 defaults, and then nothing changes.
                    if (rawlevel >= 0 && scale > 0) {
                        level = (rawlevel * 100) / scale;
                        // At or below BATTRY_LEVEL (default 5) the app is switched off and tagged
                        // BYBATTERY, e.g. a level of 5 with threshold 5 switches it off. It is
                        // already off when POWERONOFF is false, and then nothing is written.
                        if (BATTRY_LEVEL >= level) {
                            sharedPreferences = getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
                            prefEditor = sharedPreferences.edit();

                            Boolean POWERONOFF = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
                            if (POWERONOFF) {
                                prefEditor.putBoolean("POWER_FLASH_BUTTON", false);
                                prefEditor.putString("POWERSTATE", "BYBATTERY");
                                prefEditor.apply();
                                DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.off));
                                POWER.setText(R.string.app_is_off);
                            }
                        } else if ("BYBATTERY".equals(POWERSTATE)) {
                            prefEditor.putBoolean("POWER_FLASH_BUTTON", true);
                            prefEditor.putString("POWERSTATE", "BYBATTERY");
                            prefEditor.apply();
                            DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.yellow));
                            POWER.setText(R.string.application_is_running);
                        }
                    }
                }
            }, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }

        // A tap while on always switches off and tags the reason BYUSER. A tap while off shows an
        // interstitial, then either asks first (when battery auto-off caused the state and is
        // still enabled) or switches on directly.
        POWER.setOnClickListener((View view) -> {
            sharedPreferences = getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
            prefEditor = sharedPreferences.edit();
            Boolean POWER_ON_OFF = sharedPreferences.getBoolean("POWER_FLASH_BUTTON", true);
            // The default reason here is BYUSER, unlike the battery receiver's BYBATTERY default.
            String POWERSTATE = sharedPreferences.getString("POWERSTATE", "BYUSER");
            batteryStatus[0] = sharedPreferences.getBoolean("BATTRY_STATUS", false);

            if (POWER_ON_OFF) {
                prefEditor.putBoolean("POWER_FLASH_BUTTON", false);
                prefEditor.putString("POWERSTATE", "BYUSER");
                prefEditor.apply();
                DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.off));
                POWER.setText(R.string.app_is_off);

            } else {

                InterstitialAds.show(activity);

                // Yes also clears BATTRY_STATUS, so later PowerFunction calls skip the battery
                // check; No dismisses the dialog and leaves the app off.
                if (POWERSTATE.equals("BYBATTERY") && batteryStatus[0]) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Application was turned off by battery percentage. Do you want to disable battery settings and turn on application again?");
                    builder.setTitle("Turn On Application");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            prefEditor.putBoolean("POWER_FLASH_BUTTON", true);
                            prefEditor.putString("POWERSTATE", "BYBATTERY");
                            prefEditor.putBoolean("BATTRY_STATUS", false);
                            prefEditor.apply();
                            DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.yellow));
                            POWER.setText(R.string.application_is_running);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    // A manual switch-on stores BYBATTERY as the reason, which the battery
                    // receiver treats as eligible for automatic switch-on above the threshold.
                    prefEditor.putBoolean("POWER_FLASH_BUTTON", true);
                    prefEditor.putString("POWERSTATE", "BYBATTERY");
                    prefEditor.apply();
                    DrawableCompat.setTint(coloredDrawable, getResources().getColor(R.color.yellow));
                    POWER.setText(R.string.application_is_running);
                }
            }
        });
    }

    /**
     * Registers a new TimerTick for the once-a-minute time tick on each call; this broadcast is
     * delivered only to receivers registered at runtime. Registration errors are only logged.
     */
    void registerTimeTick() {
        try {
            this.registerReceiver(new TimerTick(), new IntentFilter(Intent.ACTION_TIME_TICK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable dialog. YES hands off to NotificationListener.getNotificationPermission and
     * closes only if that call returns without throwing; a thrown exception is swallowed and the
     * dialog stays open.
     */
    public void displayNotificationAccessSetting() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle("Give Notification Access!!");
        builder.setMessage("Give Notification access to the '" + getResources().getString(R.string.app_name) + "'" +
                "in order to enable flashes");
        builder.setCancelable(false);
        builder.setNegativeButton("NO", (dialog, which) -> dialog.cancel());
        builder.setPositiveButton("YES", (dialog, which) -> {
            try {
                NotificationListener.getNotificationPermission(activity);
                dialog.cancel();

            } catch (Exception e) {
            }
        });
        builder.show();
    }

    /**
     * Full-screen, transparent, non-cancelable dialog whose OK button starts the runtime
     * permission request and then dismisses. It is shown only when the activity is not finishing.
     */
    public void displayalert() {

        final Dialog dialog = new Dialog(context, R.style.MyAlertDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.call_dilog);

        final Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(v -> {

            getRuntimePermission();
            dialog.dismiss();

        });
        dialog.setCancelable(false);
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Tries the store app's market scheme first and falls back to the web listing when no activity
     * can handle that intent.
     */
    void openStorePage() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.lpa.luncher.s7.edge")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.lpa.luncher.s7.edge")));
        }
    }

    /**
     * From Android N it prompts for notification access when the listener is not enabled; earlier
     * releases skip the check.
     */
    void checkNotificationAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!NotificationListener.isNotificationEnabled(activity)) {

                try {
                    displayNotificationAccessSetting();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Requests phone-state, SMS-receive and camera permissions together; both callbacks are empty,
     * so the outcome changes nothing here.
     */
    void getRuntimePermission() {
        PermissionListener permissionlistener = new PermissionListener() {
            public void onPermissionGranted() {
            }

            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        };
        TedPermission.create().setPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS, Manifest.permission.CAMERA).setPermissionListener(permissionlistener).check();
    }

    /**
     * Request code 102 with RESULT_OK closes this screen; request code 1 rechecks notification
     * access whatever the result code is.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 102 && resultCode == RESULT_OK) {
            finish();
        }

        if (requestCode == 1) {
            checkNotificationAccess();
        }

    }

    /**
     * The first press sets the flag and shows a toast, and a posted runnable clears the flag 2000
     * ms later. A second press before that calls finishAffinity, which closes this task's
     * activities.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();
       new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * Mirrors each switch into a preference key and into its text color, chosen by view id. The
     * cast expects every view sent here to be a SwitchCompat. The normal, vibrate and silent cases
     * act only on views with those ids that have this listener.
     */
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, boolean checked) {
        SwitchCompat switchCompat = (SwitchCompat) compoundButton;
        switch (compoundButton.getId()) {
            case R.id.call_alerts:
                if (checked) {
                    callCB.setTextColor(getResources().getColor(R.color.checkBox_text));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("CALLMode", true);
                    prefEditor.apply();
                    // From M, switching call alerts on also starts a permission request whose
                    // denial unchecks the switch again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        CheckPhoneState(switchCompat);
                    }
                } else {
                    callCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("CALLMode", false);
                    prefEditor.apply();
                }
                break;
            case R.id.switch_sms:
                if (checked) {
                    smsCB.setTextColor(getResources().getColor(R.color.checkBox_text));
                    // Switching SMS on prompts for notification access if it is missing and, from
                    // M, requests camera permission if it is not granted; the switch stays checked
                    // while these prompts are open.
                    if (!NotificationListener.isNotificationEnabled(activity)) {
                        try {
                            displayNotificationAccessSetting();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                        try {
                            CheckSmsState(switchCompat);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    smsCB.setTextColor(getResources().getColor(R.color.textColorPrimary));
                }
                // In either branch the default SMS app is stored in Repository with the switch's
                // current state, calling getSmsApp once for each field.
                AppInfoModel appInfo = new AppInfoModel();
                appInfo.setAppName(getSmsApp().appName);
                appInfo.setIcons(getSmsApp().icons);
                appInfo.setPackageName(getSmsApp().packageName);
                appInfo.setChecked(smsCB.isChecked());
                Repository.add(appInfo);
                break;
            // Screen-off alerts store SCREEN_OFF_ON and update the text color, with no permission
            // checks.
            case R.id.switch_screen_off:
                if (checked) {
                    when_screen_off.setTextColor(getResources().getColor(R.color.checkBox_text));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SCREEN_OFF_ON", true);
                    prefEditor.apply();
                } else {
                    when_screen_off.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SCREEN_OFF_ON", false);
                    prefEditor.apply();
                }
                break;

            case R.id.switch_normal:
                if (checked) {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("NormalMode", true);
                    prefEditor.apply();
                } else {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("NormalMode", false);
                    prefEditor.apply();
                }
                break;

            case R.id.switch_vibrate:
                if (checked) {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("VibrateMode", true);
                    prefEditor.apply();
                } else {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("VibrateMode", false);
                    prefEditor.apply();
                }
                break;

            case R.id.switch_silent:
                if (checked) {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SilentMode", true);
                    prefEditor.apply();
                } else {
                    prefEditor = sharedPreferences.edit();
                    prefEditor.putBoolean("SilentMode", false);
                    prefEditor.apply();
                }
                break;

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Entry point for setup. Preferences must be opened first because every step below uses them.
     * initViews must come before initCheckChangeListener and setOnClickListener, which use the
     * views it finds.
     */
    @Override
    protected void onReady() {
        sharedPreferences = getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
        initViews();
        initCheckChangeListener();
        setOnClickListener();
        StartPromoDialog.showPromo(this);
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                }
            };
            // Requests INTERNET through TedPermission; both callbacks are empty, so the result is
            // ignored.
            TedPermission.create().setPermissionListener(permissionlistener)
                    .setPermissions(Manifest.permission.INTERNET)
                    .check();

            if (CheckPermission(Manifest.permission.READ_PHONE_STATE)) {
                CheckPermission(Manifest.permission.CAMERA);
            }
        }

        // From Lollipop the status bar is drawn opaque in the app's status bar color.
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        }
        // Stores 0 for the camera option again on devices without a flash, repeating the hasFlash
        // camera query.
        if (!hasFlash()) {
            prefEditor = sharedPreferences.edit();
            prefEditor.putInt(CAMERA_OPTION, 0);
            prefEditor.apply();
        }
        // Runs last because PowerFunction reads the preferences opened above. Each pass through
        // this method registers another TimerTick and, when enabled, another battery check.
        PowerFunction();
        registerTimeTick();
        sidenavigation();

    }

    /**
     * Layout click handler that opens the policy page from the showAd callback.
     */
    public void policy(View view) {
        InterstitialAds.showAd(activity, () -> {
            AppNavigator.openPolicy(context);
        });
    }

    /**
     * Layout click handler that opens the app's rating page through AppNavigator.
     */
    public void rate(View view) {
        AppNavigator.rateApp(context);
    }

    /**
     * Layout click handler that shares the share_info text through AppNavigator.
     */
    public void share(View view) {
        AppNavigator.shareApp(context, context.getString(R.string.share_info));
    }

    /**
     * Wires the drawer: the side-bar icon opens the drawer from the start edge only when it is
     * closed. The share, rate and policy items repeat the layout handlers above, and navMore is
     * reached through the data binding rather than findViewById.
     */
    public void sidenavigation() {
        drawerLayout = findViewById(R.id.drawer_layout);
        side_bar = findViewById(R.id.side_nav);
        share = findViewById(R.id.nav_share);
        more = findViewById(R.id.nav_rate);
        policy = findViewById(R.id.nav_policy);
        side_bar.setOnClickListener((View view) -> {
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        share.setOnClickListener((View view) -> {
            AppNavigator.shareApp(context, context.getString(R.string.share_info));
        });
        more.setOnClickListener((View view) -> {
            AppNavigator.rateApp(context);
        });
        policy.setOnClickListener((View view) -> {
            InterstitialAds.showAd(activity, () -> {
                AppNavigator.openPolicy(context);
            });
        });
        binding.navMore.setOnClickListener(v -> {
            AppNavigator.openDeveloperApps(context, "Sample+Developer");
        });


    }

    /**
     * Layout resource id returned to DataBindingActivity for this screen.
     */
    @Override
    protected int getResId() {
        return R.layout.drawer_layout;
    }

}
