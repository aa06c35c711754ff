/*
 * ICache backed by the shared MmkvCache object, so all instances use one store and clear empties
 * it for all of them.
 */
package app.sellaza

import app.util2.AppContextHolder
import com.norvino.galvilio.utils.ICache

class PrefCache : ICache {

    init {
        // Runs on every construction and needs AppContextHolder to hold the application context
        // already.
        MmkvCache.init(AppContextHolder.getAppContext())
    }

    override fun clear() {
        MmkvCache.clear()
    }

    override fun get(key: String): String? = MmkvCache.get(key)

    override fun loadAll(): MutableMap<String, String> = MmkvCache.loadAll()

    override fun put(key:String, value: String) {
        MmkvCache.put(key, value)
    }
}
