/*
 * Robolectric tests of the promo screens: the hot apps list with its loading view, and the
 * interstitial with its close and back handling. The list tests seed promos under one account
 * through MainApplication's data manager, while the interstitial test serves a one-promo JSON file
 * through PromoFeedServer. tearDown closes the screens, stops the server and sets the PromoManager
 * values "listener" and "promoReceived" back to null and false, so no promo state carries into the
 * next test.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.OnCompleteListener;
import com.lw.internalmarkiting.ads.PromoManager;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

import feed.PromoFeedServer;
import model.PromoApp;
import promo.LoadCallback;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {
    /**
     * Account the promos are saved, loaded and deleted under; saveApp, loadApps and deleteApps
     * must all get this same string to reach the same entries.
     */
    private static final String ACCOUNT = "Sample Developer";

    @After
    public void tearDown() {
        Device.closeScreens();
        PromoFeedServer.stop();
        Device.setPromoManager("listener", null);
        Device.setPromoManager("promoReceived", false);
    }

    @Test
    public void hotAppsListsTheValidStoredPromosAndHidesLoadingWithTheFirst() throws Exception {
        // Three promos with ids 1 to 3, where the middle one has a null image URL. The list is
        // expected to show only the other two, with One first and Two second.
        MainApplication.getDataManager().saveApp(new PromoApp("com.example.one", ACCOUNT, "app", 1, "One", "First", "http://127.0.0.1:8089/one.png", null));
        MainApplication.getDataManager().saveApp(new PromoApp("com.example.bad", ACCOUNT, "app", 2, "Bad", "No image", null, null));
        MainApplication.getDataManager().saveApp(new PromoApp("com.example.two", ACCOUNT, "app", 3, "Two", "Second", "http://127.0.0.1:8089/two.png", null));
        CountDownLatch stored = new CountDownLatch(1);
        // onTotal waits on the latch, so this load cannot get past its total until
        // stored.countDown() runs. That happens only after the screen has started and its loading
        // view has been seen as visible.
        MainApplication.getDataManager().loadApps(ACCOUNT, new LoadCallback() {
            @Override
            public void onTotal(int total) {
                try {
                    stored.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onApp(PromoApp promoApp) {
            }

            @Override
            public void onComplete() {
            }
        });
        HotAppsActivity screen = Device.start(HotAppsActivity.class);
        View loading = screen.findViewById(R.id.loading_view);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, loading.getVisibility());

        stored.countDown();
        Device.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, loading.getVisibility());
        // Idling lets the RecyclerView lay out its rows, which getChildAt needs before it can read
        // them by position.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("One", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("Two", ((TextView) list.getChildAt(1).findViewById(R.id.app_name)).getText().toString());
    }

    @Test
    public void hotAppsHidesLoadingWhenNoPromoIsStored() throws Exception {
        // Emptying the account gives a load with no promos; the loading view must still turn GONE
        // and the adapter must hold zero items.
        MainApplication.getDataManager().deleteApps(ACCOUNT);
        HotAppsActivity screen = Device.start(HotAppsActivity.class);
        View loading = screen.findViewById(R.id.loading_view);
        Device.idleUntil(() -> loading.getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void interstitialShowsTheBestPromoAndCloseOrBackNotifyTheListener() throws Exception {
        Path feed = Files.createTempFile("promos", ".json");
        Files.writeString(feed, "[{\"packageName\":\"com.example.one\",\"type\":\"app\",\"adId\":1,\"appName\":\"One\","
                + "\"appDescription\":\"The promo\",\"imageUrl\":\"http://127.0.0.1:8089/one.png\"}]");
        PromoFeedServer.start(feed);
        // promoReceived is cleared before initPromos, and getBestPromo is then polled until the
        // served promo is available.
        Device.setPromoManager("promoReceived", false);
        PromoManager.initPromos();
        Device.idleUntil(() -> PromoManager.getBestPromo() != null);
        AtomicInteger notified = new AtomicInteger();
        // Counts calls to the completion listener, so the close button and the back key can each
        // be checked to notify exactly once.
        Device.setPromoManager("listener", (OnCompleteListener) notified::incrementAndGet);

        InterstitialActivity screen = Device.start(InterstitialActivity.class);
        assertEquals("One", ((TextView) screen.findViewById(R.id.app_name)).getText().toString());
        assertEquals("The promo", ((TextView) screen.findViewById(R.id.app_description)).getText().toString());
        screen.findViewById(R.id.close_button).performClick();
        assertEquals(1, notified.get());
        assertTrue(screen.isFinishing());

        // A second, fresh interstitial checks the back key on its own, so the counter goes from 1
        // to 2.
        screen = Device.start(InterstitialActivity.class);
        screen.onBackPressed();
        assertEquals(2, notified.get());
        assertTrue(screen.isFinishing());
    }
}
