/*
 * Loads an image from a URL into an ImageView with Glide and reports success or failure through an
 * ImageLoadCallback.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public enum ImageLoader {
    /**
     * No constants are declared, so the enum can never be instantiated and only carries the static
     * method and the callback type.
     */
    ;

    public static void loadImage(Context context, String url, ImageView imageView,  ImageLoadCallback callback) {
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than the one of the context passed in.
        Glide.with(context.getApplicationContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onFailed();
                        // Returning false lets Glide go on with its own failure handling; the
                        // callback is called first and must not be null.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccess();
                        // Returning false lets Glide still set the drawable into imageView after
                        // onSuccess runs.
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
