/*
 * Base binding for the hot-apps screen. It holds the toolbar, list and loading-spinner views, and
 * declares setters for an adapter and a showVideoAd flag, whose values live in the protected
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PromoAppAdapter;

public abstract class ActivityHotAppsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementing class's binding pass hands this to recyclerView; a null value leaves the list
   * without an adapter.
   */
  @Nullable
  protected PromoAppAdapter mAdapter;

  protected boolean mShowVideoAd;

  protected ActivityHotAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable PromoAppAdapter adapter);

  public abstract void setShowVideoAd(boolean showVideoAd);
}
