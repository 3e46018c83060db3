/*
 * Base activity on the locale-aware activity. It exposes the instance as activity and context
 * fields, and its onCreate only delegates to the superclass.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

/**
 * Base activity on top of the locale aware activity.
 */
public abstract class LocaleActivity extends LocaleAwareCompatActivity {
    /**
     * Both fields point to this instance, so inner classes and lambdas can use them without a
     * qualified this.
     */
    protected AppCompatActivity activity = this;
    protected Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
