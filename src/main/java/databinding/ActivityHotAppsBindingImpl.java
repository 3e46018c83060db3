/*
 * Binds the hot-apps screen. The constructor maps the root LinearLayout and three views with ids,
 * and the only bound value is the adapter, which each pass puts on the RecyclerView. Bit 0x1 marks
 * a new adapter and bit 0x2 a full invalidation. executeBindings snapshots and clears both under
 * the lock, then acts if either was set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.internalmarkiting.R;
import com.tm.flashlight.call.and.sms.BR;

import adapters.PromoAppAdapter;

public class ActivityHotAppsBindingImpl extends ActivityHotAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // Each slot decides which bindings entry the constructor casts: toolbar 1, recycler_view
        // 2, loading_view 3, with the root at 0. That is why mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.loading_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHotAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHotAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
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
        // Any other variable id returns false, telling the caller this layout doesn't use it.
        if (BR.adapter == variableId) {
            setAdapter((PromoAppAdapter) variable);
        }
        else if (BR.showVideoAd == variableId) {
            setShowVideoAd((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable PromoAppAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next pass call setAdapter on the list, even if the same adapter is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setShowVideoAd(boolean ShowVideoAd) {
        // Only stores the flag; it sets no dirty bit and requests no rebind.
        this.mShowVideoAd = ShowVideoAd;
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
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        PromoAppAdapter adapter = mAdapter;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the constructor leaves flags at 0x2, and a setAdapter before the first pass
            // makes them 0x3. Either way, flags & 0x3 is non-zero and the current adapter,
            // possibly null, is applied.
            this.recyclerView.setAdapter(adapter);
        }
    }
}
