/*
 * Exercises library code the app depends on: the interstitial and rewarded ad helpers, OSTimer,
 * AdNetwork name encoding and ImageLoader. MainApplication.enableAds is a static switch that these
 * tests change, and Glide keeps a singleton. Teardown restores the switch, tears Glide down and
 * closes the started screens, so no state passes to the next test.
 */
package com.tm.flashlight.call.and.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.ads.AdNetwork;
import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ads.RewardedAds;
import com.lw.internalmarkiting.ui.view.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Device.closeScreens();
        MainApplication.enableAds = true;
        Glide.tearDown();
    }

    @Test
    public void interstitialShowAndShowAdAlwaysEndInOnComplete() {
        Activity activity = Device.start(Activity.class);
        int[] done = {0};
        // With no ad loaded, showAd still calls its completion callback; two calls give a count of
        // 2, and the plain show call between them opens no dialog.
        InterstitialAds.showAd(activity, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAds.show(activity);
        InterstitialAds.showAd(activity, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, done[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardedPreloadLoadsOnlyWithAdsEnabledAndDropsTheAdWhenNoneFills() {
        shadowOf(Looper.getMainLooper()).idle();
        // A RewardedAd is placed in the private static field so the test can see whether
        // preloadRewarded clears it.
        ReflectionHelpers.setStaticField(RewardedAds.class, "rewardedAd", ReflectionHelpers.callConstructor(RewardedAd.class));
        MainApplication.enableAds = false;
        // With ads disabled the preload leaves the planted ad in place; with ads enabled no ad
        // fills here, and the field ends up null.
        RewardedAds.preloadRewarded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ReflectionHelpers.getStaticField(RewardedAds.class, "rewardedAd"));
        MainApplication.enableAds = true;
        RewardedAds.preloadRewarded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ReflectionHelpers.getStaticField(RewardedAds.class, "rewardedAd"));
    }

    @Test
    public void osTimerTimesOutOnceAfterItsIntervalAndNotAfterCancel() {
        int[] fired = {0};
        // The first timer has no Handler yet still fires; the cancelled one would add 100, so a
        // final count of exactly 1 shows it never fired.
        new OSTimer(null, () -> fired[0]++, 500).start();
        OSTimer cancelled = new OSTimer(new Handler(Looper.getMainLooper()), () -> fired[0] += 100, 500);
        cancelled.start();
        cancelled.cancel();
        // At 499 ms neither timer has fired; after 5 more seconds the count is 1, so the 500 ms
        // timer fired once and did not repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, fired[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, fired[0]);
    }

    @Test
    public void adNetworkEncodesListedNamesOnly() {
        assertEquals("Maple+Leaf+Studios", AdNetwork.encodeName("Maple Leaf Studios"));
        // A name that is not in the list comes back as "account name" instead of being encoded.
        assertEquals("account name", AdNetwork.encodeName("Sample Developer"));
    }

    @Test
    public void imageLoaderReportsSuccessForAnImageAndFailureForAMissingOne() throws Exception {
        File image = folder.newFile("promo.png");
        // Writes a real 4×4 PNG; the second file is never created, so its load must fail.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        List<String> results = new CopyOnWriteArrayList<>();
        load(image, results);
        load(new File(folder.getRoot(), "missing.png"), results);
        Device.idleUntil(() -> results.size() == 2);
        // The two callbacks may arrive in either order, hence containsAll.
        assertTrue(results.toString(), results.containsAll(List.of("loaded promo.png", "failed missing.png")));
    }

    private void load(File file, List<String> results) {
        ImageView view = new ImageView(app);
        // Gives the view a fixed 48×48 size so the image load has a target size.
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        ImageLoader.loadImage(app, "file://" + file.getPath(), view, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onSuccess() {
                results.add("loaded " + file.getName());
            }

            @Override
            public void onFailed() {
                results.add("failed " + file.getName());
            }
        });
    }
}
