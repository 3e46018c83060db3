/*
 * Tests the app picker screen against four fake packages. Launchable apps are shown as rows, and a
 * tapped row is stored as ticked in Repository. The checkAll box and the Fselect value in the
 * "Settings" preferences track whether every row is ticked, and selectApp_layout toggles all rows.
 * Without notification access the screen shows an alert instead. Each test opens the list through
 * Device.start, idles so the rows load, and closes the screens afterwards.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.tm.flashlight.call.and.sms.activities.ListViewCheckboxesActivity;
import com.tm.flashlight.call.and.sms.persistence.AppInfoModel;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListViewCheckboxesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Two user apps and two system apps are installed; only the dialer and WhatsApp are
        // expected in the list, so the game and the settings provider are left out.
        install("com.whatsapp", 0, true);
        install("com.example.game", 0, true);
        install("com.android.dialer", ApplicationInfo.FLAG_SYSTEM, true);
        install("com.android.providers.settings", ApplicationInfo.FLAG_SYSTEM, false);
    }

    @After
    public void tearDown() {
        Device.closeScreens();
    }

    /**
     * Installs a package with the given flags and a green icon; a launchable one also gets a
     * MAIN/LAUNCHER activity.
     */
    private void install(String name, int flags, boolean launchable) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = name;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = name;
        pkg.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        shadowOf(app.getPackageManager()).setApplicationIcon(name, new ColorDrawable(Color.GREEN));
        if (launchable) {
            ComponentName main = new ComponentName(name, name + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    private static void allowNotificationAccess() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants notification access by listing this app's NotificationListener, as
        // "package/class", in the secure setting enabled_notification_listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationListener.class.getName());
    }

    private static ListView openList() {
        ListViewCheckboxesActivity screen = Device.start(ListViewCheckboxesActivity.class);
        // Idles two seconds so that the rows have loaded before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen.findViewById(R.id.listView1);
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            AppInfoModel row = (AppInfoModel) list.getAdapter().getItem(i);
            // Each row reads as its package name, followed by " ticked" when its box is checked.
            rows.add(row.getPackageName() + (row.isChecked() ? " ticked" : ""));
        }
        return rows;
    }

    private static void tap(ListView list, int position) {
        // Clicks the child view at the given position, using the position as the item id too.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void listsLaunchableAppsByItsRulesAndStoresATappedRowTicked() {
        allowNotificationAccess();
        ListView list = openList();
        Activity screen = (Activity) list.getContext();
        // The dialer comes before WhatsApp in the list.
        assertEquals(List.of("com.android.dialer", "com.whatsapp"), rows(list));

        tap(list, 1);
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.selectApp)).isChecked());
        assertTrue(Repository.isChecked("com.whatsapp"));
        assertFalse(Repository.isChecked("com.android.dialer"));
        // The side navigation button finishes the screen, and a fresh screen shows the stored tick
        // on WhatsApp.
        screen.findViewById(R.id.side_nav).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(List.of("com.android.dialer", "com.whatsapp ticked"), rows(openList()));
    }

    @Test
    public void untickingARowStoresItAndTickingTheLastRowTicksCheckAll() {
        allowNotificationAccess();
        ListView list = openList();
        CheckBox checkAll = ((Activity) list.getContext()).findViewById(R.id.checkAll);
        SharedPreferences settings = app.getSharedPreferences("Settings", 0);
        // Ticking one of two rows leaves checkAll off; ticking the second turns it on, sets
        // Fselect to 1 and makes the selected count 2.
        tap(list, 0);
        assertFalse(checkAll.isChecked());
        tap(list, 1);
        assertTrue(checkAll.isChecked());
        assertEquals(1, settings.getInt("Fselect", 0));
        assertEquals(2, Repository.getSelectedCount());

        // Unticking WhatsApp clears checkAll, resets Fselect to 0 and leaves 1 selected.
        tap(list, 1);
        assertFalse(checkAll.isChecked());
        assertEquals(0, settings.getInt("Fselect", 1));
        assertFalse(Repository.isChecked("com.whatsapp"));
        assertEquals(1, Repository.getSelectedCount());
    }

    @Test
    public void checkAllAndSelectAllStoreEveryRow() {
        allowNotificationAccess();
        ListView list = openList();
        Activity screen = (Activity) list.getContext();
        SharedPreferences settings = app.getSharedPreferences("Settings", 0);

        // checkAll ticks both rows, stores them and sets Fselect to 1.
        screen.findViewById(R.id.checkAll).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("com.android.dialer ticked", "com.whatsapp ticked"), rows(list));
        assertEquals(2, Repository.getSelectedCount());
        assertEquals(1, settings.getInt("Fselect", 0));

        // The first tap on selectApp_layout unticks every row and clears checkAll; the second
        // ticks both again.
        screen.findViewById(R.id.selectApp_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("com.android.dialer", "com.whatsapp"), rows(list));
        assertEquals(0, Repository.getSelectedCount());
        assertEquals(0, settings.getInt("Fselect", 1));
        assertFalse(((CheckBox) screen.findViewById(R.id.checkAll)).isChecked());

        screen.findViewById(R.id.selectApp_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, Repository.getSelectedCount());
        assertTrue(((CheckBox) screen.findViewById(R.id.checkAll)).isChecked());
    }

    @Test
    public void withoutNotificationAccessItAlertsAndNoClosesTheScreen() {
        ListView list = openList();
        Activity screen = (Activity) list.getContext();
        // With no notification access granted, an alert is showing, and its negative button closes
        // both the alert and the screen.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertTrue(screen.isFinishing());
    }
}
