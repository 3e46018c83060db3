/*
 * Binds the dailog_prompt layout: the buttons button_later and button_now and a view with id
 * test5, all required. inflate reads the layout, adds it to the parent when asked and passes the
 * root to bind. bind looks the three up in order, stops at the first missing one with a
 * NullPointerException that names its resource, and casts the root to LinearLayout.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

public final class DailogPromptBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLater;

  @NonNull
  public final Button buttonNow;

  /**
   * Typed as plain View, so any view class carrying R.id.test5 satisfies bind.
   */
  @NonNull
  public final View test5;

  private DailogPromptBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLater,
      @NonNull Button buttonNow, @NonNull View test5) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonNow = buttonNow;
    this.test5 = test5;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dailog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogPromptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is set before each search, so a break leaves the missing view's id; if button_now is
    // absent, id holds R.id.button_now and test5 is never looked up.
    missingId: {
      id = R.id.button_later;
      Button buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_now;
      Button buttonNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNow == null) {
        break missingId;
      }

      id = R.id.test5;
      View test5 = ViewBindings.findChildViewById(rootView, id);
      if (test5 == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DailogPromptBinding((LinearLayout) rootView, buttonLater, buttonNow, test5);
    }
    // Runs only after a break and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
