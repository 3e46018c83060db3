package startup;

import android.content.Context;

/**
 * Start-up step: keeps the application context for the static helpers (AppUtils,
 * PermissionUtils), whose calls take no context.
 */
public final class ContextSetup {

    private static Context context;

    private ContextSetup() {
    }

    public static void init(Context context) {
        ContextSetup.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
