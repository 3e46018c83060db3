// Stand-in for the ads SDK's RequestConfiguration (the SDK is not available here).
package t3;

public class t_2 {

    public static class a_2 {
        public t_2 a() {
            return new t_2();
        }
    }
}
