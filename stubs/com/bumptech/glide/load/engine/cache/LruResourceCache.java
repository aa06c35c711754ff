// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.cache;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used memory cache of resources, bounded by their byte sizes. */
public class LruResourceCache implements MemoryCache {
    private final LinkedHashMap<Key, Resource<?>> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;
    private long currentSize;

    public LruResourceCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    @Override
    public synchronized long getCurrentSize() {
        return currentSize;
    }

    @Override
    public synchronized long getMaxSize() {
        return maxSize;
    }

    @Override
    public synchronized void setSizeMultiplier(float multiplier) {
        maxSize = Math.round(initialMaxSize * multiplier);
        trimToSize(maxSize);
    }

    public synchronized boolean contains(Key key) {
        return cache.containsKey(key);
    }

    public synchronized Resource<?> get(Key key) {
        return cache.get(key);
    }

    @Override
    public synchronized Resource<?> put(Key key, Resource<?> item) {
        long itemSize = item == null ? 0 : item.getSize();
        if (itemSize >= maxSize) {
            return null;
        }
        Resource<?> old = item == null ? cache.remove(key) : cache.put(key, item);
        currentSize += itemSize;
        if (old != null) {
            currentSize -= old.getSize();
        }
        trimToSize(maxSize);
        return old;
    }

    @Override
    public synchronized Resource<?> remove(Key key) {
        Resource<?> value = cache.remove(key);
        if (value != null) {
            currentSize -= value.getSize();
        }
        return value;
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Key, Resource<?>>> it = cache.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Resource<?> value = it.next().getValue();
            it.remove();
            currentSize -= value.getSize();
        }
    }
}
