/*
 * Binds the advance settings layout to typed fields, one for each required child view. inflate()
 * builds the view tree and bind() looks up each id under the root. If any view is absent, bind()
 * throws, so a binding object only exists when every field refers to a real view. The root must be
 * a RelativeLayout, because bind() casts it to one.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, since the constructor is private. Every public field
 * is final and non-null once built.
 */
public final class ActivityAdvanceSettingsBinding {
    private final RelativeLayout rootView;

    public final AppCompatSeekBar BatterySb;

    public final LinearLayout ButtonLayout;

    public final ScrollView ScrollView;

    public final TextView Tittle;

    public final TextView batterEnableDisable;

    public final LinearLayout batteryLayout;

    public final TextView battryText;

    public final TextView blinkIntrvlNum;

    public final TextView flashAmountNum;

    public final AppCompatSeekBar flashOnCall;

    public final AppCompatSeekBar flashOnSms;

    public final TextView flashPerSmsNum;

    /**
     * A native ad view from the internal marketing library, placed at the bottom of the screen.
     */
    public final CustomNativeAdView nativeBottom;

    public final AppCompatSeekBar seekBar2;

    public final ImageView sideNav;

    public final SwitchCompat switchBattery;

    public final Button testSettings;

    public final TextView threshold;

    public final Toolbar toolbar;

    /**
     * Only bind() calls this, after it has checked every view for null.
     */
    private ActivityAdvanceSettingsBinding(RelativeLayout rootView, AppCompatSeekBar BatterySb, LinearLayout ButtonLayout, ScrollView ScrollView, TextView Tittle, TextView batterEnableDisable, LinearLayout batteryLayout, TextView battryText, TextView blinkIntrvlNum, TextView flashAmountNum, AppCompatSeekBar flashOnCall, AppCompatSeekBar flashOnSms, TextView flashPerSmsNum, CustomNativeAdView nativeBottom, AppCompatSeekBar seekBar2, ImageView sideNav, SwitchCompat switchBattery, Button testSettings, TextView threshold, Toolbar toolbar) {
        this.rootView = rootView;
        this.BatterySb = BatterySb;
        this.ButtonLayout = ButtonLayout;
        this.ScrollView = ScrollView;
        this.Tittle = Tittle;
        this.batterEnableDisable = batterEnableDisable;
        this.batteryLayout = batteryLayout;
        this.battryText = battryText;
        this.blinkIntrvlNum = blinkIntrvlNum;
        this.flashAmountNum = flashAmountNum;
        this.flashOnCall = flashOnCall;
        this.flashOnSms = flashOnSms;
        this.flashPerSmsNum = flashPerSmsNum;
        this.nativeBottom = nativeBottom;
        this.seekBar2 = seekBar2;
        this.sideNav = sideNav;
        this.switchBattery = switchBattery;
        this.testSettings = testSettings;
        this.threshold = threshold;
        this.toolbar = toolbar;
    }

    /**
     * Gives the same object as getRootLayout(), typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params from the XML are not applied until it
     * is added to a container.
     */
    public static ActivityAdvanceSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdvanceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, then adds the view by hand below. parent must
        // be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_advance__settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order and stops at the first one that is missing. If, for
     * example, both battryText and toolbar are absent, the error names only battryText.
     */
    public static ActivityAdvanceSettingsBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and falls through to the exception. id
        // then still holds the id of the view that was not found.
        missingId: {
            id = R.id.BatterySb;
            AppCompatSeekBar BatterySb = ViewBindings.findChildViewById(rootView, id);
            if (BatterySb == null) {
                break missingId;
            }

            id = R.id.ButtonLayout;
            LinearLayout ButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLayout == null) {
                break missingId;
            }

            id = R.id.ScrollView;
            ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
            if (ScrollView == null) {
                break missingId;
            }

            id = R.id.Tittle;
            TextView Tittle = ViewBindings.findChildViewById(rootView, id);
            if (Tittle == null) {
                break missingId;
            }

            id = R.id.batterEnableDisable;
            TextView batterEnableDisable = ViewBindings.findChildViewById(rootView, id);
            if (batterEnableDisable == null) {
                break missingId;
            }

            id = R.id.batteryLayout;
            LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryLayout == null) {
                break missingId;
            }

            id = R.id.battryText;
            TextView battryText = ViewBindings.findChildViewById(rootView, id);
            if (battryText == null) {
                break missingId;
            }

            id = R.id.blink_intrvl_num;
            TextView blinkIntrvlNum = ViewBindings.findChildViewById(rootView, id);
            if (blinkIntrvlNum == null) {
                break missingId;
            }

            id = R.id.flash_amount_num;
            TextView flashAmountNum = ViewBindings.findChildViewById(rootView, id);
            if (flashAmountNum == null) {
                break missingId;
            }

            id = R.id.flash_on_call;
            AppCompatSeekBar flashOnCall = ViewBindings.findChildViewById(rootView, id);
            if (flashOnCall == null) {
                break missingId;
            }

            id = R.id.flash_on_sms;
            AppCompatSeekBar flashOnSms = ViewBindings.findChildViewById(rootView, id);
            if (flashOnSms == null) {
                break missingId;
            }

            id = R.id.flash_per_sms_num;
            TextView flashPerSmsNum = ViewBindings.findChildViewById(rootView, id);
            if (flashPerSmsNum == null) {
                break missingId;
            }

            id = R.id.native_bottom;
            CustomNativeAdView nativeBottom = ViewBindings.findChildViewById(rootView, id);
            if (nativeBottom == null) {
                break missingId;
            }

            id = R.id.seekBar2;
            AppCompatSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar2 == null) {
                break missingId;
            }

            id = R.id.side_nav;
            ImageView sideNav = ViewBindings.findChildViewById(rootView, id);
            if (sideNav == null) {
                break missingId;
            }

            id = R.id.switch_battery;
            SwitchCompat switchBattery = ViewBindings.findChildViewById(rootView, id);
            if (switchBattery == null) {
                break missingId;
            }

            id = R.id.testSettings;
            Button testSettings = ViewBindings.findChildViewById(rootView, id);
            if (testSettings == null) {
                break missingId;
            }

            id = R.id.threshold;
            TextView threshold = ViewBindings.findChildViewById(rootView, id);
            if (threshold == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 19 lookups succeeded. The cast fails if the layout's root is
            // not a RelativeLayout.
            return new ActivityAdvanceSettingsBinding((RelativeLayout) rootView, BatterySb,
                    ButtonLayout, ScrollView, Tittle, batterEnableDisable, batteryLayout, battryText,
                    blinkIntrvlNum, flashAmountNum, flashOnCall, flashOnSms, flashPerSmsNum,
                    nativeBottom, seekBar2, sideNav, switchBattery, testSettings, threshold, toolbar);
        }
        // Turns the numeric id into its full resource name, so the message names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
