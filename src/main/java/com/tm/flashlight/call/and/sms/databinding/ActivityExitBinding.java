/*
 * Binds the exit screen layout to its cancel, quit and rate buttons and its bottom native ad view.
 * inflate() creates the tree from the layout, and bind() checks each required id in turn. bind()
 * throws when one is missing, so every field of a built binding refers to a real view.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExitBinding {
    private final RelativeLayout rootView;

    public final Button cancel;

    public final CustomNativeAdView nativeBottom;

    public final Button quit;

    public final Button rate;

    /**
     * Only bind() calls this, once all four views have been found.
     */
    private ActivityExitBinding(RelativeLayout rootView, Button cancel, CustomNativeAdView nativeBottom,
            Button quit, Button rate) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.nativeBottom = nativeBottom;
        this.quit = quit;
        this.rate = rate;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ActivityExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only if asked. parent must be non-null in
     * that case.
     */
    public static ActivityExitBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cancel, native_bottom, quit and rate in that order and reports only the first id that
     * is missing.
     */
    public static ActivityExitBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this block with id set to the lookup that failed and skips the return.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.native_bottom;
            CustomNativeAdView nativeBottom = ViewBindings.findChildViewById(rootView, id);
            if (nativeBottom == null) {
                break missingId;
            }

            id = R.id.quit;
            Button quit = ViewBindings.findChildViewById(rootView, id);
            if (quit == null) {
                break missingId;
            }

            id = R.id.rate;
            Button rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type fails
            // here.
            return new ActivityExitBinding((RelativeLayout) rootView, cancel, nativeBottom, quit, rate);
        }
        // The resource name of the failed id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
