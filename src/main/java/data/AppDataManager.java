package data;

import android.content.Context;

import com.lw.internalmarkiting.data.room.PromoAppRepository;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import dao.PromoAppDataSource;
import model.PromoApp;
import promo.LoadCallback;

/**
 * Runs the promo store's calls on one background thread, since the database refuses queries on
 * the main thread; one thread keeps them in call order.
 */
public final class AppDataManager implements DataManager {

    private static AppDataManager instance;

    private final PromoAppDataSource promoApps;
    private final Executor executor = Executors.newSingleThreadExecutor();

    private AppDataManager(Context context) {
        promoApps = new PromoAppRepository(context);
    }

    /**
     * One instance per application.
     */
    public static synchronized DataManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppDataManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void deleteApps(String accountName) {
        executor.execute(() -> promoApps.deleteApps(accountName));
    }

    @Override
    public void loadApps(String accountName, LoadCallback callback) {
        executor.execute(() -> promoApps.loadApps(accountName, callback));
    }

    @Override
    public void saveApp(PromoApp promoApp) {
        executor.execute(() -> promoApps.saveApp(promoApp));
    }
}
