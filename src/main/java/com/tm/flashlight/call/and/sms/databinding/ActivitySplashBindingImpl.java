/*
 * Concrete splash binding: mapBindings walks the inflated tree into an array whose indices come
 * from sViewsWithIds, and the constructor hands those slot views to the parent fields. The layout
 * declares no variables or observed fields, so the dirty-flag cycle only marks the binding
 * pending, requests a rebind and clears the flags again.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits set at start, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and slot 0 is the root; with four entries
        // plus the root the array has 5 slots, the count passed to mapBindings. For example,
        // R.id.letsStart maps to 3, so bindings[3] becomes letsStart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_bottom, 1);
        sViewsWithIds.put(R.id.splash, 2);
        sViewsWithIds.put(R.id.letsStart, 3);
        sViewsWithIds.put(R.id.progressSplash, 4);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CustomNativeAdView) bindings[1]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[2]
            );
        // Slot 0 is the root, which must be a RelativeLayout for this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag left by the layout for mapping, and setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is nothing but the initial binding to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags, so the check
            // sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables exist in this layout, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
