package data;

import dao.PromoAppDataSource;

/**
 * The app's one data source. Its calls run in order on one background thread, and their
 * callbacks come on that thread.
 */
public interface DataManager extends PromoAppDataSource {
}
