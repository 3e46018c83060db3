// Stand-in for the ads SDK's RequestConfiguration (the SDK is not available here).
package com.google.android.gms.ads;

public class RequestConfiguration {

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
