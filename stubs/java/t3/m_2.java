// Stand-in for the ads SDK's LoadAdError (the SDK is not available here).
package t3;

public class m_2 extends a_2 {
}
