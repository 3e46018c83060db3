/*
 * Declares the typed view handles of the start-promo dialog layout and the nullable promo it
 * displays. inflate builds an instance from that layout with no parent view, and the implementing
 * subclass supplies setPromoApp and the code that copies the promo into the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.R;

import model.PromoApp;

public abstract class DialogStartPromoBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDescription;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout container;

  /**
   * Written by the subclass's setPromoApp and read when bindings run; while it is null, both text
   * views get null text and the image view gets a null address.
   */
  @Nullable
  protected PromoApp mPromoApp;

  protected DialogStartPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDescription, ImageView appImage, TextView appName, Button btnClose,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appImage = appImage;
    this.appName = appName;
    this.btnClose = btnClose;
    this.container = container;
  }

  public abstract void setPromoApp(@Nullable PromoApp promoApp);

  @NonNull
  public static DialogStartPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot is false, so the returned root is not attached and the
    // caller must add it to a window or parent.
    return ViewDataBinding.<DialogStartPromoBinding>inflateInternal(inflater, R.layout.dialog_start_promo, null, false, DataBindingUtil.getDefaultComponent());
  }
}
