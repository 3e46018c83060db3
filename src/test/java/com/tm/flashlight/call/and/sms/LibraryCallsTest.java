package com.tm.flashlight.call.and.sms;

import static com.tm.flashlight.call.and.sms.PromoLibraryTest.await;
import static com.tm.flashlight.call.and.sms.PromoLibraryTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.SdkHolder;
import com.lw.internalmarkiting.ads.AdNetwork;
import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ads.PromoManager;
import com.lw.internalmarkiting.ads.RewardedAds;
import com.lw.internalmarkiting.ui.view.ImageLoader;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import data.AppDataManager;
import navigation.AppNavigator;
import prefs.Prefs;
import startup.ContextSetup;
import timber.log.Timber;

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
public class LibraryCallsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final List<String> logs = new CopyOnWriteArrayList<>();
    private final Timber.Tree recorder = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logs.add(message);
        }
    };

    @Before
    public void setUp() {
        Timber.plant(recorder);
    }

    @After
    public void tearDown() {
        Timber.uproot(recorder);
        MainApplication.enableAds = true;
        Glide.tearDown();
    }

    @Test
    public void appStartSetsUpTheLibraryThenTheRepository() throws Exception {
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof Timber.DebugTree));
        assertNotNull(field(t3.o_2.class, "requestConfiguration").get(null));
        Prefs.putBoolean("KEY_SHOW_PROMO", false);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains("KEY_SHOW_PROMO"));
        assertSame(AppDataManager.getInstance(app), MainApplication.getDataManager());
        assertSame(app, ContextSetup.getContext());
        assertEquals(0, Repository.getSelectedCount());
        assertEquals(Collections.emptySet(), field(PromoManager.class, "promos").get(null));
    }

    @Test
    public void interstitialShowAndShowAdAlwaysEndInOnComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] done = {0};
        InterstitialAds.showAd(activity, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAds.show(activity);
        InterstitialAds.showAd(activity, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, done[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appOpenManagerLooksForAnAdWhenAnActivityStartsAndFetchesOne() throws Exception {
        ManifestProviders.create();
        Object process = ProcessLifecycleOwner.get();
        field(ProcessLifecycleOwner.class, "mStartedCounter").set(process, 0);
        field(ProcessLifecycleOwner.class, "mResumedCounter").set(process, 0);
        field(ProcessLifecycleOwner.class, "mPauseSent").set(process, true);
        field(ProcessLifecycleOwner.class, "mStopSent").set(process, true);

        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs.toString(), logs.containsAll(List.of("onActivityStarted : Activity", "showAdIfAvailable",
                "Can not show ad.", "fetchAd", "onAppOpenAdFailedToLoad")));
    }

    @Test
    public void rewardedPreloadLoadsOnlyWithAdsEnabledAndDropsTheAdWhenNoneFills() throws Exception {
        Constructor<j4.b_2> constructor = j4.b_2.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field held = field(RewardedAds.class, "rewardedAd");
        shadowOf(Looper.getMainLooper()).idle();
        held.set(null, constructor.newInstance());
        MainApplication.enableAds = false;
        RewardedAds.preloadRewarded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(held.get(null));
        MainApplication.enableAds = true;
        RewardedAds.preloadRewarded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(held.get(null));
    }

    @Test
    public void osTimerTimesOutOnceAfterItsIntervalAndNotAfterCancel() {
        int[] fired = {0};
        new OSTimer(null, () -> fired[0]++, 500).start();
        OSTimer cancelled = new OSTimer(new Handler(Looper.getMainLooper()), () -> fired[0] += 100, 500);
        cancelled.start();
        cancelled.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, fired[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, fired[0]);
    }

    @Test
    public void adNetworkEncodesListedNamesOnly() {
        assertEquals("Maple+Leaf+Studios", AdNetwork.encodeName("Maple Leaf Studios"));
        assertEquals("account name", AdNetwork.encodeName("Sample Developer"));
    }

    @Test
    public void imageLoaderReportsSuccessForAnImageAndFailureForAMissingOne() throws Exception {
        File image = folder.newFile("promo.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        List<String> results = new CopyOnWriteArrayList<>();
        load(image, results);
        load(new File(folder.getRoot(), "missing.png"), results);
        await(() -> results.size() == 2);
        assertTrue(results.toString(), results.containsAll(List.of("loaded promo.png", "failed missing.png")));
    }

    @Test
    public void sdkHolderHandsOutOneQueue() {
        assertSame(SdkHolder.getInstance(app), SdkHolder.getInstance(Robolectric.buildActivity(Activity.class).get()));
    }

    @Test
    public void appNavigatorIntentsCarryWhatPowerActivityPasses() {
        AppNavigator.shareApp(app, app.getString(R.string.share_info));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.share_info), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, share.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        AppNavigator.rateApp(app);
        assertView("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        AppNavigator.openPolicy(app);
        assertView("http://127.0.0.1:8089/policy.html");
        AppNavigator.openDeveloperApps(app, "Sample+Developer");
        assertView("https://play.google.com/store/apps/developer?id=Sample+Developer");
    }

    private void assertView(String address) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private void load(File file, List<String> results) {
        ImageView view = new ImageView(app);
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
