package util;

public final class PromoUtils {

    private PromoUtils() {
    }

    /**
     * A promo is preferred when its app is not yet installed on this device.
     */
    public static boolean isPreferred(String packageName) {
        return !AppUtils.isAppInstalled(packageName);
    }
}
