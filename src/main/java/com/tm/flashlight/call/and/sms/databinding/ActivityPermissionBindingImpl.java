/*
 * Concrete binding for activity_permission: it maps the layout's views into an array by slot and
 * passes them to the parent constructor. sViewsWithIds gives each view with an id a slot from 1 to
 * 10, and the root takes slot 0. The layout has no variables and no observed fields. The dirty
 * flags therefore only record whether a rebind is pending, and executeBindings just clears them.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tm.flashlight.call.and.sms.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads; for example,
        // R.id.Camera is put at 6 and bindings[6] becomes the Camera field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.tvLanguage, 3);
        sViewsWithIds.put(R.id.native_bottom, 4);
        sViewsWithIds.put(R.id.permsiiontext, 5);
        sViewsWithIds.put(R.id.Camera, 6);
        sViewsWithIds.put(R.id.Camera_Permission, 7);
        sViewsWithIds.put(R.id.PhoneCall, 8);
        sViewsWithIds.put(R.id.Phone_permission, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: the root at index 0 plus the ten slots listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; bindings[0] is the root and becomes
        // relativeLayout3, so the cast requires the layout's root to be a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.lw.internalmarkiting.ui.view.CustomNativeAdView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag left on the root by the layout; setRootTag then records this binding on
        // the root view.
        this.relativeLayout3.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change notification never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views; clearing the flags makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
