/*
 * Callback interface that receives a single integer count.
 */
package promo;

public interface CountCallback {

    void onCount(int count);
}
