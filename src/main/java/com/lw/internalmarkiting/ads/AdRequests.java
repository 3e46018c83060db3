/*
 * Supplies the ad request and the request configuration that the app's ad loaders share.
 */
package com.lw.internalmarkiting.ads;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;

public class AdRequests {

    private static final List<String> testDeviceIds = new ArrayList<>();

    static {
        testDeviceIds.add("AAE18046F8E45A23884527F435C61922");
        testDeviceIds.add("9A7CEA074C092A6283AC3B04A32445EE");
        testDeviceIds.add("18C3A29B8C90C61AC9DF4AC0168BAF47");
        testDeviceIds.add("EEDF9692FD4C2DB2454FBDA2628BAEBB");
        testDeviceIds.add("467325F126C9741D34D54EE85494D735");
    }

    private static AdRequest cachedRequest;

    /**
     * Built on the first call and then reused, so every ad load in the app receives the same
     * AdRequest instance.
     */
    public static AdRequest getAdRequest() {
        if (cachedRequest == null) {
            cachedRequest = new AdRequest.Builder().build();
        }
        return cachedRequest;
    }

    /**
     * Returns a new configuration with builder defaults on each call; MainApplication passes it to
     * MobileAds once at startup.
     */
    public static RequestConfiguration createRequestConfig() {
        return new RequestConfiguration.Builder().build();
    }

}
