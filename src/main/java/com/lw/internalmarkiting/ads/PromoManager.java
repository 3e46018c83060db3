/*
 * Collects promo apps from PromoRepository into a static set and picks one for display. initPromos
 * creates the set and requests promos, and each one arrives through onPromoReceived. After the
 * first arrival, promoReceived stops loadPromos from fetching again. getBestPromo reads the set
 * that initPromos created.
 */
package com.lw.internalmarkiting.ads;

import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.OnCompleteListener;

import java.util.HashSet;
import java.util.Set;

import model.PromoApp;
import data.PromoRepository;
import timber.log.Timber;
import util.PromoUtils;

public enum PromoManager {;

    private static Set<PromoApp> promos;
    private static boolean promoReceived;
    private static OnCompleteListener listener;

    // Takes the first promo, replaced by any later one that is preferred.
    public static PromoApp getBestPromo() {
        PromoApp best = null;
        // HashSet iteration order is not arrival order, so the starting promo is arbitrary. With
        // several preferred promos, the last one iterated wins, and an empty set returns null.
        for (PromoApp promoApp : promos) {
            if (best == null) {
                best = promoApp;
            } else if (PromoUtils.isPreferred(promoApp.getPackageName())) {
                best = promoApp;
            }
        }
        return best;
    }

    public static void initPromos() {
        if (!MainApplication.enableAds) {
            return;
        }
        Timber.d("init");
        promos = new HashSet<>();

        loadPromos();
    }

    private static void onPromoReceived(PromoApp app) {
        // Set before the promo is added, so one delivery is enough to suppress later fetches.
        promoReceived = true;
        Timber.d("Promo received : %s", app);
        promos.add(app);
    }

    private static void loadPromos() {
        if (!MainApplication.enableAds) {
            return;
        }
        // Fetches only until the first promo arrives.
        if (!promoReceived) {
            PromoRepository.fetchPromos(PromoManager::onPromoReceived);
        }
    }

    public static void notifyListener() {
        // listener is static and starts as null, so nothing is called until one is assigned.
        if (listener != null) {
            listener.onDone();
        }
    }
}
