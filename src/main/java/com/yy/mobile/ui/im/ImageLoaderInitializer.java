package com.yy.mobile.ui.im;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Sets up the app's image loader (Glide) once, before the first list of faces is shown.
 */
public class ImageLoaderInitializer {

    private static final ImageLoaderInitializer INSTANCE = new ImageLoaderInitializer();

    private boolean initialized;

    public static ImageLoaderInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        Glide.get(context.getApplicationContext());
        initialized = true;
    }
}
