/*
 * An Application subclass that sets up shared state and ad services once per process in onCreate.
 * Static getters expose the application context and the data manager. The order in onCreate
 * matters: context is stored first because the ad loaders read it later through getContext, and
 * the ad configuration is set before any ad is preloaded. Subclasses can override enableAppOpenAd
 * and activitiesWithNoOpenAppAds to turn on app-open ads and leave out activities by simple class
 * name.
 */
package com.lw.internalmarkiting;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.lw.internalmarkiting.ads.AdRequests;
import com.lw.internalmarkiting.ads.AppOpenManager;
import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ads.PromoManager;
import com.lw.internalmarkiting.ads.RewardedAds;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import data.AppDataManager;
import data.DataManager;
import startup.ContextSetup;
import startup.StartupTasks;
import timber.log.Timber;

public class MainApplication extends MultiDexApplication {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static DataManager dataManager;
    /**
     * A global switch that every ad class checks before loading or showing; it is volatile so that
     * a change is seen across threads.
     */
    public static volatile boolean enableAds = true;
    /**
     * Created with the application, but only hooked into the lifecycle by init when
     * enableAppOpenAd returns true.
     */
    private AppOpenManager appOpenManager = new AppOpenManager();

    public static Context getContext() {
        return context;
    }

    public static DataManager getDataManager() {
        return dataManager;
    }

    private void initPrefs() {
        new Prefs.Builder()
                .setContext(MainApplication.this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(this.getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    /**
     * Names are compared with each activity's getSimpleName in AppOpenManager.showAdIfAvailable;
     * the empty default leaves no activity out.
     */
    protected List<String> activitiesWithNoOpenAppAds() {
        return new ArrayList<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the preloads below, since InterstitialAds and RewardedAds load with
        // getContext.
        context = this;
        Timber.plant(new Timber.DebugTree());

        MobileAds.setRequestConfiguration(AdRequests.createRequestConfig());

        Timber.d("Banner ad id : %s", "YOUR_BANNER_AD_UNIT_ID");
        Timber.d("Native ad id : %s", "YOUR_NATIVE_AD_UNIT_ID");
        Timber.d("Video ad id : %s", "ca-app-pub-0000000000000000/0000000000");
        Timber.d("Interstitial ad id : %s", "YOUR_INTERSTITIAL_AD_UNIT_ID");

        initPrefs();
        dataManager = AppDataManager.getInstance(context);
        InterstitialAds.preloadAd();
        RewardedAds.preloadRewarded();
        StartupTasks.run();
        PromoManager.initPromos();
        ContextSetup.init(context);

        // The default returns false, so app-open ads stay off unless a subclass overrides it.
        if (enableAppOpenAd()) {
            appOpenManager.init(this, activitiesWithNoOpenAppAds());
        }
    }

    protected boolean enableAppOpenAd() {
        return false;
    }


}
