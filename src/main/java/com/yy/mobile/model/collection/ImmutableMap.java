/*
 * A read-only Map that answers every query from an unmodifiable wrapper and throws
 * UnsupportedOperationException from each mutating method. By default the given map is first
 * copied into a new HashMap, so later changes to the source map are not seen. With noCopy the
 * source map is wrapped directly, and changes made through the source remain visible.
 */
package com.yy.mobile.model.collection;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap<K,V> implements Map<K, V> {

    private final Map<K,V> mInnerMap;

    /**
     * 构造
     *
     * @param innerMap 包装的Map
     */
    public ImmutableMap(Map<K,V> innerMap) {
        this(innerMap, false);
    }

    /**
     * 构造
     *
     * @param innerSet 包装的Map
     * @param noCopy   是否直接使用
     */
    public ImmutableMap(Map<K,V> innerSet, boolean noCopy) {
        // A null map fails here in the HashMap copy; with noCopy it fails in
        // Collections.unmodifiableMap instead.
        if (!noCopy) {
            innerSet = new HashMap<K,V>(innerSet);
        }
        mInnerMap = Collections.unmodifiableMap(innerSet);
    }

    @Override
    @Deprecated
    public void clear() {
        // The mutators are marked deprecated so callers get a warning before they reach the
        // exception at runtime.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object key) {
        return mInnerMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return mInnerMap.containsValue(value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // The returned views come from the unmodifiable map, so changing entries, keys or values
        // through them also throws.
        return mInnerMap.entrySet();
    }

    @Override
    public V get(Object key) {
        return mInnerMap.get(key);
    }

    @Override
    public boolean isEmpty() {
        return mInnerMap.isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return mInnerMap.keySet();
    }

    @Override
    @Deprecated
    public V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return mInnerMap.size();
    }

    @Override
    public Collection<V> values() {
        return mInnerMap.values();
    }
}
