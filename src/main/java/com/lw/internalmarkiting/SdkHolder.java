package com.lw.internalmarkiting;

import android.content.Context;

import y1.o_2;

import z1.q_2;

public class SdkHolder {

    private static o_2 instance;

    /**
     * Created on the first call. Later calls return the same instance and ignore their context
     * argument.
     */
    public static o_2 getInstance(Context context) {
        if (SdkHolder.instance == null) {
            SdkHolder.instance = q_2.a(context);
        }
        return SdkHolder.instance;
    }
}
