// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** Shows images in the picker (the app's MediaLoader does it with Glide). */
public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
