package com.yy.mobile.cache;

import android.util.LruCache;

/**
 * An LruCache whose size is counted in characters: each entry weighs the length of its key and value strings
 * (at least 1), so the capacity bounds the text held rather than the number of entries.
 */
public class StringLruCache<K, V> extends LruCache<K, V> {

    public StringLruCache(int maxChars) {
        super(maxChars);
    }

    @Override
    protected int sizeOf(K key, V value) {
        int size = String.valueOf(key).length() + String.valueOf(value).length();
        return Math.max(1, size);
    }
}
