/*
 * Stores cache entries in a ConcurrentHashMap, supporting lookup, insert and removal of every
 * entry that matches a predicate.
 */
package app.cache.memory

import tv.athena.live.user.biz.cache.Cache
import java.util.concurrent.ConcurrentHashMap

class MemoryCache<K, V> : Cache<K, V> {
    private val caches = ConcurrentHashMap<K, V>()

    override fun get(key: K): V? {
        return caches[key]
    }

    override fun put(key: K, value: V): V? {
        caches.put(key, value)
        return value
    }

    override fun removeAll(predicate: (K, V) -> Boolean): Int {
        var count = 0
        // The map's iterator is weakly consistent, so removing keys inside this loop does not
        // throw.
        caches.entries.iterator().forEach { entry ->
            if (predicate(entry.key, entry.value)) {
                caches.remove(entry.key)
                count++
            }
        }
        return count
    }
}
