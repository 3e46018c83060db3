/*
 * Shows the best promotion from PromoManager in a title-less window. The back key and the close
 * button both go through closeAd, which notifies PromoManager's listener before finishing.
 */
package com.lw.internalmarkiting.ui.activities;

import android.view.Window;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.ads.PromoManager;

import databinding.ActivityInterstitialBinding;

/**
 * Shows a promotion as an interstitial screen.
 */
public class InterstitialActivity extends DataBindingActivity<ActivityInterstitialBinding> {

    @Override
    protected int getResId() {
        return R.layout.activity_interstitial;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so going back always notifies the listener too.
        closeAd();
    }

    private void closeAd() {
        PromoManager.notifyListener();
        finish();
    }

    @Override
    protected void beforeSettingContent() {
        super.beforeSettingContent();
        // Requested in beforeSettingContent because window features must be set before the content
        // view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside a dialog-style window do not dismiss it, so only close or back end the
        // ad.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onReady() {
        binding.setPromoApp(PromoManager.getBestPromo());
        binding.setClickHandler(new Presenter());
        binding.closeButton.setOnClickListener(v -> closeAd());
    }

    /**
     * Has no members; an instance is passed to the layout as its click handler.
     */
    public static class Presenter {
    }

}
