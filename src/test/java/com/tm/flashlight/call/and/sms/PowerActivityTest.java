/*
 * Tests Power_Activity, the app's main screen: the power button's label, tint and stored
 * POWER_FLASH_BUTTON and POWERSTATE values, the battery cut-off dialog, the call, camera,
 * screen-off and SMS rows, the drawer and its links, and exiting with a double back press. setUp
 * creates the manifest's content providers so TedPermission and lifecycle initialisation run as on
 * a device, and calls Device.torch first. start opens the screen and clears activities started
 * during start-up; click idles the main looper so work posted by a tap runs before the assertions.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.tm.flashlight.call.and.sms.activities.Advance_Settings;
import com.tm.flashlight.call.and.sms.activities.ListViewCheckboxesActivity;
import com.tm.flashlight.call.and.sms.activities.Main2Activity;
import com.tm.flashlight.call.and.sms.activities.Power_Activity;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = Device.prefs();
    /**
     * Reassigned by every start(), so the helpers always act on the screen opened most recently.
     */
    private Power_Activity screen;

    @Before
    public void setUp() throws Exception {
        ManifestProviders.create();
        Device.torch();
    }

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    private Button start() {
        screen = Device.start(Power_Activity.class);
        // Without this, activities launched while the screen opens would be taken for the one a
        // tap starts.
        shadowOf(app).clearNextStartedActivities();
        return screen.findViewById(R.id.Power);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean checked(int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** What tapping the view started: a screen's class, or the action with the address or the shared text. */
    private String opened(int id) {
        click(id);
        Intent intent = Device.nextStarted();
        // An explicit intent yields its component's class name. A view intent yields its action, a
        // space and its data string. A share intent with no data yields its action and its
        // EXTRA_TEXT, as in ACTION_SEND followed by the share_info text.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " "
                + (intent.getData() != null ? intent.getDataString() : intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static int tint(Button button) {
        // Reads the private mGradientState and mTint fields of the button background by
        // reflection, so this only works while the background is a drawable whose state has those
        // fields.
        Object state = ReflectionHelpers.getField(button.getBackground(), "mGradientState");
        return ReflectionHelpers.<ColorStateList>getField(state, "mTint").getDefaultColor();
    }

    @Test
    public void opensWithStoredStateAndPowerButtonSwitchesOffAndOn() {
        // CameraOption 0 shows the camera switch unchecked, and CALLMode false leaves call alerts
        // unchecked.
        prefs.edit().putBoolean("POWER_FLASH_BUTTON", false).putBoolean("SCREEN_OFF_ON", true)
                .putInt("CameraOption", 0).putBoolean("CALLMode", false).commit();
        Button power = start();
        assertEquals("App is OFF", power.getText().toString());
        assertEquals(app.getColor(R.color.off), tint(power));
        assertTrue(checked(R.id.switch_screen_off));
        assertFalse(checked(R.id.switch_camera));
        assertFalse(checked(R.id.call_alerts));

        // Switching on stores POWERSTATE "BYBATTERY" and switching off stores "BYUSER", and the
        // tint turns from off to yellow while running.
        power.performClick();
        assertEquals("Application is running", power.getText().toString());
        assertEquals(app.getColor(R.color.yellow), tint(power));
        assertTrue(prefs.getBoolean("POWER_FLASH_BUTTON", false));
        assertEquals("BYBATTERY", prefs.getString("POWERSTATE", null));

        power.performClick();
        assertEquals("App is OFF", power.getText().toString());
        assertFalse(prefs.getBoolean("POWER_FLASH_BUTTON", true));
        assertEquals("BYUSER", prefs.getString("POWERSTATE", null));
    }

    @Test
    public void switchingOnAfterABatteryCutOffAsksFirst() {
        // Power is stored off with POWERSTATE "BYBATTERY" and the battery rule on, so tapping
        // power shows the "Turn On Application" dialog instead of switching on at once.
        prefs.edit().putBoolean("POWER_FLASH_BUTTON", false).putString("POWERSTATE", "BYBATTERY")
                .putBoolean("BATTRY_STATUS", true).commit();
        Button power = start();
        power.performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Turn On Application", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper is idled after the dialog button so the effects of its click handler are
        // applied before reading the label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("App is OFF", power.getText().toString());
        assertFalse(prefs.getBoolean("POWER_FLASH_BUTTON", true));

        power.performClick();
        // Confirming switches on and also stores BATTRY_STATUS false, so the battery rule is
        // turned off.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Application is running", power.getText().toString());
        assertTrue(prefs.getBoolean("POWER_FLASH_BUTTON", false));
        assertFalse(prefs.getBoolean("BATTRY_STATUS", true));
    }

    @Test
    public void batteryCheckOnOpeningSwitchesOffAtTheLimitAndBackOnAboveIt() {
        prefs.edit().putBoolean("BATTRY_STATUS", true).putInt("BATTRY_LEVEL", 20).commit();
        // Level 10 of scale 50 is 20%, which equals the stored limit of 20, so the screen opens
        // switched off with POWERSTATE "BYBATTERY".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 10).putExtra("scale", 50));
        Button power = start();
        assertEquals("App is OFF", power.getText().toString());
        assertEquals("BYBATTERY", prefs.getString("POWERSTATE", null));

        // Level 11 of 50 is 22%, above the limit, yet the open screen still shows off. Only a
        // newly opened screen switches back on, so the check runs when the screen opens.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 11).putExtra("scale", 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("App is OFF", power.getText().toString());
        assertEquals("Application is running", start().getText().toString());
        assertTrue(prefs.getBoolean("POWER_FLASH_BUTTON", false));
    }

    @Test
    public void callAlertsSwitchStoresCallModeAndAsksForItsPermissions() {
        start();
        assertFalse(checked(R.id.call_alerts));
        // Tapping the row stores CALLMode true and starts TedPermissionActivity. That activity is
        // started from the recorded intent to see it ask for READ_PHONE_STATE and then CAMERA.
        click(R.id.call_alerts_layout);
        assertTrue(prefs.getBoolean("CALLMode", false));
        TedPermissionActivity asking = Device.start(TedPermissionActivity.class, Device.nextStarted());
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA), List.of(asked));
        // Denying both permissions clears the switch and stores CALLMode false again.
        asking.onRequestPermissionsResult(10, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checked(R.id.call_alerts));
        assertFalse(prefs.getBoolean("CALLMode", true));

        // With both permissions granted and CALLMode stored true, a newly opened screen shows call
        // alerts checked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        prefs.edit().putBoolean("CALLMode", true).commit();
        start();
        assertTrue(checked(R.id.call_alerts));
    }

    @Test
    public void cameraAndScreenOffSwitchesStoreTheirOptions() {
        start();
        // With no CameraOption stored, the camera switch starts checked. Tapping the row unchecks
        // it and stores 0, and tapping the switch itself checks it again and stores 1.
        assertTrue(checked(R.id.switch_camera));
        click(R.id.camera_layout);
        assertEquals(0, prefs.getInt("CameraOption", -1));
        click(R.id.switch_camera);
        assertEquals(1, prefs.getInt("CameraOption", -1));

        CompoundButton screenOff = screen.findViewById(R.id.switch_screen_off);
        // Tapping the lock-screen row stores SCREEN_OFF_ON true with the checked colour, and
        // tapping the switch stores false with the plain colour.
        click(R.id.alert_on_lock_layout);
        assertTrue(prefs.getBoolean("SCREEN_OFF_ON", false));
        assertEquals(app.getColor(R.color.checkBox_text), screenOff.getCurrentTextColor());
        click(R.id.switch_screen_off);
        assertFalse(prefs.getBoolean("SCREEN_OFF_ON", true));
        assertEquals(app.getColor(R.color.textColorPrimary), screenOff.getCurrentTextColor());
    }

    @Test
    public void smsRowAsksForNotificationAccessThenTogglesTheDefaultSmsApp() {
        // A minimal package is installed and made the default SMS app so the SMS row has a package
        // to tick in Repository.
        PackageInfo sms = new PackageInfo();
        sms.packageName = "com.example.sms";
        sms.applicationInfo = new ApplicationInfo();
        sms.applicationInfo.packageName = sms.packageName;
        shadowOf(app.getPackageManager()).installPackage(sms);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(sms.packageName);
        start();

        // Without notification access, tapping the row shows a dialog and leaves the switch off;
        // its negative button only dismisses the dialog.
        click(R.id.sms_layout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(checked(R.id.switch_sms));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Listing this app's NotificationListener in enabled_notification_listeners grants access.
        // After that, each tap toggles both the switch and the default SMS package's entry in
        // Repository.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationListener.class.getName());
        click(R.id.sms_layout);
        assertTrue(checked(R.id.switch_sms));
        assertTrue(Repository.isChecked(sms.packageName));
        click(R.id.sms_layout);
        assertFalse(checked(R.id.switch_sms));
        assertFalse(Repository.isChecked(sms.packageName));
    }

    @Test
    public void drawerLinksAndCardsOpenTheirPages() {
        start();
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        click(R.id.side_nav);
        // Sixty 16 ms frames, about 960 ms, with computeScroll after each, let the drawer's
        // opening animation run to the end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Each call taps one view and checks what the next started intent points to.
        assertEquals(Intent.ACTION_SEND + " " + app.getString(R.string.share_info), opened(R.id.nav_share));
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + app.getPackageName(), opened(R.id.rateUs));
        assertEquals(Intent.ACTION_VIEW + " http://127.0.0.1:8089/policy.html", opened(R.id.nav_policy));
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id=Sample+Developer", opened(R.id.nav_more));
        assertEquals(Advance_Settings.class.getName(), opened(R.id.Flsh_setting));
        assertEquals(Main2Activity.class.getName(), opened(R.id.r_setting));
        assertEquals(ListViewCheckboxesActivity.class.getName(), opened(R.id.more_apps));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.lpa.luncher.s7.edge", opened(R.id.go_to_app));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        start();
        // The first press shows the toast. After two seconds it has expired, so the second press
        // does not exit and starts a new window, and the third press right after it finishes.
        screen.onBackPressed();
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
