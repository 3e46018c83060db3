package com.lw.internalmarkiting;

import android.content.Context;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

public class SdkHolder {

    private static RequestQueue instance;

    /**
     * Builds one Volley queue on the first call and returns that same queue on every later call;
     * any context passed to later calls is ignored.
     */
    public static RequestQueue getInstance(Context context) {
        if (SdkHolder.instance == null) {
            SdkHolder.instance = Volley.newRequestQueue(context);
        }
        return SdkHolder.instance;
    }
}
