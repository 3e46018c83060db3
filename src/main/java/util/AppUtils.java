/*
 * Tests whether a package is installed by asking the package manager through the context stored in
 * ContextSetup.
 */
package util;

import android.content.pm.PackageManager;

import startup.ContextSetup;

public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            ContextSetup.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
