/*
 * Checks the ringer-mode settings screen under Robolectric. One test presets a stored mode, starts
 * the screen and checks that each switch's checked state and text colour follow the stored modes,
 * then taps the switches and the side navigation view. The other test taps the torch test button
 * and waits for the blink sequence to end. After each test, tearDown calls Device.closeScreens, so
 * screens opened with Device.start are closed between tests.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import com.tm.flashlight.call.and.sms.activities.Main2Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Expected colours and strings are resolved through the application, so assertions compare
     * final colour ints and text rather than resource ids.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    @Test
    public void ringerModeSwitchesShowAndStoreTheirModes() {
        // commit() writes the value synchronously, so it is stored before Device.start opens the
        // screen; NormalMode is left unset and its switch is still expected to start checked.
        Device.prefs().edit().putBoolean("VibrateMode", false).commit();
        Main2Activity screen = Device.start(Main2Activity.class);
        CompoundButton normal = screen.findViewById(R.id.switch_normal);
        CompoundButton vibrate = screen.findViewById(R.id.switch_vibrate);
        CompoundButton silent = screen.findViewById(R.id.switch_silent);
        // A checked switch shows checkBox_text and an unchecked one shows textColorPrimary; the
        // later assertions rely on the same pairing.
        assertTrue(normal.isChecked());
        assertEquals(app.getColor(R.color.checkBox_text), normal.getCurrentTextColor());
        assertFalse(vibrate.isChecked());
        assertEquals(app.getColor(R.color.textColorPrimary), vibrate.getCurrentTextColor());

        // Each switch is tapped once in this order, and afterwards only VibrateMode reads true.
        // The defaults passed to getBoolean are the opposite of the expected values (true for
        // NormalMode and SilentMode, false for VibrateMode), so each assertion passes only if a
        // value was actually stored.
        normal.performClick();
        vibrate.performClick();
        silent.performClick();
        assertFalse(Device.prefs().getBoolean("NormalMode", true));
        assertEquals(app.getColor(R.color.textColorPrimary), normal.getCurrentTextColor());
        assertTrue(Device.prefs().getBoolean("VibrateMode", false));
        assertEquals(app.getColor(R.color.checkBox_text), vibrate.getCurrentTextColor());
        assertFalse(Device.prefs().getBoolean("SilentMode", true));
        assertEquals(app.getColor(R.color.textColorPrimary), silent.getCurrentTextColor());

        // Tapping side_nav on this screen finishes it rather than opening anything.
        screen.findViewById(R.id.side_nav).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void testBlinksTheTorchAndResetsItsLabel() throws Exception {
        // The torch event list is fetched before the screen starts, so it records every torch
        // change the test button causes.
        List<String> torch = Device.torch();
        // One flash per round is stored before start-up, and the recorded event count below
        // depends on this setting.
        Device.prefs().edit().putInt("FLASHES_AMOUNT_ON_CALL", 1).commit();
        Main2Activity screen = Device.start(Main2Activity.class);
        // The test button is found by position as child 0 of ButtonLayout, so reordering that
        // layout breaks this test.
        Button test = (Button) ((ViewGroup) screen.findViewById(R.id.ButtonLayout)).getChildAt(0);

        test.performClick();
        // While the test runs, the label reads stop_testing; idleUntil then runs the looper until
        // it returns to test_settings.
        assertEquals(app.getString(R.string.stop_testing), test.getText().toString());
        Device.idleUntil(() -> test.getText().toString().equals(app.getString(R.string.test_settings)));
        // Only the first two characters of each entry are compared, "1+" or "1-", giving two "1+"
        // entries followed by two "1-" entries. The run records exactly 20 entries, and camera "1"
        // is left with its torch off.
        assertEquals(List.of("1+", "1+", "1-", "1-"), torch.stream().limit(4).map(e -> e.substring(0, 2)).collect(Collectors.toList()));
        assertEquals(20, torch.size());
        assertFalse(shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("1"));
    }
}
