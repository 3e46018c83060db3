// Stand-in for the ads SDK's LoadAdError (the SDK is not available here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
