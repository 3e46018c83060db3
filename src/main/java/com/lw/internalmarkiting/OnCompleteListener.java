package com.lw.internalmarkiting;

/**
 * Single-method callback that tells the caller an ad or promo flow has ended.
 */
public interface OnCompleteListener {
    void onDone();
}
