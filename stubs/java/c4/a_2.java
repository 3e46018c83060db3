// Stand-in for the ads SDK's InterstitialAd, with no fill: every load fails (the SDK is not available here).
package c4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t3.f_2;
import t3.l_2;
import t3.m_2;

public class a_2 {

    private l_2 callback;

    private a_2() {
    }

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new m_2()));
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.c(new t3.a_2());
    }
}
