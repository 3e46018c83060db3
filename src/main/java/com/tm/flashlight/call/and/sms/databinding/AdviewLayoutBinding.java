/*
 * Gives typed access to the views of the adview_layout layout, including its root under the name
 * layoutRoot. inflate reads the layout, attaches it to a parent through addView when asked, and
 * passes the root to bind. bind looks up three children in order and throws a NullPointerException
 * naming the first missing one; the root must be a LinearLayout because it is cast twice.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

public final class AdviewLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickableLayoutAdview;

  @NonNull
  public final ImageView close;

  /**
   * Refers to the same LinearLayout that getRoot returns, not to a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView singleImgAd;

  private AdviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickableLayoutAdview, @NonNull ImageView close,
      @NonNull LinearLayout layoutRoot, @NonNull ImageView singleImgAd) {
    this.rootView = rootView;
    this.clickableLayoutAdview = clickableLayoutAdview;
    this.close = close;
    this.layoutRoot = layoutRoot;
    this.singleImgAd = singleImgAd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params and root is the layout's
    // own root; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id; if
    // singleImgAd is absent, id holds R.id.singleImgAd when control reaches the error.
    missingId: {
      id = R.id.clickable_layout_adview;
      RelativeLayout clickableLayoutAdview = ViewBindings.findChildViewById(rootView, id);
      if (clickableLayoutAdview == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so it cannot be missing and leaves id
      // unchanged; a non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.singleImgAd;
      ImageView singleImgAd = ViewBindings.findChildViewById(rootView, id);
      if (singleImgAd == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as layoutRoot.
      return new AdviewLayoutBinding((LinearLayout) rootView, clickableLayoutAdview, close,
          layoutRoot, singleImgAd);
    }
    // Reached only after a break, and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
