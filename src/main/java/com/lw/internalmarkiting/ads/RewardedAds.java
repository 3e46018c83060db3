/*
 * Preloads one rewarded ad into a static field when ads are enabled, and clears that field if a
 * load fails.
 */
package com.lw.internalmarkiting.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lw.internalmarkiting.MainApplication;

public enum RewardedAds {
    ;

    private static RewardedAd rewardedAd;

    public static void preloadRewarded() {
        if (MainApplication.enableAds) {
            loadRewarded();
        }
    }
    /**
     * Loads a rewarded ad.
     */
    private static void loadRewarded() {
        // Loads with the context stored by MainApplication.onCreate and the shared AdRequests
        // request, so it must run after that context is set; each successful load replaces the
        // cached ad.
        RewardedAd.load(MainApplication.getContext(), "ca-app-pub-0000000000000000/0000000000", AdRequests.getAdRequest(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                    }
                });
    }
}
