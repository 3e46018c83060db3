/*
 * A plain FrameLayout with the code and XML-inflation constructors; it adds no behaviour of its
 * own.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout slot that holds a native ad. */
public class CustomNativeAdView extends FrameLayout {

    public CustomNativeAdView(Context context) {
        super(context);
    }

    public CustomNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
