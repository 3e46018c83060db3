package com.tm.flashlight.call.and.sms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** What the background-job tests share: the app, its "FlashOnCall" settings, broadcasts, battery, torch. */
final class Rig {
    private Rig() { }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void send(Intent intent) {
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent phone(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    /** Sticky battery broadcast on a scale of 200, so the percentage has to be worked out. */
    static void battery(int percent) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent * 2).putExtra(BatteryManager.EXTRA_SCALE, 200));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds cameras "0" and "1" with a flash; returns the torch changes as "id+ms" / "id-ms" from now. */
    static List<String> torch(String... ids) {
        CameraManager cm = app().getSystemService(CameraManager.class);
        for (String id : ids.length == 0 ? new String[] {"0", "1"} : ids) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(cm).addCamera(id, c);
        }
        List<String> log = new ArrayList<>();
        long start = SystemClock.uptimeMillis();
        cm.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String id, boolean on) {
                log.add(id + (on ? "+" : "-") + (SystemClock.uptimeMillis() - start));
            }
        }, null);
        return log;
    }
}
