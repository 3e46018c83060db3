/*
 * Immutable value object for one promoted app. It holds identity fields (package, account, type,
 * ad id) and the display fields that the promo bindings read. isValid decides whether a record can
 * be displayed. equals and hashCode ignore the account, ad id and text, so records that differ
 * only in those collapse to one entry in a set or map.
 */
package model;

import java.util.Objects;

/**
 * One promoted app, a row of the PromoApp table. Its key is packageName and type.
 */
public class PromoApp {
    private final String packageName;
    private final String accountName;
    private final String type;
    private final int adId;
    private final String appName;
    private final String appDescription;
    private final String imageUrl;
    private final String featureUrl;

    public PromoApp(String packageName, String accountName, String type, int adId, String appName,
                    String appDescription, String imageUrl, String featureUrl) {
        this.packageName = packageName;
        this.accountName = accountName;
        this.type = type;
        this.adId = adId;
        this.appName = appName;
        this.appDescription = appDescription;
        this.imageUrl = imageUrl;
        this.featureUrl = featureUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getType() {
        return type;
    }

    public int getAdId() {
        return adId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    /**
     * A promo can be shown when it names its package and app and has an image.
     */
    public boolean isValid() {
        // Each of the three fields must be non-null and contain a non-blank character, while
        // description and feature address may be missing. For example, an appName of "  " makes
        // the promo invalid.
        return isPresent(packageName) && isPresent(appName) && isPresent(imageUrl);
    }

    private static boolean isPresent(String value) {
        // trim removes every character up to and including space, so a value made only of tabs
        // also counts as absent.
        return value != null && !value.trim().isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoApp)) {
            return false;
        }
        PromoApp other = (PromoApp) o;
        // Objects.equals treats two nulls as equal, so two records whose package and type are both
        // null compare equal.
        return Objects.equals(packageName, other.packageName) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal records always share a hash.
        return Objects.hash(packageName, type);
    }

    @Override
    public String toString() {
        // Description, ad id and both addresses are left out of the text.
        return "PromoApp{packageName=" + packageName + ", type=" + type + ", accountName=" + accountName
                + ", appName=" + appName + "}";
    }
}
