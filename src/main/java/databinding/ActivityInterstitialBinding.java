/*
 * Base binding for the interstitial screen. It exposes the image, name, description and
 * close-button views, and declares setters for the promo shown and the click handler, whose values
 * sit in the protected fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

import model.PromoApp;

public abstract class ActivityInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDescription;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button closeButton;

  /**
   * The implementing class's binding pass reads the name, description and image URL from this
   * promo; null clears them.
   */
  @Nullable
  protected PromoApp mPromoApp;

  @Nullable
  protected InterstitialActivity.Presenter mClickHandler;

  protected ActivityInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDescription, ImageView appImage, TextView appName, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appImage = appImage;
    this.appName = appName;
    this.closeButton = closeButton;
  }

  public abstract void setPromoApp(@Nullable PromoApp promoApp);

  public abstract void setClickHandler(@Nullable InterstitialActivity.Presenter clickHandler);
}
