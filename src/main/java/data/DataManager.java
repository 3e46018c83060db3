package data;

import model.PromoApp;
import promo.LoadCallback;

/**
 * The app's one data source. Its calls run in order on one background thread, and their
 * callbacks come on that thread.
 */
public interface DataManager {

    void deleteApps(String accountName);

    void loadApps(String accountName, LoadCallback callback);

    void saveApp(PromoApp promoApp);
}
