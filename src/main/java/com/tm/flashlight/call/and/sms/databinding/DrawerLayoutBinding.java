/*
 * Base binding for the drawer layout: it exposes the nav_more TextView and passes the binding
 * component, root and observed-field count up to ViewDataBinding.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView navMore;

  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navMore = navMore;
  }
}
