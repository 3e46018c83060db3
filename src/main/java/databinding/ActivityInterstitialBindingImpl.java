/*
 * Binds the interstitial screen to one PromoApp. Setting the promo marks bit 0x1 and requests a
 * rebind. executeBindings then copies the app name and description into their TextViews and has
 * Glide load the image URL into the ImageView. Bit 0x2 is the full invalidation set by the
 * constructor. The flags are read and cleared under the lock before any view is touched, so a
 * change made during a pass schedules another one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;
import com.tm.flashlight.call.and.sms.BR;

import model.PromoApp;

public class ActivityInterstitialBindingImpl extends ActivityInterstitialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_image, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.app_description, 3);
        // The slots are app_image 1, app_name 2, app_description 3, close_button 4 and the root 0,
        // hence 5 slots for mapBindings. The constructor casts each slot in the base class's
        // argument order.
        sViewsWithIds.put(R.id.close_button, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInterstitialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInterstitialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, meaning this layout doesn't use it.
        if (BR.promoApp == variableId) {
            setPromoApp((PromoApp) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((InterstitialActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoApp(@Nullable PromoApp PromoApp) {
        this.mPromoApp = PromoApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoApp);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InterstitialActivity.Presenter ClickHandler) {
        // Only stores the handler: it sets no dirty bit and requests no rebind, and
        // executeBindings doesn't read it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String promoAppAppName = null;
        String promoAppAppDescription = null;
        String promoAppImageUrl = null;
        PromoApp promoApp = mPromoApp;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null promo leaves all three values null, so the pass empties both texts and
                // passes a null URL to Glide.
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
            // Example: for a promo whose feed item had appName but no appDescription, the name
            // shows and the description TextView is empty.
            TextViewBindingAdapter.setText(this.appDescription, promoAppAppDescription);
            // into() replaces any earlier Glide load into the same ImageView, so a quick change of
            // promo doesn't end with the old image.
            Glide.with(this.appImage).load(promoAppImageUrl).into(this.appImage);
            TextViewBindingAdapter.setText(this.appName, promoAppAppName);
        }
    }
}
