package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.SdkHolder;
import com.lw.internalmarkiting.ads.PromoManager;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.tm.flashlight.call.and.sms.activities.Power_Activity;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import data.DataManager;
import feed.PromoFeedServer;
import model.PromoApp;
import prefs.Prefs;
import promo.LoadCallback;
import util.PromoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoLibraryTest {
    private static final String OTHER = "com.example.other";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    private final String account = app.getString(com.lw.internalmarkiting.R.string.promo_account_name);
    private final Set<Request<?>> pending = ConcurrentHashMap.newKeySet();
    private final AtomicInteger queued = new AtomicInteger();
    private final RequestQueue.RequestEventListener feedRequests = (request, event) -> {
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
            pending.add(request);
            queued.incrementAndGet();
        } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
            pending.remove(request);
        }
    };
    private int total;

    @Before
    public void setUp() throws Exception {
        ManifestProviders.create();
        field(PromoManager.class, "promoReceived").set(null, false);
        field(StartPromoDialog.class, "promoDialog").set(null, null);
        SdkHolder.getInstance(app).addRequestEventListener(feedRequests);
    }

    @After
    public void tearDown() throws Exception {
        field(PromoManager.class, "promoReceived").set(null, false);
        SdkHolder.getInstance(app).removeRequestEventListener(feedRequests);
        PromoFeedServer.stop();
        Glide.tearDown();
    }

    @Test
    public void promosAreFetchedStoredAndShownOnceByPowerActivity() throws Exception {
        serve(promo(OTHER, "Other App", "x.png"), promo(app.getPackageName(), "This App", "x.png"));
        PromoManager.initPromos();
        await(() -> stored(account).size() == 2);
        assertEquals(OTHER, PromoManager.getBestPromo().getPackageName());

        Robolectric.buildActivity(Power_Activity.class).setup();
        await(() -> promoDialog() != null);
        Dialog dialog = promoDialog();
        assertEquals("Other App", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        int requests = queued.get();
        Robolectric.buildActivity(Power_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, queued.get());
        assertNull(promoDialog());
    }

    @Test
    public void startPromoSkipsInvalidAndInstalledAppsAndBackClosesIt() throws Exception {
        serve(promo(app.getPackageName(), "This App", "x.png"));
        PromoManager.initPromos();
        Robolectric.buildActivity(Power_Activity.class).setup();
        awaitFeeds(2);
        assertEquals(app.getPackageName(), PromoManager.getBestPromo().getPackageName());
        assertNull(promoDialog());

        Prefs.putBoolean("KEY_SHOW_PROMO", true);
        serve(promo(OTHER + ".noimage", "No Image", " "), promo(app.getPackageName(), "This App", "x.png"),
                promo(OTHER, "Other App", "x.png"));
        Robolectric.buildActivity(Power_Activity.class).setup();
        await(() -> promoDialog() != null);
        Dialog dialog = promoDialog();
        assertEquals("Other App", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unreachableFeedLeavesNoPromosAndNoDialog() throws Exception {
        PromoManager.initPromos();
        Robolectric.buildActivity(Power_Activity.class).setup();
        awaitFeeds(2);
        assertNull(PromoManager.getBestPromo());
        assertNull(promoDialog());
        assertTrue(stored(account).isEmpty());
    }

    @Test
    public void promoAppRepositoryLoadsCountsAndDeletesByAccount() throws Exception {
        DataManager data = MainApplication.getDataManager();
        data.saveApp(new PromoApp("a.one", "A", "app", 1, "One", "first", "one.png", "f"));
        data.saveApp(new PromoApp("a.two", "A", "app", 2, "Two", null, null, null));
        data.saveApp(new PromoApp("b.one", "B", "app", 3, "Three", null, "three.png", null));
        assertEquals(2, stored("A").size());
        assertEquals(2, total);
        CountDownLatch counted = new CountDownLatch(1);
        AtomicInteger valid = new AtomicInteger(-1);
        data.countApps("A", count -> {
            valid.set(count);
            counted.countDown();
        });
        assertTrue(counted.await(10, TimeUnit.SECONDS));
        assertEquals(1, valid.get());

        data.deleteApps("A");
        assertTrue(stored("A").isEmpty());
        PromoApp kept = stored("B").get(0);
        assertEquals("b.one B app 3 Three null three.png null", kept.getPackageName() + " " + kept.getAccountName() + " "
                + kept.getType() + " " + kept.getAdId() + " " + kept.getAppName() + " " + kept.getAppDescription() + " "
                + kept.getImageUrl() + " " + kept.getFeatureUrl());
    }

    @Test
    public void promoIsValidWithPackageNameAndImageAndPreferredWhenNotInstalled() {
        assertTrue(new PromoApp("p", "A", "app", 1, "Name", null, "i.png", null).isValid());
        assertFalse(new PromoApp(" ", "A", "app", 1, "Name", null, "i.png", null).isValid());
        assertFalse(new PromoApp("p", "A", "app", 1, null, null, "i.png", null).isValid());
        assertFalse(new PromoApp("p", "A", "app", 1, "Name", null, "", null).isValid());
        assertTrue(PromoUtils.isPreferred(OTHER));
        assertFalse(PromoUtils.isPreferred(app.getPackageName()));
    }

    private void serve(String... promos) throws Exception {
        Path feed = folder.getRoot().toPath().resolve("promos.json");
        Files.writeString(feed, "[" + String.join(",", promos) + "]");
        PromoFeedServer.start(feed);
    }

    private static String promo(String packageName, String appName, String imageUrl) {
        return "{\"packageName\":\"" + packageName + "\",\"type\":\"app\",\"adId\":1,\"appName\":\"" + appName
                + "\",\"appDescription\":\"About " + appName + "\",\"imageUrl\":\"" + imageUrl + "\",\"featureUrl\":\"\"}";
    }

    private void awaitFeeds(int requests) throws Exception {
        await(() -> queued.get() >= requests && pending.isEmpty());
    }

    private List<PromoApp> stored(String accountName) throws InterruptedException {
        List<PromoApp> apps = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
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
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_close) != null) {
                return dialog;
            }
        }
        return null;
    }

    static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
