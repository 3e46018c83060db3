/*
 * Downloads the promo feed with a Volley JsonArrayRequest and turns each array item into a
 * PromoApp tagged with the account name from resources. The resulting list goes to a listener.
 * fetchPromos saves every promo through the DataManager and forwards it, while getStartPromo picks
 * one valid promo and saves nothing. A feed that can't be reached or read is only logged, and the
 * caller's callback is then never called.
 */
package data;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lw.internalmarkiting.MainApplication;
import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.SdkHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import model.PromoApp;
import timber.log.Timber;
import util.PromoUtils;

/**
 * Fetches the promo feed: a JSON array of objects with PromoApp's fields (packageName, type,
 * adId, appName, appDescription, imageUrl, featureUrl); each promo is stored under the
 * configured account.
 */
public final class PromoRepository {

    public interface PromoCallback {
        void onPromo(PromoApp promoApp);
    }

    private PromoRepository() {
    }

    /**
     * Stores each promo of the feed and hands it on, on the main thread.
     */
    public static void fetchPromos(PromoCallback callback) {
        // Every parsed promo is saved and forwarded in feed order, whether valid or not.
        requestFeed(promoApps -> {
            for (PromoApp promoApp : promoApps) {
                MainApplication.getDataManager().saveApp(promoApp);
                callback.onPromo(promoApp);
            }
        });
    }

    /**
     * Hands on one valid promo of the feed, a preferred one if there is any.
     */
    public static void getStartPromo(PromoCallback callback) {
        requestFeed(promoApps -> {
            PromoApp startPromo = null;
            for (PromoApp promoApp : promoApps) {
                // Example: for [A invalid, B valid, C valid and preferred], A is skipped, B is
                // held as the fallback, and C replaces it and ends the loop. For [B, D], both
                // valid but not preferred, B is kept.
                if (!promoApp.isValid()) {
                    continue;
                }
                if (PromoUtils.isPreferred(promoApp.getPackageName())) {
                    startPromo = promoApp;
                    break;
                }
                if (startPromo == null) {
                    startPromo = promoApp;
                }
            }
            // With no valid promo, which includes an empty feed, the callback is never called.
            if (startPromo != null) {
                callback.onPromo(startPromo);
            }
        });
    }

    private static void requestFeed(Response.Listener<List<PromoApp>> listener) {
        Context context = MainApplication.getContext();
        String accountName = context.getString(R.string.promo_account_name);
        SdkHolder.getInstance(context).add(new JsonArrayRequest(context.getString(R.string.promo_feed_url),
                response -> {
                    try {
                        // parse throws on the first item that lacks packageName, type or adId. One
                        // bad item therefore drops the whole feed, and the listener isn't called.
                        listener.onResponse(parse(response, accountName));
                    } catch (JSONException e) {
                        Timber.e(e, "Promo feed unreadable");
                    }
                },
                error -> Timber.e(error, "Promo feed unreachable")));
    }

    private static List<PromoApp> parse(JSONArray feed, String accountName) throws JSONException {
        List<PromoApp> promoApps = new ArrayList<>();
        for (int i = 0; i < feed.length(); i++) {
            JSONObject item = feed.getJSONObject(i);
            // Missing optional keys become null instead of throwing.
            promoApps.add(new PromoApp(item.getString("packageName"), accountName, item.getString("type"),
                    item.getInt("adId"), item.optString("appName", null), item.optString("appDescription", null),
                    item.optString("imageUrl", null), item.optString("featureUrl", null)));
        }
        return promoApps;
    }
}
