/*
 * Declares the typed view fields for the activity_permission layout on the data binding base class
 * ViewDataBinding, while a concrete subclass fills them in. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_permission and
 * a binding component. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The data binding library maps the layout id to the concrete binding class it creates.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

/**
 * Abstract, so instances come from the factories below, which build the subclass for this layout.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  public final LinearLayout Camera;

  public final SwitchCompat CameraPermission;

  public final LinearLayout PhoneCall;

  public final SwitchCompat PhonePermission;

  public final AppCompatButton btnNext;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final CustomNativeAdView nativeBottom;

  public final TextView permsiiontext;

  public final ConstraintLayout relativeLayout3;

  public final AppCompatTextView tvLanguage;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch; the
   * fields are assigned once here and stay final.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Camera, SwitchCompat CameraPermission, LinearLayout PhoneCall,
      SwitchCompat PhonePermission, AppCompatButton btnNext, Guideline glEnd, Guideline glStart,
      CustomNativeAdView nativeBottom, TextView permsiiontext, ConstraintLayout relativeLayout3,
      AppCompatTextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Camera = Camera;
    this.CameraPermission = CameraPermission;
    this.PhoneCall = PhoneCall;
    this.PhonePermission = PhonePermission;
    this.btnNext = btnNext;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.nativeBottom = nativeBottom;
    this.permsiiontext = permsiiontext;
    this.relativeLayout3 = relativeLayout3;
    this.tvLanguage = tvLanguage;
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default component, so callers do not have to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and binds the result, returning the binding and, when
    // attachToRoot is true, adding the view to root.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach: the caller is responsible for putting the returned root into a
    // container.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(View view, Object component) {
    // The cast holds only if the library's mapping for R.layout.activity_permission yields a
    // subclass of this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
