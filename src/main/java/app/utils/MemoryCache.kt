/*
 * Implements ICache without storing anything: get always returns an empty string and loadAll a new
 * empty map.
 */
package app.utils

import com.norvino.galvilio.utils.ICache

class MemoryCache : ICache {
    override fun loadAll(): MutableMap<String, String> {
        return hashMapOf()
    }

    override fun get(key: String): String {
        return ""
    }

    override fun clear() {

    }

    override fun put(key: String, value: String) {

    }
}
