// Stand-in for the ads SDK's AdError (the SDK is not available here).
package t3;

public class a_2 {
}
