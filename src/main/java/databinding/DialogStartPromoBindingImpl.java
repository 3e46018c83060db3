/*
 * Implements the start-promo dialog binding by mapping the layout's five id'd views plus its root
 * into an array and passing them to the base class. A dirty-bit mask links the setters to the bind
 * pass: setPromoApp ORs in 0x1, invalidateAll sets 0x2, and each one schedules a rebind.
 * executeBindings later snapshots and clears the mask under the lock. It then reads the promo's
 * name, description and image address, and pushes them into the two text views and, through Glide,
 * into the image view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.R;
import com.tm.flashlight.call.and.sms.BR;

import model.PromoApp;

public class DialogStartPromoBindingImpl extends DialogStartPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets a fixed index in the bindings array. Index 0 is the untagged root,
        // so mapBindings is asked for 6 slots, the root plus five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.app_image, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.app_description, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogStartPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStartPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[5]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the views are bound once even if no promo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, a bit that no setter uses. It still passes the
                // 0x3 test in executeBindings, so all three views are rebound.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the promoApp id is accepted. Any other id returns false and changes nothing.
        // Passing a non-PromoApp object for that id makes the cast throw ClassCastException.
        if (BR.promoApp == variableId) {
            setPromoApp((PromoApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoApp(@Nullable PromoApp PromoApp) {
        this.mPromoApp = PromoApp;
        synchronized(this) {
            // OR keeps a pending invalidation. For example, a mask of 0x2 becomes 0x3, and both
            // bits are cleared together by the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.promoApp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset take the same lock as the setters. A setPromoApp that arrives
            // during binding therefore sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String promoAppAppName = null;
        String promoAppAppDescription = null;
        String promoAppImageUrl = null;
        // Read once into a local so all three values come from the same object, even if the field
        // is replaced while binding runs.
        PromoApp promoApp = mPromoApp;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null promo all three values stay null, so both texts are set to null and
                // Glide is given a null address.
                if (promoApp != null) {
                    // read promoApp.appName
                    promoAppAppName = promoApp.getAppName();
                    // read promoApp.appDescription
                    promoAppAppDescription = promoApp.getAppDescription();
                    // read promoApp.imageUrl
                    promoAppImageUrl = promoApp.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.appDescription, promoAppAppDescription);
            // Glide.with(view) ties the request to that view's lifecycle. A load is requested on
            // every pass that reaches here, with no check for an unchanged address.
            Glide.with(this.appImage).load(promoAppImageUrl).into(this.appImage);
            TextViewBindingAdapter.setText(this.appName, promoAppAppName);
        }
    }
}
