/*
 * Keeps one interstitial ad in static fields, loads it through the SDK, and shows it on request
 * after a short loading dialog. preloadAd fills the cache at startup. showAd either shows the
 * cached ad or, when none is ready, starts a load and reports completion to the caller at once.
 * When an ad is dismissed, the cache is cleared and a new load begins, so a later call finds a
 * fresh ad. adLoaded records whether the last load succeeded and gates the delayed show.
 */
package com.lw.internalmarkiting.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.OnCompleteListener;

public enum InterstitialAds {
    /**
     * The empty constant list makes this enum a holder for static members only, with no instances.
     */
    ;

    private static InterstitialAd interstitialAd;
    private static ProgressDialog loadingDialog;
    private static boolean adLoaded;

    /**
     * Unlike preloadAd, this does not check enableAds; showAd calls it after an ad is dismissed.
     */
    static void reloadAd() {
        loadAd();
    }

    public static void preloadAd() {
        if (!MainApplication.enableAds) {
            return;
        }
        loadAd();
    }

    private static void showLoadedAd(Activity activity) {
        // The dialog from showLoadingDialog is closed before the ad appears; it is null if no
        // dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        interstitialAd.show(activity);
    }

    // Used to load the `interstitialAd`.
    private static void loadAd() {
        // Loads with the context stored by MainApplication.onCreate. The callback overwrites both
        // static fields, so a failure makes showAd take its no-ad branch next time.
        InterstitialAd.load(
                MainApplication.getContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdRequests.getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        adLoaded = false;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        adLoaded = true;
                    }
                });
    }

    public static void show(Activity activity) {
        showAd(activity, null);
    }

    public static void showAd(Activity activity, OnCompleteListener onComplete) {

        // Requires both the global switch and a cached ad; otherwise the else branch loads a new
        // ad and completes at once.
        if (MainApplication.enableAds && interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            adLoaded = false;
                            reloadAd();
                            if (onComplete != null) {
                                onComplete.onDone();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            adLoaded = false;
                            if (onComplete != null) {
                                onComplete.onDone();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            interstitialAd = null;
                        }
                    });
            try {
                // The dialog shows first, then the ad after 700 ms. new Handler() binds to the
                // calling thread's Looper, so this path must run on a thread that has one, such as
                // the main thread.
                if (adLoaded) {
                    showLoadingDialog(activity);
                    new Handler().postDelayed(() -> showLoadedAd(activity), 700L);
                } else if (onComplete != null) {
                    onComplete.onDone();
                }
            } catch (Exception ex) {
                // Any exception from the dialog or the post still completes the listener, so the
                // caller continues without an ad.
                if (onComplete != null) {
                    onComplete.onDone();
                }
                ex.printStackTrace();
            }

        } else {
            // With no ad ready, the caller is released immediately while a new ad loads for next
            // time.
            loadAd();
            if (onComplete != null) {
                onComplete.onDone();
            }
        }

    }

    private static void showLoadingDialog(Activity activity) {
        // It cannot be cancelled by back or by an outside touch, so it stays up for the 700 ms
        // wait until showLoadedAd dismisses it.
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("Ad is Loading ....");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

}
