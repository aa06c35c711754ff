// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** The in-memory cache of decoded resources. */
public interface MemoryCache {
    long getCurrentSize();

    long getMaxSize();

    void setSizeMultiplier(float multiplier);

    Resource<?> remove(Key key);

    Resource<?> put(Key key, Resource<?> resource);

    void clearMemory();

    void trimMemory(int level);
}
