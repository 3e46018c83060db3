/*
 * Checks the start path of the app against a promo feed that is served before the application
 * object is made. The class setup writes a one-entry JSON feed to a temp file and serves it. The
 * test then checks several effects of the start: a Timber DebugTree is planted, PromoManager ends
 * up with a best promo, and PromoAppLoader reports the one stored package. It also checks that the
 * AppOpenManager tracks the SplashActivity while the process is STARTED. PromoManager's static
 * "promoReceived" flag is reset to false at setup and after each test, and every started screen is
 * closed so the process lifecycle falls back to CREATED.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lw.internalmarkiting.ads.AppOpenManager;
import com.lw.internalmarkiting.ads.PromoManager;
import com.tm.flashlight.call.and.sms.activities.SplashActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import feed.PromoFeedServer;
import model.PromoApp;
import promo.ItemCallback;
import promo.PromoAppLoader;
import timber.log.Timber;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** App's start fetches the promo feed, so the feed is served before the app is made. */
    @BeforeClass
    public static void serveFeed() throws Exception {
        // The feed is a JSON array with a single promo whose packageName, com.example.one, is the
        // only value the loader is later expected to report.
        Path feed = Files.createTempFile("promos", ".json");
        Files.writeString(feed, "[{\"packageName\":\"com.example.one\",\"type\":\"app\",\"adId\":1,\"appName\":\"One\","
                + "\"imageUrl\":\"one.png\"}]");
        PromoFeedServer.start(feed);
        // PromoManager's fields are static and outlive each test, so the flag is cleared before
        // any App start in this class reads it.
        Device.setPromoManager("promoReceived", false);
    }

    @AfterClass
    public static void stopFeed() {
        PromoFeedServer.stop();
    }

    @After
    public void tearDown() {
        // Closing the screens drops the process lifecycle back to CREATED, so the next application
        // start begins from a stopped process.
        Device.closeScreens();
        Device.setPromoManager("promoReceived", false);
    }

    @Test
    public void appStartPlantsLoggingStoresTheFetchedPromosAndJoinsTheAppOpenManager() throws Exception {
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof Timber.DebugTree));

        // The fetch finishes asynchronously; idleUntil runs the main looper in 10 ms steps and
        // fails with "timed out" after 10 s of wall time.
        Device.idleUntil(() -> PromoManager.getBestPromo() != null);
        // A concurrent list and an AtomicBoolean let the loop in idleUntil read results that the
        // callbacks may deliver from another thread.
        List<String> stored = new CopyOnWriteArrayList<>();
        AtomicBoolean loaded = new AtomicBoolean();
        PromoAppLoader.loadApps(new ItemCallback<PromoApp>() {
            @Override
            public void onItem(PromoApp item) {
                stored.add(item.getPackageName());
            }

            @Override
            public void onComplete() {
                loaded.set(true);
            }
        });
        Device.idleUntil(loaded::get);
        // Exactly one item arrives, matching the single entry in the served feed.
        assertEquals(List.of("com.example.one"), stored);

        ManifestProviders.create();
        // The application keeps its AppOpenManager in a private field named appOpenManager, so it
        // is read by reflection.
        AppOpenManager manager = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "appOpenManager");
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        SplashActivity splash = Device.start(SplashActivity.class);
        // With a splash screen up, the process lifecycle must have reached at least STARTED.
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        assertSame(splash, ReflectionHelpers.getField(manager, "currentActivity"));
        // No ad has been loaded in this setup, so the manager reports none available.
        assertFalse(manager.isAdAvailable());
        Device.closeScreens();
        // After the screens are closed, the process drops back to CREATED and the manager's
        // currentActivity reference is cleared.
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        assertNull(ReflectionHelpers.getField(manager, "currentActivity"));
    }
}
