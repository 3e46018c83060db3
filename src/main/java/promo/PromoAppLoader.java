package promo;

import android.os.Handler;
import android.os.Looper;

import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.R;

import model.PromoApp;
import timber.log.Timber;

/**
 * Loads the stored promos of the configured account for the screens.
 */
public final class PromoAppLoader {

    private PromoAppLoader() {
    }

    /**
     * The data manager reads off the main thread; each item and the end are handed back on the
     * main thread.
     */
    public static void loadApps(ItemCallback<PromoApp> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        String accountName = MainApplication.getContext().getString(R.string.promo_account_name);
        MainApplication.getDataManager().loadApps(accountName, new LoadCallback() {
            @Override
            public void onTotal(int total) {
                Timber.d("Stored promos : %d", total);
            }

            @Override
            public void onApp(PromoApp promoApp) {
                mainHandler.post(() -> callback.onItem(promoApp));
            }

            @Override
            public void onComplete() {
                mainHandler.post(callback::onComplete);
            }
        });
    }
}
