/*
 * Holds typed, final references to the views of the activity_main2 layout, including three
 * SwitchCompat views and the layouts around them. Both inflate overloads create the tree from
 * R.layout.activity_main2 and pass its top view to bind. bind resolves twelve required children by
 * id and builds the object only when all are present; otherwise it throws with the name of the
 * first missing id. getRoot exposes the top view as a RelativeLayout.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.lw.internalmarkiting.ui.view.AdaptiveBannerView;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by the static inflate and bind methods; the fields never change after construction.
 */
public final class ActivityMain2Binding {
    /**
     * The layout's top view; bind casts it to RelativeLayout, so the layout file must have one at
     * its root.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is one child that bind found, so none of them is null in a constructed
     * instance.
     */
    public final LinearLayout ButtonLayout;

    public final TextView Tittle;

    public final AdaptiveBannerView bannerAds;

    public final CustomNativeAdView nativeBottom;

    public final LinearLayout normalmodeLayout;

    public final ImageView sideNav;

    public final LinearLayout silentModeLayout;

    /**
     * switchNormal, switchSilent and switchVibrate are separate fields; this class links no state
     * between them.
     */
    public final SwitchCompat switchNormal;

    public final SwitchCompat switchSilent;

    public final SwitchCompat switchVibrate;

    public final Toolbar toolbar;

    public final LinearLayout vibrateModeLayout;

    private ActivityMain2Binding(RelativeLayout rootView, LinearLayout ButtonLayout,
                                 TextView Tittle, AdaptiveBannerView bannerAds,
                                 CustomNativeAdView nativeBottom, LinearLayout normalmodeLayout,
                                 ImageView sideNav, LinearLayout silentModeLayout,
                                 SwitchCompat switchNormal, SwitchCompat switchSilent,
                                 SwitchCompat switchVibrate, Toolbar toolbar,
                                 LinearLayout vibrateModeLayout) {
        this.rootView = rootView;
        this.ButtonLayout = ButtonLayout;
        this.Tittle = Tittle;
        this.bannerAds = bannerAds;
        this.nativeBottom = nativeBottom;
        this.normalmodeLayout = normalmodeLayout;
        this.sideNav = sideNav;
        this.silentModeLayout = silentModeLayout;
        this.switchNormal = switchNormal;
        this.switchSilent = switchSilent;
        this.switchVibrate = switchVibrate;
        this.toolbar = toolbar;
        this.vibrateModeLayout = vibrateModeLayout;
    }

    /**
     * Returns the exact view that bind received.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asked to attach, because inflate
        // would then return the parent instead of the layout's top view.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            // The view is attached only after inflation, so the root given to bind is the layout's
            // own top view in both cases.
            parent.addView(root);
        }
        // Passes the new root to bind, so every inflate path also checks that all twelve views are
        // present.
        return bind(root);
    }

    /**
     * Checks the required views one after another in a fixed order. The first null result from
     * ViewBindings.findChildViewById ends the search. A root that is not a RelativeLayout, or a child of the
     * wrong class, fails with ClassCastException rather than the missing-view error.
     */
    public static ActivityMain2Binding bind(View rootView) {
        // id tracks the view currently being looked up, for the error message
        int id;
        // Order of lookup is ButtonLayout, Tittle, banner_ads, native_bottom, normalmode_layout,
        // side_nav, silent_mode_layout, switch_normal, switch_silent, switch_vibrate, toolbar,
        // vibrate_mode_layout; id is updated before each lookup, so it always holds the id being
        // checked.
        id = R.id.ButtonLayout;
        LinearLayout ButtonLayout = ViewBindings.findChildViewById(rootView, R.id.ButtonLayout);
        if (ButtonLayout != null) {
            id = R.id.Tittle;
            TextView Tittle = ViewBindings.findChildViewById(rootView, R.id.Tittle);
            if (Tittle != null) {
                id = R.id.banner_ads;
                AdaptiveBannerView bannerAds = ViewBindings.findChildViewById(rootView, R.id.banner_ads);
                if (bannerAds != null) {
                    id = R.id.native_bottom;
                    CustomNativeAdView nativeBottom = ViewBindings.findChildViewById(rootView, R.id.native_bottom);
                    if (nativeBottom != null) {
                        id = R.id.normalmode_layout;
                        LinearLayout normalmodeLayout = ViewBindings.findChildViewById(rootView, R.id.normalmode_layout);
                        if (normalmodeLayout != null) {
                            id = R.id.side_nav;
                            ImageView sideNav = ViewBindings.findChildViewById(rootView, R.id.side_nav);
                            if (sideNav != null) {
                                id = R.id.silent_mode_layout;
                                LinearLayout silentModeLayout = ViewBindings.findChildViewById(rootView, R.id.silent_mode_layout);
                                if (silentModeLayout != null) {
                                    id = R.id.switch_normal;
                                    SwitchCompat switchNormal = ViewBindings.findChildViewById(rootView, R.id.switch_normal);
                                    if (switchNormal != null) {
                                        id = R.id.switch_silent;
                                        SwitchCompat switchSilent = ViewBindings.findChildViewById(rootView, R.id.switch_silent);
                                        if (switchSilent != null) {
                                            id = R.id.switch_vibrate;
                                            SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, R.id.switch_vibrate);
                                            if (switchVibrate != null) {
                                                id = R.id.toolbar;
                                                // If toolbar is absent, id stays at R.id.toolbar and
                                                // vibrate_mode_layout is never looked up, so the
                                                // message names toolbar even if both are missing.
                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.vibrate_mode_layout;
                                                    LinearLayout vibrateModeLayout = ViewBindings.findChildViewById(
                                                            rootView, R.id.vibrate_mode_layout);
                                                    if (vibrateModeLayout != null) {
                                                        // Only reached when all twelve lookups succeed;
                                                        // arguments follow the constructor's parameter
                                                        // order, not the lookup order.
                                                        return new ActivityMain2Binding(
                                                                (RelativeLayout) rootView,
                                                                ButtonLayout, Tittle, bannerAds, nativeBottom,
                                                                normalmodeLayout, sideNav, silentModeLayout,
                                                                switchNormal, switchSilent, switchVibrate, toolbar,
                                                                vibrateModeLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name so the message names the
        // view, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers that want to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
