package com.garvato.business.strategy;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A ConcurrentHashMap for requests waiting on their replies, which logs when it holds more entries than the size
 * it was made for: entries that pile up are replies that never came and were never cleaned up.
 */
public class LogConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {

    private final int expectedSize;

    public LogConcurrentHashMap(int expectedSize) {
        super(expectedSize);
        this.expectedSize = expectedSize;
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        if (size() > expectedSize) {
            MLog.warn("LogConcurrentHashMap", "size " + size() + " over " + expectedSize + ", last key " + key);
        }
        return old;
    }
}
