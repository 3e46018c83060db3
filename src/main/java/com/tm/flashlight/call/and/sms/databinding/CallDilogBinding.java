/*
 * Binds the call_dilog layout, whose one required child is the button with id ok. inflate reads
 * the layout, adds it to the parent when asked and passes the root to bind. bind finds the button,
 * or throws a NullPointerException naming its resource, and casts the root to LinearLayout.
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

public final class CallDilogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ok;

  private CallDilogBinding(@NonNull LinearLayout rootView, @NonNull Button ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; a true attachToParent then relies on addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.call_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDilogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is set before the lookup, so a break leaves R.id.ok for the error message.
    missingId: {
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CallDilogBinding((LinearLayout) rootView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
