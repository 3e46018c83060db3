// Stand-in for the ads SDK's MobileAds (the SDK is not available here).
package t3;

public class o_2 {

    private static t_2 requestConfiguration;

    public static void a(t_2 configuration) {
        requestConfiguration = configuration;
    }
}
