/*
 * Shows an app-open ad whenever the app process comes to the foreground, using activity lifecycle
 * callbacks to track the current activity. init registers those callbacks and a
 * ProcessLifecycleOwner observer whose onStart calls showAdIfAvailable. If a cached ad is fresh
 * and none is on screen, that method shows it; otherwise it calls fetchAd. A loaded ad stays in
 * appOpenAd with its load time and counts as available for four hours; once dismissed, the
 * reference is cleared and the next ad is fetched. init must run first, since fetchAd uses the
 * application and showAdIfAvailable uses the exclusion list that init stores.
 */
package com.lw.internalmarkiting.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lw.internalmarkiting.MainApplication;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Milliseconds since the epoch at the last successful load; it stays 0 until the first load
     * succeeds.
     */
    private long loadTime = 0;
    private List<String> excludedActivities;
    /**
     * Static, so it is shared by all instances; it is true from the moment the SDK reports the ad
     * on screen until dismissal.
     */
    private static boolean showingAd;
    private MainApplication application;

    public AppOpenManager() {
        Timber.d("AppOpenManager Constructor");
    }

    /**
     * Utility method to check if ad was loaded less than the given number of hours ago.
     */
    private boolean isLoadedWithinHours(long hours) {
        // hours is converted to milliseconds: 4 gives 14,400,000, so an ad loaded 3 hours ago
        // passes and one loaded 5 hours ago fails.
        return new Date().getTime() - this.loadTime < (hours * 3600000L);
    }

    public void fetchAd() {
        Timber.d("fetchAd");
        if (!MainApplication.enableAds) {
            return;
        }
        // Skips the request while a fresh ad is cached; an ad older than four hours counts as
        // unavailable, so a new load replaces it.
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Timber.d("onAppOpenAdLoaded");
                // The ad and its time are set together so that isAdAvailable measures age from
                // this load.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure leaves any earlier ad and loadTime unchanged; the next foreground
                // start calls fetchAd again through showAdIfAvailable.
                Timber.d("onAppOpenAdFailedToLoad");
            }
        };


        AdRequest request = AdRequests.getAdRequest();
        // Loads with the application stored by init and the shared request from AdRequests.
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                1, loadCallback);
    }


    public boolean isAdAvailable() {
        Timber.d("isAdAvailable");
        // Needs both a cached ad and a load within the last four hours.
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    public void init(MainApplication application, List<String> excludedActivities) {
        Timber.d("AppOpenManager Constructor");
        this.application = application;
        // These callbacks keep currentActivity on the most recently started or resumed activity,
        // which is the one show() receives.
        application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner dispatches onStart when the app as a whole comes to the
        // foreground, not once for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                Timber.d("onStart");
                showAdIfAvailable();
            }
        });
        this.excludedActivities = excludedActivities;
    }

    public void showAdIfAvailable() {
        Timber.d("showAdIfAvailable");
        if (!MainApplication.enableAds) {
            return;
        }

        // A match on the current activity's simple class name returns at once, without showing an
        // ad or fetching one.
        for (int i = 0; i < excludedActivities.size(); i++) {
            if (currentActivity.getClass().getSimpleName().equals(excludedActivities.get(i))) {
                return;
            }
        }

        // Only show an ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!showingAd && isAdAvailable()) {
            Timber.d("Will show ad.");
            FullScreenContentCallback fullScreenCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            Timber.d("onAdDismissedFullScreenContent.");
                            // Cleared before fetchAd so that isAdAvailable returns false and
                            // fetchAd actually starts a new load.
                            appOpenAd = null;
                            showingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Timber.d("onAdFailedToShowFullScreenContent.");

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Timber.d("onAdShowedFullScreenContent.");
                            // Blocks further show attempts until onAdDismissedFullScreenContent
                            // resets it.
                            showingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(currentActivity);
        } else {
            Timber.d("Can not show ad.");
            // Also reached while an ad is on screen; in that case fetchAd returns early because
            // the cached ad is still available.
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d("onActivityCreated : %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("onActivityDestroyed : %s", activity.getClass().getSimpleName());

        // Cleared on destroy; the next activity to start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("onActivityPaused : %s", activity.getClass().getSimpleName());

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("onActivityResumed : %s", activity.getClass().getSimpleName());
        // Resume and start both update it, so it follows the latest visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.d("onActivitySaveInstanceState : %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("onActivityStarted : %s", activity.getClass().getSimpleName());
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("onActivityStopped : %s", activity.getClass().getSimpleName());
    }
}
