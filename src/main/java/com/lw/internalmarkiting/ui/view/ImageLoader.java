package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c2.a_2;

import com.bumptech.glide.Glide;

import e2.q_2;

import u2.e_2;

import v2.h_2;

/**
 * Enum with no constants: it cannot be instantiated and only holds static helpers.
 */
public enum ImageLoader {
    ;

    public static void loadImage(Context context, String url, ImageView imageView,  ImageLoadCallback callback) {
        // Uses the application context, so the load is not tied to the caller's lifecycle.
        Glide.t(context.getApplicationContext())
                .load(url)
                .w0(new e_2<Drawable>() {
                    @Override
                    public boolean b(q_2 e, Object model, h_2<Drawable> target, boolean isFirstResource) {
                        callback.onFailed();
                        return false;
                    }

                    @Override
                    public boolean a(Drawable resource, Object model, h_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                        callback.onSuccess();
                        return false;
                    }
                })

                .into(imageView);
    }

    public interface ImageLoadCallback {
        void onSuccess();

        void onFailed();
    }
}
