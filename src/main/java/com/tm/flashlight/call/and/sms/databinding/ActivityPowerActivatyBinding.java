/*
 * Gives typed access to the views of the activity_power__activaty layout so callers need not look
 * each one up. Callers either call inflate, which reads the layout, attaches it to a parent if
 * asked and passes the root to bind, or hand an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds one instance whose final fields point
 * at the found views. The first absent view stops the lookup with a NullPointerException that
 * names its resource, and the root must be a ConstraintLayout because bind casts it.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the view tree
 * it was built from, and a new inflation needs a new instance.
 */
public final class ActivityPowerActivatyBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView FlshSetting;

  @NonNull
  public final CardView LayoutOne;

  @NonNull
  public final Button Power;

  @NonNull
  public final TextView Tittle;

  @NonNull
  public final LinearLayout alertOnLockLayout;

  @NonNull
  public final SwitchCompat callAlerts;

  @NonNull
  public final LinearLayout callAlertsLayout;

  @NonNull
  public final LinearLayout callLayput;

  @NonNull
  public final LinearLayout cameraLayout;

  /**
   * Required like every other field: bind fails if the layout holds no view with R.id.custom.
   */
  @NonNull
  public final CustomNativeAdView custom;

  /**
   * A ConstraintLayout helper that is declared in the layout as a view with its own id, so it is
   * looked up and checked like the other children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final CardView layout;

  @NonNull
  public final CardView moreApps;

  @NonNull
  public final CardView rSetting;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView settingg;

  @NonNull
  public final TextView shareUs;

  @NonNull
  public final ImageView sideNav;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final SwitchCompat switchCamera;

  @NonNull
  public final SwitchCompat switchScreenOff;

  @NonNull
  public final SwitchCompat switchSms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityPowerActivatyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView FlshSetting, @NonNull CardView LayoutOne, @NonNull Button Power,
      @NonNull TextView Tittle, @NonNull LinearLayout alertOnLockLayout,
      @NonNull SwitchCompat callAlerts, @NonNull LinearLayout callAlertsLayout,
      @NonNull LinearLayout callLayput, @NonNull LinearLayout cameraLayout,
      @NonNull CustomNativeAdView custom, @NonNull Flow flow, @NonNull CardView layout,
      @NonNull CardView moreApps, @NonNull CardView rSetting, @NonNull TextView rateUs,
      @NonNull TextView settingg, @NonNull TextView shareUs, @NonNull ImageView sideNav,
      @NonNull LinearLayout smsLayout, @NonNull SwitchCompat switchCamera,
      @NonNull SwitchCompat switchScreenOff, @NonNull SwitchCompat switchSms,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.FlshSetting = FlshSetting;
    this.LayoutOne = LayoutOne;
    this.Power = Power;
    this.Tittle = Tittle;
    this.alertOnLockLayout = alertOnLockLayout;
    this.callAlerts = callAlerts;
    this.callAlertsLayout = callAlertsLayout;
    this.callLayput = callLayput;
    this.cameraLayout = cameraLayout;
    this.custom = custom;
    this.flow = flow;
    this.layout = layout;
    this.moreApps = moreApps;
    this.rSetting = rSetting;
    this.rateUs = rateUs;
    this.settingg = settingg;
    this.shareUs = shareUs;
    this.sideNav = sideNav;
    this.smsLayout = smsLayout;
    this.switchCamera = switchCamera;
    this.switchScreenOff = switchScreenOff;
    this.switchSms = switchSms;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view passed to bind, the one to use as the screen's content or to add to a
   * parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerActivatyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, LayoutInflater does not build layout params for
    // the root from the layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerActivatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching is done
    // by addView below, and root stays the layout's own root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_power__activaty, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerActivatyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing view's
    // id; if R.id.Power is absent, the first two checks pass, id is R.id.Power, and the error
    // names that resource.
    missingId: {
      id = R.id.Flsh_setting;
      // ViewBindings.findChildViewById searches the views below rootView, and a null result here
      // or in any later step ends the block.
      CardView FlshSetting = ViewBindings.findChildViewById(rootView, id);
      if (FlshSetting == null) {
        break missingId;
      }

      id = R.id.Layout_one;
      CardView LayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (LayoutOne == null) {
        break missingId;
      }

      id = R.id.Power;
      Button Power = ViewBindings.findChildViewById(rootView, id);
      if (Power == null) {
        break missingId;
      }

      id = R.id.Tittle;
      TextView Tittle = ViewBindings.findChildViewById(rootView, id);
      if (Tittle == null) {
        break missingId;
      }

      id = R.id.alert_on_lock_layout;
      LinearLayout alertOnLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertOnLockLayout == null) {
        break missingId;
      }

      id = R.id.call_alerts;
      SwitchCompat callAlerts = ViewBindings.findChildViewById(rootView, id);
      if (callAlerts == null) {
        break missingId;
      }

      id = R.id.call_alerts_layout;
      LinearLayout callAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAlertsLayout == null) {
        break missingId;
      }

      id = R.id.call_layput;
      LinearLayout callLayput = ViewBindings.findChildViewById(rootView, id);
      if (callLayput == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.custom;
      CustomNativeAdView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.more_apps;
      CardView moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.r_setting;
      CardView rSetting = ViewBindings.findChildViewById(rootView, id);
      if (rSetting == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.settingg;
      TextView settingg = ViewBindings.findChildViewById(rootView, id);
      if (settingg == null) {
        break missingId;
      }

      id = R.id.shareUs;
      TextView shareUs = ViewBindings.findChildViewById(rootView, id);
      if (shareUs == null) {
        break missingId;
      }

      id = R.id.side_nav;
      ImageView sideNav = ViewBindings.findChildViewById(rootView, id);
      if (sideNav == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      SwitchCompat switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_screen_off;
      SwitchCompat switchScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenOff == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      SwitchCompat switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; a root that is not a ConstraintLayout fails here
      // with a ClassCastException instead.
      return new ActivityPowerActivatyBinding((ConstraintLayout) rootView, FlshSetting, LayoutOne,
          Power, Tittle, alertOnLockLayout, callAlerts, callAlertsLayout, callLayput, cameraLayout,
          custom, flow, layout, moreApps, rSetting, rateUs, settingg, shareUs, sideNav, smsLayout,
          switchCamera, switchScreenOff, switchSms, toolbar);
    }
    // Runs only on the failure path and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
