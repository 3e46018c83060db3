package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout slot that holds an adaptive banner ad. */
public class AdaptiveBannerView extends FrameLayout {

    public AdaptiveBannerView(Context context) {
        super(context);
    }

    public AdaptiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
