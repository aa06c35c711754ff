/*
 * Writes and reads string values in the SpDiskCache singleton under a key supplied by the caller.
 */
package com.yy.mobile.request.key

import android.util.Log
import com.yy.mobile.request.cache.SpDiskCache
import com.yy.mobile.request.serializer.ISerializer

class HttpDiskCacheSerializer : ISerializer<String> {

    private val disk by lazy {
        SpDiskCache.instance()
    }

    override fun serialize(key: String, inData: String?) {
        // Null input writes nothing, so any value already stored under the key stays.
        inData?.let {
            disk.putString(key, inData)
            Log.d("AbsEngine","serialize key:${key} ${inData}")
        }
    }

    override fun deserialize(key: String): String {
        // A missing key reads back as the empty default, never null, even though the interface
        // allows null.
        return disk.getString(key, "")
    }
}
