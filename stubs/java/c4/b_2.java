// Stand-in for the ads SDK's InterstitialAdLoadCallback (the SDK is not available here).
package c4;

import t3.m_2;

public abstract class b_2 {

    public void a(m_2 loadAdError) {
    }

    public void b(a_2 ad) {
    }
}
