/*
 * Base activity that inflates a data-binding layout chosen by getResId and stores the binding for
 * subclasses. In onCreate the order is: beforeSettingContent, the superclass onCreate, setting the
 * content view and binding, then onReady() and then onReady(Bundle). Subclasses read binding in
 * the onReady hooks.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

public abstract class DataBindingActivity<DataBinding extends ViewDataBinding> extends LocaleActivity {

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread.
     */
    protected Handler handler = new Handler();
    @SuppressWarnings("WeakerAccess")
    protected DataBinding binding;

    protected abstract int getResId();

    /**
     * Changes this activity's Resources configuration in place, so only resources looked up
     * afterwards use the new locale.
     */
    private void setLocale(String language) {
        Locale newLocale = new Locale(language);
        // Get screen metrics
        DisplayMetrics displayMetrics;
        // Get configuration
        Configuration configuration;
        // Get resources
        Resources resources = getResources();

        displayMetrics = resources.getDisplayMetrics();
        configuration = resources.getConfiguration();
        configuration.locale = newLocale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @SuppressWarnings("SameParameterValue")
    protected void enableToolbarBack(int icon) {
        // Does nothing when the theme provides no action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(icon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before content exists, so subclasses can request window features, which must come
        // before setContentView.
        beforeSettingContent();
        super.onCreate(savedInstanceState);
        DataBinding binding = DataBindingUtil.setContentView(activity, getResId());
        this.binding = binding;
        // binding is null when the layout is not a data-binding layout; subclasses then get a null
        // binding in onReady.
        if (binding != null) {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            binding.setLifecycleOwner(activity);
        }

        onReady();
        onReady(savedInstanceState);
    }

    protected void beforeSettingContent() {
        // Callback for before setting content view
    }

    protected void onReady(Bundle savedInstanceState) {
        // Callback for onCreate
    }

    protected void onReady() {
        // Callback for onCreate
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow act like the back button.
        onBackPressed();
        return true;
    }

    protected void showToast(String text) {
        Toast.makeText(this,text, Toast.LENGTH_SHORT).show();
    }
}
