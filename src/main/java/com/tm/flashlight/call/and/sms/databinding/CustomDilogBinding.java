/*
 * Binds the custom_dilog layout: three buttons and a view with id test5, all required. inflate
 * reads the layout, adds it to the parent when asked and passes the root to bind. bind looks the
 * four up in order, stops at the first missing one with a NullPointerException that names its
 * resource, and casts the root to LinearLayout.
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

public final class CustomDilogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btncancel;

  @NonNull
  public final Button btnquit;

  @NonNull
  public final Button dilogbtnRatus;

  /**
   * Typed as plain View, so any view class carrying R.id.test5 satisfies bind.
   */
  @NonNull
  public final View test5;

  private CustomDilogBinding(@NonNull LinearLayout rootView, @NonNull Button btncancel,
      @NonNull Button btnquit, @NonNull Button dilogbtnRatus, @NonNull View test5) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnquit = btnquit;
    this.dilogbtnRatus = dilogbtnRatus;
    this.test5 = test5;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDilogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is updated before each search, so after a break it names the missing view; if btnquit is
    // absent, btncancel passes, id is R.id.btnquit, and the lookups for dilogbtn_ratus and test5
    // never run.
    missingId: {
      id = R.id.btncancel;
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnquit;
      Button btnquit = ViewBindings.findChildViewById(rootView, id);
      if (btnquit == null) {
        break missingId;
      }

      id = R.id.dilogbtn_ratus;
      Button dilogbtnRatus = ViewBindings.findChildViewById(rootView, id);
      if (dilogbtnRatus == null) {
        break missingId;
      }

      id = R.id.test5;
      // Being a plain View, this lookup fails only when no view with the id exists, never because
      // of its class.
      View test5 = ViewBindings.findChildViewById(rootView, id);
      if (test5 == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomDilogBinding((LinearLayout) rootView, btncancel, btnquit, dilogbtnRatus,
          test5);
    }
    // Runs only after a break and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
