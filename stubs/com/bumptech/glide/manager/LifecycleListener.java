// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.manager;

/** Told of the lifecycle of the screen that started a load. */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
