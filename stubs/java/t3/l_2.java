// Stand-in for the ads SDK's FullScreenContentCallback (the SDK is not available here).
package t3;

public abstract class l_2 {

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
