// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** A module that registers components (loaders, decoders) with Glide. */
public abstract class LibraryGlideModule {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
