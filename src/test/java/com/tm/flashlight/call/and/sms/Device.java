package com.tm.flashlight.call.and.sms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lw.internalmarkiting.ads.PromoManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

/** The device the screens run on: cameras, the "FlashOnCall" preferences, started activities, PromoManager. */
final class Device {
    private Device() { }

    /** Adds cameras with a flash ("0" and "1" unless ids are given); returns each torch change as "id+ms" / "id-ms" from now. */
    static List<String> torch(String... ids) {
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        for (String id : ids.length == 0 ? new String[] {"0", "1"} : ids) {
            CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(cameras).addCamera(id, flash);
        }
        List<String> events = new CopyOnWriteArrayList<>();
        long start = SystemClock.uptimeMillis();
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                events.add(cameraId + (enabled ? "+" : "-") + (SystemClock.uptimeMillis() - start));
            }
        }, new Handler(Looper.getMainLooper()));
        return events;
    }

    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** Starts a screen with an explicit intent, as the app does. */
    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        closeLater(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static void closeLater(ActivityController<?> controller) {
        SCREENS.add(controller);
    }

    /** Closes the started screens so the process lifecycle is stopped again for the next App start. */
    static void closeScreens() {
        for (ActivityController<?> controller : SCREENS) controller.close();
        SCREENS.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FlashOnCall", Context.MODE_PRIVATE);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idleUntil(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
    }

    /** PromoManager keeps its state in private static fields that live on from one test to the next. */
    static void setPromoManager(String field, Object value) {
        ReflectionHelpers.setStaticField(PromoManager.class, field, value);
    }
}
