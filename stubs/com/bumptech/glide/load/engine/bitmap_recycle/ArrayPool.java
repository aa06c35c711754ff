// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

/** A pool of byte arrays reused for stream buffers. */
public interface ArrayPool {
    <T> void put(T array);

    <T> T get(int size, Class<T> arrayClass);

    void clearMemory();

    void trimMemory(int level);
}
