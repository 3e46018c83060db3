/*
 * Lists promoted apps from PromoAppLoader in a PromoAppAdapter bound to the layout. A loading view
 * hides once items arrive or loading ends. The EXTRA_VIDEO_AD intent flag, false when absent,
 * switches a video ad in the layout.
 */
package com.lw.internalmarkiting.ui.activities;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lw.internalmarkiting.R;

import adapters.PromoAppAdapter;
import databinding.ActivityHotAppsBinding;
import timber.log.Timber;
import model.PromoApp;
import promo.ItemCallback;
import promo.PromoAppLoader;

/**
 * Displays the promotional apps in a list.
 */
public class HotAppsActivity extends DataBindingActivity<ActivityHotAppsBinding> {

    @Override
    protected int getResId() {
        return R.layout.activity_hot_apps;
    }

    @Override
    protected void onReady() {
        boolean hasVideo = getIntent().getBooleanExtra("EXTRA_VIDEO_AD", false);
        // The toolbar must be installed first, or getSupportActionBar below returns null.
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        final PromoAppAdapter adapter = new PromoAppAdapter();
        binding.setAdapter(adapter);
        binding.setShowVideoAd(hasVideo);
        // The callback changes views directly, with no thread switch of its own.
        PromoAppLoader.loadApps(new ItemCallback<PromoApp>() {

            @Override
            public void onItem(PromoApp promoApp) {
                Timber.d("Promo Apps : %s", promoApp);
                // Invalid items are logged but never added to the list.
                if (promoApp.isValid()) {
                    adapter.addApp(promoApp);
                }
                // The loading view hides on the first item even if it is invalid, and at the end
                // when there are no items.
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                // Hides the loading view when the loader finishes without any item.
                binding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
