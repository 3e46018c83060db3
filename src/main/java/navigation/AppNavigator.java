/*
 * Static helpers that start platform activities. Three build an ACTION_VIEW intent from a string
 * resource, and one sends plain text through ACTION_SEND.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lw.internalmarkiting.R;

/**
 * Opens the policy, store and share screens.
 */
public final class AppNavigator {

    private AppNavigator() {
    }

    public static void openPolicy(Context context) {
        view(context, context.getString(R.string.policy_url));
    }

    public static void rateApp(Context context) {
        // The store address resource is a format string whose argument is this app's package name.
        view(context, context.getString(R.string.store_page_url, context.getPackageName()));
    }

    public static void shareApp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Precondition: some activity must handle plain-text ACTION_SEND, or startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

    public static void openDeveloperApps(Context context, String developerName) {
        view(context, context.getString(R.string.developer_page_url, developerName));
    }

    private static void view(Context context, String address) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
