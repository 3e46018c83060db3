// Stand-in for the ads SDK's AdRequest (the SDK is not available here).
package t3;

public class f_2 {

    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
