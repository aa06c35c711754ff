// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;

/** Keeps a few released byte arrays (up to a byte budget) for reuse. */
public final class LruArrayPool implements ArrayPool {
    private final int maxSize;
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    private int currentSize;

    public LruArrayPool() {
        this(4 * 1024 * 1024);
    }

    public LruArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized <T> void put(T array) {
        if (!(array instanceof byte[])) {
            return;
        }
        byte[] bytes = (byte[]) array;
        if (currentSize + bytes.length <= maxSize) {
            arrays.push(bytes);
            currentSize += bytes.length;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        if (arrayClass == byte[].class) {
            for (byte[] bytes : arrays) {
                if (bytes.length >= size) {
                    arrays.remove(bytes);
                    currentSize -= bytes.length;
                    return (T) bytes;
                }
            }
            return (T) new byte[size];
        }
        return (T) java.lang.reflect.Array.newInstance(arrayClass.getComponentType(), size);
    }

    @Override
    public synchronized void clearMemory() {
        arrays.clear();
        currentSize = 0;
    }

    @Override
    public void trimMemory(int level) {
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        }
    }
}
