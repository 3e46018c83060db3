package dao;

import model.PromoApp;
import promo.CountCallback;
import promo.LoadCallback;

/**
 * Stored promos, kept per account. The calls block on the database.
 */
public interface PromoAppDataSource {

    void deleteApps(String accountName);

    void loadApps(String accountName, LoadCallback callback);

    void saveApp(PromoApp promoApp);

    void countApps(String accountName, CountCallback callback);
}
