/*
 * Splash screen. After a two-second wait it hides the progress bar and shows the start button.
 * That button goes to PermissionActivity when camera or phone-state access is missing, and
 * otherwise shows an interstitial before opening Power_Activity.
 */
package com.tm.flashlight.call.and.sms.activities;

import android.view.View;

import com.lw.internalmarkiting.ads.InterstitialAds;
import com.lw.internalmarkiting.ui.activities.DataBindingActivity;
import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.databinding.ActivitySplashBinding;

public class SplashActivity extends DataBindingActivity<ActivitySplashBinding>{
    private Runnable runnable;

    @Override
    public int getResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onReady() {
        runnable = () -> {
            binding.progressSplash.setVisibility(View.INVISIBLE);
            binding.letsStart.setVisibility(View.VISIBLE);
        };

        binding.letsStart.setOnClickListener(v -> {
            if (!PermissionActivity.hascameraPermission() || !PermissionActivity.hasPhonePermission()) {
                PermissionActivity.start(context);
            } else {
                InterstitialAds.showAd(this, () ->
                {
                    Power_Activity.start(context);
                });
            }
        });
    }

    /**
     * The delayed reveal is removed on pause and posted again on resume, so it never runs while
     * hidden and each return restarts the full two seconds.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(runnable,2000);
    }


}
