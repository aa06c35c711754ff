/*
 * Keeps galvilio config strings in a dedicated MMKV store. Call init before the first cache
 * access, because the store is opened lazily and MMKV must be initialized first.
 */
package app.sellaza

import android.content.Context
import com.norvino.galvilio.utils.ICache
import com.tencent.mmkv.MMKV

object MmkvCache : ICache {

    private val mmkv by lazy { MMKV.mmkvWithID("galvilio-config") }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    override fun clear() {
        mmkv.clear()
    }

    /**
     * A missing key and a stored empty string both read back as empty.
     */
    override fun get(key: String): String = mmkv.getString(key, "") ?: ""

    override fun loadAll(): MutableMap<String, String> {
        val map = HashMap<String, String>()
        mmkv.allKeys()?.forEach {
            val value = mmkv.getString(it, "") ?: ""
            map[it] = value
        }
        return map
    }


    override fun put(key: String, value: String) {
        mmkv.putString(key, value)
    }

}
