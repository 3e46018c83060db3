/*
 * Serves PromoApp data by calling the DAO of this repository's own database on the caller's
 * thread. loadApps reports the total first, then each row in list order, then completion.
 * countApps reports only rows whose isValid returns true. No main-thread query permission is set
 * on the builder, so Room rejects these calls from the main thread.
 */
package com.lw.internalmarkiting.data.room;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import dao.PromoAppDataSource;
import timber.log.Timber;
import model.PromoApp;
import promo.CountCallback;
import promo.LoadCallback;

public class PromoAppRepository implements PromoAppDataSource {

    private final AppDataBase database;

    public PromoAppRepository(Context context) {
        database = AppDataBase.buildDatabase(context);
    }

    @Override
    public void deleteApps(String accountName) {
        database.promoAppDao().deleteByAccount(accountName);
    }

    @Override
    public void loadApps(String accountName, final LoadCallback callback) {
        // The total comes from its own count query, run before the rows are read, and it includes
        // invalid rows.
        callback.onTotal(database.promoAppDao().countByAccount(accountName));
        List<PromoApp> list = database.promoAppDao().getByAccount(accountName);
        // List.forEach needs API 24 (N). Older devices walk an iterator, which calls onApp in the
        // same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.forEach(callback::onApp);
        } else {
            //noinspection ForLoopReplaceableByForEach
            for (Iterator<PromoApp> it = list.iterator(); it.hasNext(); ) {
                callback.onApp(it.next());
            }
        }
        callback.onComplete();
    }

    @Override
    public void saveApp(PromoApp promoApp) {
        Timber.d("Saving : %s", promoApp);
        database.promoAppDao().insert(promoApp);
    }

    @Override
    public void countApps(String accountName, CountCallback callback) {
        // Unlike onTotal in loadApps, this count skips rows that fail isValid. For example, 5 rows
        // with 2 invalid give 3.
        callback.onCount(countInstalledApps(accountName));
    }

    private int countInstalledApps(String accountName) {
        List<PromoApp> list = database.promoAppDao().getByAccount(accountName);
        // Only rows passing isValid are counted. Streams need API 24, so older devices count in a
        // loop. The long count is narrowed to int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return (int) list.stream().filter(PromoApp::isValid).count();
        }
        int count = 0;
        for (PromoApp promoApp : list) {
            if (promoApp.isValid()) {
                count++;
            }
        }
        return count;
    }
}
