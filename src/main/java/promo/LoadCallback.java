package promo;

import model.PromoApp;

/**
 * Receives the stored promos of an account: the total first, then each app, then the end.
 */
public interface LoadCallback {

    void onTotal(int total);

    void onApp(PromoApp promoApp);

    void onComplete();
}
