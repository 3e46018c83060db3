/*
 * Shows and stores the flash alert settings: a battery switch and level, flashes per call, blink
 * interval in ms and flashes per SMS. All of them live in the FlashOnCall preferences under fixed
 * keys. onCreate loads each stored value into its control, and later changes are written back
 * through onProgressChanged and onCheckedChanged. The test button asks for the camera permission
 * on Android 6 and up, then starts a worker thread that runs five blink rounds with the stored
 * count and interval. Pressing it again zeros flashCount and flashSleep, and starting a newer test
 * replaces worker, which makes an older worker stop.
 */
package com.tm.flashlight.call.and.sms.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ui.activities.LocaleActivity;
import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.model.CameraSupport;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

/**
 * One instance listens to every seek bar, the battery switch and the test button, so each callback
 * branches on the view id.
 */
public class Advance_Settings extends LocaleActivity implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    Button TEST;
    SeekBar batterySb;
    TextView batteryInterval;
    private TextView batteryEnableDisable;
    private TextView batteryText;
    private final Handler myHandler = new Handler();
    private TextView flashAmountTxtView, blinkIntervalTxtview, flashPerSMSTxtView;
    private AppCompatSeekBar flashAmountSeekBar, blinkIntervalSeekBar, flashPerSmsSeekBar;
    private SwitchCompat batteryCB;
    private SharedPreferences sharedPreferences;

    Runnable updateRunnable;

    /**
     * Holds the editor last taken from sharedPreferences. Battery changes replace it, while the
     * other seek bar cases reuse whatever it already holds.
     */
    private SharedPreferences.Editor prefEditor;

    /**
     * Volatile, so the worker sees the zeros that stopflash writes on the UI thread.
     */
    private volatile int flashCount, flashSleep;
    /**
     * The thread of the latest test. A worker that is no longer this one stops blinking.
     */
    private volatile Thread worker;
    /**
     * Lamp state as tracked by flipFlash. Only code running on a worker thread reads or writes it.
     */
    private boolean isLightOn;
    CameraSupport cameraSupport;

    int batteryprogress;
    /**
     * True while no test is running. startTest uses it to choose between starting a test and
     * stopping one.
     */
    private boolean test = true;

    private LinearLayout flashTestBtn;

    private Handler handler = new Handler();


    Runnable flashBlinkRunnable = new FlashThread();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraSupport = CameraSupport.getCamera(this);
        setContentView(R.layout.activity_advance__settings);
        // setStatusBarColor exists only from Android 5, so older versions keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.status_bar));
        }
        sharedPreferences = getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);

        TEST = findViewById(R.id.testSettings);
        TEST.setOnClickListener(this);
        ToolbarSetup();
        IntilizeAllViews();
        BatterySettings();
        OtherSettings();

    }

    /**
     * Must run before OtherSettings, which reads each of these fields.
     */
    void IntilizeAllViews() {
        flashAmountTxtView = findViewById(R.id.flash_amount_num);
        blinkIntervalTxtview = findViewById(R.id.blink_intrvl_num);
        flashPerSMSTxtView = findViewById(R.id.flash_per_sms_num);
        flashAmountSeekBar = findViewById(R.id.flash_on_call);
        blinkIntervalSeekBar = findViewById(R.id.seekBar2);
        flashPerSmsSeekBar = findViewById(R.id.flash_on_sms);
    }

    /*Invoked on the battery switch */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_battery) {
            if (!isChecked) {
                prefEditor = sharedPreferences.edit();
                prefEditor.putBoolean("BATTRY_STATUS", isChecked);
                prefEditor.apply();
                Drawable thumb = getResources().getDrawable(R.drawable.ic_disable_progress);
                Drawable Progressdrawable = getResources().getDrawable(R.drawable.styled_progress_disable);
                batteryInterval.setTextColor(getResources().getColor(R.color.disable));
                batteryText.setTextColor(getResources().getColor(R.color.disable));
                batteryEnableDisable.setText(R.string.enable_battery);
                batterySb.setThumb(thumb);
                batterySb.setProgressDrawable(Progressdrawable);
                // Returning true consumes every touch, so the disabled bar can't be dragged. The
                // enabled branch returns false, so the SeekBar handles touches as usual.
                batterySb.setOnTouchListener((v, event) -> true);
            } else {
                prefEditor = sharedPreferences.edit();
                prefEditor.putBoolean("BATTRY_STATUS", isChecked);
                prefEditor.apply();
                Drawable thumb = getResources().getDrawable(R.drawable.ic_brightness_1_black_24dp);
                Drawable Progressdrawable = getResources().getDrawable(R.drawable.styled_progress);
                batteryInterval.setTextColor(getResources().getColor(R.color.red));
                batteryText.setTextColor(getResources().getColor(R.color.red));
                batteryEnableDisable.setText(R.string.disable_battery);
                batterySb.setThumb(thumb);
                batterySb.setProgressDrawable(Progressdrawable);
                batterySb.setOnTouchListener((v, event) -> false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.testSettings) {
            InterstitialAds.show(activity);
            // Before Android 6 the camera permission is granted at install, so only newer versions
            // ask at run time. A denial leaves the test unstarted and the button unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TedPermission.create().setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startTest(v);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                    }

                }).setPermissions(android.Manifest.permission.CAMERA
                ).check();
            } else {
                startTest(v);
            }
        }
    }


    /**
     * Wires the battery row, then loads the stored on/off state (default off) and threshold
     * (default 5).
     */
    void BatterySettings() {
        batteryInterval = findViewById(R.id.threshold);
        batteryCB = findViewById(R.id.switch_battery);
        batteryCB.setOnCheckedChangeListener(this);
        batterySb = findViewById(R.id.BatterySb);

        LinearLayout batteryLayout = findViewById(R.id.batteryLayout);
        // Tapping anywhere on the row flips the switch, which then runs onCheckedChanged just like
        // a direct tap.
        batteryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                batteryCB.setChecked(!batteryCB.isChecked());
            }
        });

        batteryEnableDisable = findViewById(R.id.batterEnableDisable);
        batteryText = findViewById(R.id.battryText);
        boolean batteryEnabled = sharedPreferences.getBoolean("BATTRY_STATUS", false);
        if (!batteryEnabled) {
            Drawable thumb = getResources().getDrawable(R.drawable.ic_disable_progress);
            Drawable Progressdrawable = getResources().getDrawable(R.drawable.styled_progress_disable);
            batteryInterval.setTextColor(getResources().getColor(R.color.disable));
            batteryText.setTextColor(getResources().getColor(R.color.disable));
            batteryEnableDisable.setText(R.string.enable_battery);
            batterySb.setThumb(thumb);
            // Toggling to true here and then to the stored false below always changes the switch
            // state at least once, so onCheckedChanged runs. That applies the disabled look and
            // gives prefEditor its first editor.
            batteryCB.setChecked(true);
            batterySb.setProgressDrawable(Progressdrawable);
            batterySb.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        batteryCB.setChecked(batteryEnabled);
        batteryInterval = findViewById(R.id.threshold);
        batteryprogress = sharedPreferences.getInt("BATTRY_LEVEL", 5);
        batteryInterval = findViewById(R.id.threshold);
        batterySb = findViewById(R.id.BatterySb);
        // The progress is set before the listener is attached below, so loading the stored value
        // doesn't write it back.
        batterySb.setProgress(batteryprogress);
        batteryInterval.setText(String.valueOf(batteryprogress));
        batterySb.setOnSeekBarChangeListener(this);
    }

    void OtherSettings() {
        int flashProgress = sharedPreferences.getInt("FLASHES_AMOUNT_ON_CALL", 5);
        // As with the battery bar, each value is loaded before its listener is attached.
        flashAmountSeekBar.setProgress(flashProgress);
        flashAmountTxtView.setText(String.valueOf(flashProgress));
        flashAmountSeekBar.setOnSeekBarChangeListener(this);

        int blinkIntervalProgress = sharedPreferences.getInt("FLASHES_BLINK_SPEED", 50);
        blinkIntervalSeekBar.incrementProgressBy(10);
        blinkIntervalSeekBar.setProgress(blinkIntervalProgress);
        blinkIntervalTxtview.setText(String.valueOf(blinkIntervalProgress) + " ms");
        blinkIntervalSeekBar.setOnSeekBarChangeListener(this);

        int flashesCountProgress = sharedPreferences.getInt("FLASHES_PER_SMS", 3);
        flashPerSmsSeekBar.setProgress(flashesCountProgress);
        flashPerSMSTxtView.setText(String.valueOf(flashesCountProgress));
        flashPerSmsSeekBar.setOnSeekBarChangeListener(this);

    }

    public void callFlashTest(View view) {
        // Both values are read once per test. Later seek bar moves don't reach a running test, but
        // the zeros from stopflash do.
        flashCount = sharedPreferences.getInt("FLASHES_AMOUNT_ON_CALL", 5);

        flashSleep = sharedPreferences.getInt("FLASHES_BLINK_SPEED", 50);

        int i;
        // This runs five rounds one after another on the calling thread. Each round has flashCount
        // on/off pairs with two sleeps of flashSleep. At 5 flashes and 50 ms, one round takes
        // about 500 ms and the whole test about 2.5 s. A worker replaced by a newer test stops
        // early.
        for (i = 1; i < 6 && worker == Thread.currentThread(); i++) {
            flashBlinkRunnable.run();
        }
        // After a full run i is 6. An early exit because a newer test took over leaves it between
        // 1 and 5.
        int finalI = i;
        // The flag and button text are changed on the UI thread, where startTest also reads and
        // writes them.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a worker that ran all rounds resets the button; one replaced by a newer
                // test leaves it to that test.
                if (finalI >= 6) {
                    test = true;
                    TEST.setText(R.string.test_settings);
                }
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.BatterySb:
                batteryprogress = progress;
                batteryInterval.setText(progress + "");
                prefEditor = sharedPreferences.edit();
                prefEditor.putInt("BATTRY_LEVEL", progress);
                prefEditor.apply();
                break;
            case R.id.flash_on_call:
                // This case and the two below call apply on the editor already in prefEditor
                // instead of calling edit(), so they need it to have been assigned earlier.
                prefEditor.putInt("FLASHES_AMOUNT_ON_CALL", progress);
                prefEditor.apply();
                flashAmountTxtView.setText(String.valueOf(progress));
                break;
            case R.id.seekBar2:
                // round down to a multiple of 10 ms
                progress = (progress / 10);
                progress *= 10;
                prefEditor.putInt("FLASHES_BLINK_SPEED", progress);
                prefEditor.apply();
                blinkIntervalTxtview.setText(String.valueOf(progress) + " ms");
                break;
            case R.id.flash_on_sms:
                prefEditor.putInt("FLASHES_PER_SMS", progress);
                prefEditor.apply();
                flashPerSMSTxtView.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void goback(View view) {
        finish();
    }

    /**
     * One blink round, run directly by callFlashTest on the worker thread rather than as a thread
     * of its own. It opens the camera, blinks flashCount times, switches the lamp off and releases
     * the camera.
     */
    class FlashThread implements Runnable {

        public FlashThread() {
        }

        @Override
        public void run() {

            try {
                // Any Throwable from the camera ends this round and is only logged, and
                // callFlashTest still goes on to its next round.
                cameraSupport.open();
                cameraSupport.startFlash();


                // This check runs again on every pass. After stopflash sets flashCount to 0, the
                // current round ends and later rounds skip blinking. A newer test ends it too.
                for (int i = 0; i < flashCount && worker == Thread.currentThread(); i++) {
                    flipFlash();
                    try {
                        // An interrupt is only logged, so the pass carries on.
                        Thread.sleep(flashSleep);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The second flip undoes the first, so isLightOn ends each pass with the value
                    // it started with.
                    flipFlash();
                    try {
                        Thread.sleep(flashSleep);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                cameraSupport.stopFlash();
                // Each round opens the camera, so each round releases it again.
                cameraSupport.release();


            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    public void startTest(View v) {
        // The clicked view is the test button itself, so TEST keeps pointing at the same button.
        TEST = (Button) v;
        if (test) {
            test = false;

            updateRunnable = new Runnable() {
                @Override
                public void run() {

                }
            };

            // A test sleeps for seconds, so it runs off the UI thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        doSomeHardWork(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Assigned before start, so the worker's first check in callFlashTest already finds
            // itself current.
            worker = thread;
            thread.start();
            TEST.setText(R.string.stop_testing);
        } else {
            test = true;
            TEST.setText(R.string.test_settings);
            stopflash();
        }
    }

    private void doSomeHardWork(View v) {
        callFlashTest(v);
        // myHandler was created with the activity on the UI thread, so updateRunnable runs there
        // after all rounds end.
        myHandler.post(updateRunnable);
    }

    /**
     * If the camera call throws, the error is logged and isLightOn still flips, so the flag tracks
     * the requested state rather than the lamp.
     */
    private void flipFlash() {
        if (isLightOn) {
            try {
                cameraSupport.stopFlash();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            isLightOn = false;
        } else {
            try {
                cameraSupport.startFlash();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            isLightOn = true;
        }
    }

    void ToolbarSetup() {

    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The camera is released whenever the screen is no longer visible. A test still
            // running reopens it for its next round and releases it at the round's end.
            cameraSupport.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on the UI thread. A zero count ends the blink loop at its next check, and a zero
     * sleep makes later sleeps return at once.
     */
    public void stopflash() {
        flashCount = 0;
        flashSleep = 0;
    }
}
