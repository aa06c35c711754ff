// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

/** A module that registers components (loaders, decoders) with Glide. */
public abstract class LibraryGlideModule {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

    /** The app's fork: from now on the given factory builds the targets of into(ImageView) for that Glide. */
    public static void hookImageViewFactory(Glide glide, ImageViewTargetFactory factory) {
        glide.setImageViewTargetFactory(factory);
    }
}
