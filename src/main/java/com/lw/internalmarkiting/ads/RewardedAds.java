package com.lw.internalmarkiting.ads;

import j4.c_2;

import com.lw.internalmarkiting.MainApplication;

import t3.m_2;

/**
 * With no constants, the enum only holds static state.
 */
public enum RewardedAds {
    ;

    private static j4.b_2 rewardedAd;

    /**
     * Does nothing when ads are disabled. The held ad is replaced on each successful load and
     * cleared on failure.
     */
    public static void preloadRewarded() {
        if (MainApplication.enableAds) {
            loadRewarded();
        }
    }
    /**
     * Loads a rewarded ad.
     */
    private static void loadRewarded() {
        j4.b_2.a(MainApplication.getContext(), "ca-app-pub-0000000000000000/0000000000", AdRequests.getAdRequest(),
                new c_2() {
                    @Override
                    public void b(j4.b_2 ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void a(m_2 loadAdError) {
                        rewardedAd = null;
                    }
                });
    }
}
