package startup;

import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.R;

/**
 * Start-up step: clears the stored promos of the configured account, so the fetch that
 * PromoManager.initPromos starts next stores a fresh set.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run() {
        MainApplication.getDataManager().deleteApps(MainApplication.getContext().getString(R.string.promo_account_name));
    }
}
