/*
 * Robolectric tests for the advanced settings screen. Each test starts the screen through Device,
 * drives its seek bars, battery controls or test button, and checks stored preferences, labels and
 * the recorded torch events. setUp calls ManifestProviders.create before every test, and tearDown
 * calls Device.closeScreens afterwards.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.tm.flashlight.call.and.sms.activities.Advance_Settings;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvanceSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ManifestProviders.create();
    }

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    private static String text(Advance_Settings screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void seekBarsAndBatterySwitchStoreAndShowTheirValues() {
        Advance_Settings screen = Device.start(Advance_Settings.class);
        assertEquals("5", text(screen, R.id.threshold));
        // With no stored values, the threshold label reads 5 and the interval label 50 ms.
        assertEquals("50 ms", text(screen, R.id.blink_intrvl_num));

        ((SeekBar) screen.findViewById(R.id.BatterySb)).setProgress(15);
        ((SeekBar) screen.findViewById(R.id.flash_on_call)).setProgress(8);
        ((SeekBar) screen.findViewById(R.id.seekBar2)).setProgress(77);
        ((SeekBar) screen.findViewById(R.id.flash_on_sms)).setProgress(4);
        assertEquals(15, Device.prefs().getInt("BATTRY_LEVEL", 0));
        assertEquals("15", text(screen, R.id.threshold));
        assertEquals(8, Device.prefs().getInt("FLASHES_AMOUNT_ON_CALL", 0));
        assertEquals("8", text(screen, R.id.flash_amount_num));
        // Progress 77 on seekBar2 is stored and shown as 70, not 77.
        assertEquals(70, Device.prefs().getInt("FLASHES_BLINK_SPEED", 0));
        assertEquals("70 ms", text(screen, R.id.blink_intrvl_num));
        assertEquals(4, Device.prefs().getInt("FLASHES_PER_SMS", 0));
        assertEquals("4", text(screen, R.id.flash_per_sms_num));

        TextView label = screen.findViewById(R.id.battryText);
        assertEquals(app.getString(R.string.enable_battery), text(screen, R.id.batterEnableDisable));
        assertEquals(app.getColor(R.color.disable), label.getCurrentTextColor());
        // Clicking the row turns the battery option on, which flips the label text and turns the
        // color red. A click on the switch afterwards turns it off and restores the disabled
        // color.
        screen.findViewById(R.id.batteryLayout).performClick();
        assertTrue(Device.prefs().getBoolean("BATTRY_STATUS", false));
        assertEquals(app.getString(R.string.disable_battery), text(screen, R.id.batterEnableDisable));
        assertEquals(app.getColor(R.color.red), label.getCurrentTextColor());
        screen.findViewById(R.id.switch_battery).performClick();
        assertFalse(Device.prefs().getBoolean("BATTRY_STATUS", true));
        assertEquals(app.getColor(R.color.disable), label.getCurrentTextColor());

        screen.findViewById(R.id.side_nav).performClick();
        // The side navigation control finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void testWithCameraPermissionBlinksTheTorchAndResetsItsLabel() throws Exception {
        List<String> torch = Device.torch();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Two flashes at speed 10. commit writes synchronously, so the screen reads these values
        // when it starts.
        Device.prefs().edit().putInt("FLASHES_AMOUNT_ON_CALL", 2).putInt("FLASHES_BLINK_SPEED", 10).commit();
        Advance_Settings screen = Device.start(Advance_Settings.class);
        Button test = screen.findViewById(R.id.testSettings);

        test.performClick();
        // The click first opens the permission activity. Starting it from the captured intent lets
        // the granted camera permission flow back, after which the label switches to its stop
        // text.
        Device.start(TedPermissionActivity.class, Device.nextStarted());
        assertEquals(app.getString(R.string.stop_testing), test.getText().toString());
        Device.idleUntil(() -> test.getText().toString().equals(app.getString(R.string.test_settings)));
        // Each entry begins with camera id "1" followed by + or -. The first six events must
        // follow this on/off order.
        assertEquals(List.of("1+", "1+", "1-", "1+", "1-", "1-"), torch.stream().limit(6).map(e -> e.substring(0, 2)).collect(Collectors.toList()));
        // Exactly 35 events are expected for these settings, so changing the flash count or speed
        // above changes this number.
        assertEquals(35, torch.size());
        // Once the label is back to idle, the torch must be left off.
        assertFalse(shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("1"));
    }

    @Test
    public void stopAndANewTestLeaveOnlyTheNewWorkerBlinking() throws Exception {
        List<String> torch = Device.torch();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Device.prefs().edit().putInt("FLASHES_AMOUNT_ON_CALL", 1).putInt("FLASHES_BLINK_SPEED", 200).commit();
        Advance_Settings screen = Device.start(Advance_Settings.class);
        Button test = screen.findViewById(R.id.testSettings);
        test.performClick();
        Device.start(TedPermissionActivity.class, Device.nextStarted());
        Device.idleUntil(() -> torch.size() >= 6);

        // Two direct startTest calls while a test is blinking. Once the label returns to idle, no
        // new torch event may appear during the next 600 ms, so no earlier worker is still
        // running.
        screen.startTest(test);
        screen.startTest(test);
        Device.idleUntil(() -> test.getText().toString().equals(app.getString(R.string.test_settings)));
        int seen = torch.size();
        long until = System.currentTimeMillis() + 600;
        // Idles the looper until 600 ms of wall-clock time have passed.
        Device.idleUntil(() -> System.currentTimeMillis() > until);
        assertEquals(seen, torch.size());
    }

    @Test
    public void testWithoutCameraPermissionDoesNothing() {
        List<String> torch = Device.torch();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Advance_Settings screen = Device.start(Advance_Settings.class);
        Button test = screen.findViewById(R.id.testSettings);
        test.performClick();
        TedPermissionActivity asking = Device.start(TedPermissionActivity.class, Device.nextStarted());
        // The denial is delivered by hand with request code 10. The main looper is then idled so
        // the result reaches the screen.
        asking.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.test_settings), test.getText().toString());
        // The label is back to idle and not a single torch event was recorded.
        assertEquals(List.of(), torch);
    }
}
