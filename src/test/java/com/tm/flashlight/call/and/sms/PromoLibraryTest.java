/*
 * Tests the promo library the app embeds. Promos are served by PromoFeedServer from a JSON file,
 * PromoManager picks the best one, and Power_Activity shows it once in a dialog. DataManager and
 * PromoAppRepository store promos per account, and a version-2 database is migrated. A listener on
 * the SdkHolder request queue counts queued requests and tracks unfinished ones, so awaitFeeds can
 * wait for a number of requests to complete. setUp clears the promoReceived flag and the static
 * promoDialog field. tearDown clears the flag, removes the listener, stops the feed server and
 * tears Glide down, so each test starts with no promo and no dialog.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.SdkHolder;
import com.lw.internalmarkiting.ads.PromoManager;
import com.lw.internalmarkiting.data.room.PromoAppRepository;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.pixplicity.easyprefs.library.Prefs;
import com.tm.flashlight.call.and.sms.activities.Power_Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import data.DataManager;
import feed.PromoFeedServer;
import model.PromoApp;
import promo.LoadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PromoLibraryTest {
    /**
     * A package that is not installed, so it stays eligible for the dialog while the app's own
     * installed package is passed over.
     */
    private static final String OTHER = "com.example.other";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The account name comes from the library's own string resource; stored() reads promos saved
     * under it.
     */
    private final String account = app.getString(com.lw.internalmarkiting.R.string.promo_account_name);
    /**
     * Concurrent collections are used because queue events and the test's idle loop may run on
     * different threads.
     */
    private final Set<Request<?>> pending = ConcurrentHashMap.newKeySet();
    private final AtomicInteger queued = new AtomicInteger();
    /**
     * queued counts every request ever queued and never decreases, while pending holds those not
     * yet finished. Together they separate "nothing sent yet" from "everything done".
     */
    private final RequestQueue.RequestEventListener feedRequests = (request, event) -> {
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
            pending.add(request);
            queued.incrementAndGet();
        } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
            pending.remove(request);
        }
    };
    /**
     * Written by onTotal during the most recent stored() call.
     */
    private int total;

    @Before
    public void setUp() throws Exception {
        ManifestProviders.create();
        Device.setPromoManager("promoReceived", false);
        // Clears the static dialog reference so a dialog left from an earlier test cannot be
        // found.
        ReflectionHelpers.setStaticField(StartPromoDialog.class, "promoDialog", null);
        SdkHolder.getInstance(app).addRequestEventListener(feedRequests);
    }

    @After
    public void tearDown() {
        Device.closeScreens();
        Device.setPromoManager("promoReceived", false);
        SdkHolder.getInstance(app).removeRequestEventListener(feedRequests);
        PromoFeedServer.stop();
        Glide.tearDown();
    }

    @Test
    public void preferredPromoIsShownOnceByPowerActivity() throws Exception {
        // The feed lists the other app first and this app second, and the other app is chosen as
        // best.
        serve(promo(OTHER, "Other App", "x.png"), promo(app.getPackageName(), "This App", "x.png"));
        PromoManager.initPromos();
        // initPromos loads asynchronously, so the test idles until a best promo exists.
        Device.idleUntil(() -> PromoManager.getBestPromo() != null);
        assertEquals(OTHER, PromoManager.getBestPromo().getPackageName());

        Device.start(Power_Activity.class);
        Device.idleUntil(() -> promoDialog() != null);
        Dialog dialog = promoDialog();
        // The dialog shows the best promo's name, and its close button hides it.
        assertEquals("Other App", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        // Opening the screen a second time queues no new request and shows no dialog.
        int requests = queued.get();
        Device.start(Power_Activity.class);
        assertEquals(requests, queued.get());
        assertNull(promoDialog());
    }

    @Test
    public void startPromoSkipsInvalidAndInstalledAppsAndBackClosesIt() throws Exception {
        // A feed holding only this app makes it the best promo, but no dialog appears because the
        // package is installed.
        serve(promo(app.getPackageName(), "This App", "x.png"));
        PromoManager.initPromos();
        Device.start(Power_Activity.class);
        awaitFeeds(2);
        assertEquals(app.getPackageName(), PromoManager.getBestPromo().getPackageName());
        assertNull(promoDialog());

        // The second feed holds one entry whose image URL is a single space, this app, and the
        // other app. Only the other app is shown, and a back key press closes the dialog.
        Prefs.putBoolean("KEY_SHOW_PROMO", true);
        serve(promo(OTHER + ".noimage", "No Image", " "), promo(app.getPackageName(), "This App", "x.png"),
                promo(OTHER, "Other App", "x.png"));
        Device.start(Power_Activity.class);
        Device.idleUntil(() -> promoDialog() != null);
        Dialog dialog = promoDialog();
        assertEquals("Other App", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unreachableFeedLeavesNoPromosAndNoDialog() throws Exception {
        // Nothing is served, so both requests complete without data, leaving no best promo, no
        // dialog and nothing stored for the account.
        PromoManager.initPromos();
        Device.start(Power_Activity.class);
        awaitFeeds(2);
        assertNull(PromoManager.getBestPromo());
        assertNull(promoDialog());
        assertTrue(stored(account).isEmpty());
    }

    @Test
    public void promoAppRepositoryLoadsAndDeletesByAccount() throws Exception {
        DataManager data = MainApplication.getDataManager();
        // Two of the three apps are saved under account "A". Loading "A" returns both and reports
        // a total of 2, and deleting "A" leaves the "B" app untouched.
        data.saveApp(new PromoApp("a.one", "A", "app", 1, "One", "first", "one.png", "f"));
        data.saveApp(new PromoApp("a.two", "A", "app", 2, "Two", null, null, null));
        data.saveApp(new PromoApp("b.one", "B", "app", 3, "Three", null, "three.png", null));
        assertEquals(2, stored("A").size());
        assertEquals(2, total);

        data.deleteApps("A");
        assertTrue(stored("A").isEmpty());
        assertEquals("b.one", stored("B").get(0).getPackageName());
    }

    @Test
    public void aPromoDatabaseFromVersion2IsMigratedNotEmptied() throws Exception {
        File file = new File(folder.getRoot(), "AdManager");
        // A database is built by hand with a version-2 schema: a HotApp table and a PromoApp table
        // keyed on packageName plus type, holding one row.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `HotApp` (`packageName` TEXT NOT NULL PRIMARY KEY)");
        old.execSQL("CREATE TABLE `PromoApp` (`packageName` TEXT NOT NULL, `type` TEXT NOT NULL, `adId` INTEGER NOT NULL, `appName` TEXT, `appDescription` TEXT, `imageUrl` TEXT, `featureUrl` TEXT, PRIMARY KEY(`packageName`, `type`))");
        old.execSQL("INSERT INTO `PromoApp` VALUES ('a.one', 'app', 1, 'One', 'first', 'one.png', NULL)");
        old.setVersion(2);
        old.close();
        // The wrapper redirects getDatabasePath into the temporary folder and returns itself as
        // the application context, so the repository opens the hand-made file.
        Context inFolder = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), name);
            }
        };
        List<String> apps = new CopyOnWriteArrayList<>();
        Thread reader = new Thread(() -> new PromoAppRepository(inFolder).loadApps("", new LoadCallback() {
            @Override
            public void onTotal(int count) {
            }

            @Override
            public void onApp(PromoApp promoApp) {
                apps.add(promoApp.getPackageName() + " " + promoApp.getAppName());
            }

            @Override
            public void onComplete() {
            }
        }));
        // The test joins the reader thread before asserting that the row survived with its name.
        reader.start();
        reader.join();
        assertEquals(List.of("a.one One"), apps);
    }

    private void serve(String... promos) throws Exception {
        Path feed = folder.getRoot().toPath().resolve("promos.json");
        // The promos are joined into one JSON array, and each call rewrites promos.json before
        // starting the server on it.
        Files.writeString(feed, "[" + String.join(",", promos) + "]");
        PromoFeedServer.start(feed);
    }

    private static String promo(String packageName, String appName, String imageUrl) {
        // For example, promo("a", "B", "x.png") yields
        // {"packageName":"a","type":"app","adId":1,"appName":"B","appDescription":"About
        // B","imageUrl":"x.png","featureUrl":""}. Values are inserted without escaping.
        return "{\"packageName\":\"" + packageName + "\",\"type\":\"app\",\"adId\":1,\"appName\":\"" + appName
                + "\",\"appDescription\":\"About " + appName + "\",\"imageUrl\":\"" + imageUrl + "\",\"featureUrl\":\"\"}";
    }

    private void awaitFeeds(int requests) throws Exception {
        // Waits until at least the given number of requests have been queued and none is still
        // pending.
        Device.idleUntil(() -> queued.get() >= requests && pending.isEmpty());
    }

    private List<PromoApp> stored(String accountName) throws InterruptedException {
        List<PromoApp> apps = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // onTotal records the count in total and onApp collects each app, while onComplete
        // releases the latch. The test fails if completion takes more than 10 seconds.
        MainApplication.getDataManager().loadApps(accountName, new LoadCallback() {
            @Override
            public void onTotal(int count) {
                total = count;
            }

            @Override
            public void onApp(PromoApp promoApp) {
                apps.add(promoApp);
            }

            @Override
            public void onComplete() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return apps;
    }

    private static Dialog promoDialog() {
        // The promo dialog is recognised as a showing dialog that contains btn_close; the method
        // returns null if none is found.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_close) != null) {
                return dialog;
            }
        }
        return null;
    }
}
