// Stand-in for the ads SDK's RewardedAdLoadCallback (the SDK is not available here).
package j4;

import t3.m_2;

public abstract class c_2 {

    public void a(m_2 loadAdError) {
    }

    public void b(b_2 ad) {
    }
}
