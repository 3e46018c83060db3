/*
 * Declares the typed handles of the promo row layout, covering its name, description and image
 * views, plus the nullable promo they show. inflate builds a row from that layout, and the
 * implementing subclass supplies setPromoApp and the code that copies data into the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.R;

import model.PromoApp;

public abstract class ItemPromoAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDescription;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  /**
   * Written by setPromoApp in the subclass. A null value binds null text and a null image address.
   */
  @Nullable
  protected PromoApp mPromoApp;

  protected ItemPromoAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDescription, ImageView appImage, TextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appImage = appImage;
    this.appName = appName;
  }

  public abstract void setPromoApp(@Nullable PromoApp promoApp);

  @NonNull
  public static ItemPromoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the row. attachToRoot decides whether the row is
    // also added to that parent right away.
    return ViewDataBinding.<ItemPromoAppBinding>inflateInternal(inflater, R.layout.item_promo_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
