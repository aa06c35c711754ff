// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.request.target;

/** Told the size a target wants. */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
