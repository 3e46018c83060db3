/*
 * Declares the data-binding holder for the activity_splash layout, with four public view fields
 * and static factories that all end in ViewDataBinding's inflateInternal or its inherited bind
 * with R.layout.activity_splash. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and data binding's mapping supplies the concrete subclass
 * for that layout id.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

/**
 * Abstract: the instances these factories return are of the concrete subclass chosen by data
 * binding for R.layout.activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button letsStart;

  @NonNull
  public final CustomNativeAdView nativeBottom;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final ImageView splash;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button letsStart, CustomNativeAdView nativeBottom, ProgressBar progressSplash,
      ImageView splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letsStart = letsStart;
    this.nativeBottom = nativeBottom;
    this.progressSplash = progressSplash;
    this.splash = splash;
  }

  /**
   * The overloads without a component argument delegate with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with parent and attachToParent as LayoutInflater.inflate
    // treats them, then binds the result with the given component.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the layout is inflated stand-alone and never added to
    // a view group.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the view under the activity_splash layout id, and
    // the cast narrows it to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
