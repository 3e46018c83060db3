/*
 * Shows a promotional dialog for an app that is not yet installed, at most once while the stored
 * flag stays false. showPromo clears the KEY_SHOW_PROMO preference, registers the singleton as a
 * lifecycle observer on the activity, and asks PromoRepository for the promo. The repository
 * callback leads through showWhenReady to buildAndShowDialog. The static promoDialog field is
 * shared by the build, close, key and destroy paths. When the activity reaches ON_DESTROY, the
 * dialog is dismissed and the field is cleared.
 */
package com.lw.internalmarkiting.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.MainApplication;

import data.PromoRepository;
import databinding.DialogStartPromoBinding;
import timber.log.Timber;
import model.PromoApp;
import com.pixplicity.easyprefs.library.Prefs;
import util.AppUtils;

public class StartPromoDialog implements LifecycleObserver {
    /**
     * Holds the current dialog for the static methods and the observer; it is null before the
     * first build and after onDestroy.
     */
    private static Dialog promoDialog;
    /**
     * Created lazily; the same observer object is added to every activity passed to showPromo.
     */
    private static StartPromoDialog instance;

    private static void dismissPromo() {
        if (isPromoShowing()) {
            promoDialog.dismiss();
        }
    }

    private static StartPromoDialog getInstance() {
        if (instance == null) {
            instance = new StartPromoDialog();
        }
        return instance;
    }

    private static boolean isPromoShowing() {
        return promoDialog != null && promoDialog.isShowing();
    }

    private static void showWhenReady(AppCompatActivity activity, PromoApp promoApp) {
        buildAndShowDialog(activity, promoApp);
    }

    /**
     * Because setCancelable(false) is set, the back key would not close the dialog by itself. This
     * listener cancels it explicitly and returns true to consume the key, while touches outside
     * still do nothing.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
            return true;
        }
        return false;
    }

    private static void onCloseClicked(View view) {
        // Acts on the static field, so it closes whichever dialog is current.
        promoDialog.dismiss();
    }

    /**
     * Returns early when the promoted package is installed or a dialog is already visible, so two
     * promos never stack. The context must be an Activity because of the cast before show.
     */
    private static void buildAndShowDialog(Context context, PromoApp promoApp) {
        if (AppUtils.isAppInstalled(promoApp.getPackageName())) {
            Timber.d("App is already installed");
            return;
        }
        if (isPromoShowing()) {
            return;
        }
        promoDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with the LayoutIds.promoDialogTheme theme instead of the host activity's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(context, LayoutIds.promoDialogTheme));
        DialogStartPromoBinding binding = DialogStartPromoBinding.inflate(inflater);
        binding.setPromoApp(promoApp);

        promoDialog.setContentView(binding.getRoot());
        promoDialog.setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
        binding.btnClose.setOnClickListener(view -> onCloseClicked(view));

        promoDialog.setCancelable(false);
        int screenPercent = 80;
        // The width is 80% of the full display width from the system resources, for example 1080
        // px * 0.8 = 864 px.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * (screenPercent / 100.0f));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
        params.width = width;
        params.gravity = Gravity.CENTER;
        // The dialog is not shown when the activity is finishing; the layout params and the window
        // background are still applied afterwards.
        if (!((Activity) context).isFinishing()) {
            promoDialog.show();
        }
        binding.container.setLayoutParams(params);
        Window window = promoDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the bound layout's own drawing visible
            // around the narrowed container.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static void showPromo(AppCompatActivity activity) {
        // The preference defaults to true, so the first call proceeds. It is set to false before
        // the repository answers, so later calls never fetch again, even when this promo ends up
        // not being shown because the app is installed.
        if (MainApplication.enableAds && Prefs.getBoolean("KEY_SHOW_PROMO", true)) {
            Prefs.putBoolean("KEY_SHOW_PROMO", false);
            activity.getLifecycle().addObserver(StartPromoDialog.getInstance());
            PromoRepository.getStartPromo(promoApp -> StartPromoDialog.showWhenReady(activity, promoApp));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismissPromo();
        // Drops the dialog so the destroyed activity it was built on can be collected.
        promoDialog = null;
    }

}
