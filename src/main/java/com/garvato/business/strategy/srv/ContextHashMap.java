package com.garvato.business.strategy.srv;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Context map that logs an error when an existing key is put again.
 */
public class ContextHashMap<K, V> extends ConcurrentHashMap<K, V> {
    public static final String TAG = "ContextHashMap";

    @Override
    public V put(K key, V value) {
        // Only logs the repeat; the new value still replaces the old one and the previous value is
        // returned.
        if(containsKey(key)) {
            MLog.error(TAG, "already contains key:" + key);
        }
        return super.put(key, value);
    }
}
