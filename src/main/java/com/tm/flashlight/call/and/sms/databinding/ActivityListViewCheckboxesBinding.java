/*
 * Gives typed, final references to the views of the activity_list_view_checkboxes layout. inflate
 * builds the view tree from that layout and adds it to a parent only when asked, then hands the
 * root to bind. bind finds each required child by id and passes them to the private constructor,
 * so an instance exists only when every view was found. getRoot returns the layout's top view,
 * which bind casts to RelativeLayout.
 */
package com.tm.flashlight.call.and.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.tm.flashlight.call.and.sms.R;

import androidx.viewbinding.ViewBindings;

/**
 * Callers can create instances only through inflate or bind, because the constructor is private.
 */
public final class ActivityListViewCheckboxesBinding {
    /**
     * Kept private and reached through getRoot, unlike the child views, which are public fields.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is a child found by bind, and none is null, since bind throws before the
     * constructor runs if any lookup returns null.
     */
    public final TextView Tittle;

    public final AppCompatCheckBox checkAll;

    public final ListView listView1;

    public final LinearLayout mainLayout;

    public final CustomNativeAdView nativeBottom;

    public final ProgressBar progressBar;

    public final LinearLayout selectAppLayout;

    public final ImageView sideNav;

    public final TextView textView12;

    public final Toolbar toolbar;

    private ActivityListViewCheckboxesBinding(RelativeLayout rootView, TextView Tittle,
                                              AppCompatCheckBox checkAll, ListView listView1,
                                              LinearLayout mainLayout,
                                              CustomNativeAdView nativeBottom,
                                              ProgressBar progressBar,
                                              LinearLayout selectAppLayout,
                                              ImageView sideNav, TextView textView12,
                                              Toolbar toolbar) {
        this.rootView = rootView;
        this.Tittle = Tittle;
        this.checkAll = checkAll;
        this.listView1 = listView1;
        this.mainLayout = mainLayout;
        this.nativeBottom = nativeBottom;
        this.progressBar = progressBar;
        this.selectAppLayout = selectAppLayout;
        this.sideNav = sideNav;
        this.textView12 = textView12;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same view object that was given to bind, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityListViewCheckboxesBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root's layout params are not checked against a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityListViewCheckboxesBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own top view rather than the
        // parent, which bind needs; attaching is done on its own below.
        View root = inflater.inflate(R.layout.activity_list_view_checkboxes, parent, false);
        if (attachToParent) {
            // Adding the view here gives the same tree as inflating with attach true, while root
            // still points at the layout's top view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order and stops at the first one missing. A null from
     * ViewBindings.findChildViewById counts as missing. The result's type is also checked by each cast, so a
     * view with the right id but another class throws ClassCastException.
     */
    public static ActivityListViewCheckboxesBinding bind(View rootView) {
        // id tracks the view currently being looked up, for the error message
        int id;
        // Lookup order is Tittle, checkAll, listView1, main_layout, native_bottom, progressBar,
        // selectApp_layout, side_nav, textView12, toolbar; if Tittle and checkAll are found but
        // listView1 is not, id is left at R.id.listView1 and control drops to the throw below.
        id = R.id.Tittle;
        TextView Tittle = ViewBindings.findChildViewById(rootView, R.id.Tittle);
        if (Tittle != null) {
            id = R.id.checkAll;
            AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, R.id.checkAll);
            if (checkAll != null) {
                id = R.id.listView1;
                ListView listView1 = ViewBindings.findChildViewById(rootView, R.id.listView1);
                if (listView1 != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
                    if (mainLayout != null) {
                        id = R.id.native_bottom;
                        CustomNativeAdView nativeBottom = ViewBindings.findChildViewById(rootView, R.id.native_bottom);
                        if (nativeBottom != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                            if (progressBar != null) {
                                id = R.id.selectApp_layout;
                                LinearLayout selectAppLayout = ViewBindings.findChildViewById(rootView, R.id.selectApp_layout);
                                if (selectAppLayout != null) {
                                    id = R.id.side_nav;
                                    ImageView sideNav = ViewBindings.findChildViewById(rootView, R.id.side_nav);
                                    if (sideNav != null) {
                                        id = R.id.textView12;
                                        TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
                                        if (textView12 != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The root is cast only after all ten children are
                                                // found, so a root of the wrong class is reported
                                                // only in that case.
                                                return new ActivityListViewCheckboxesBinding((RelativeLayout) rootView,
                                                        Tittle, checkAll, listView1, mainLayout, nativeBottom,
                                                        progressBar, selectAppLayout, sideNav, textView12, toolbar);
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
        // Reached only when some lookup returned null; id then holds that view's id, and
        // getResourceName turns the int into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so code that wants to handle it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
