// Stand-in for the ads SDK's RewardedAd, with no fill: every load fails (the SDK is not available here).
package j4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t3.f_2;
import t3.m_2;

public class b_2 {

    private b_2() {
    }

    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new m_2()));
    }
}
