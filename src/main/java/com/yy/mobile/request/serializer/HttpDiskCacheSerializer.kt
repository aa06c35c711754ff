/*
 * Stores and reads string payloads through SpDiskCache.instance(), which is fetched lazily on
 * first use.
 */
package com.yy.mobile.request.serializer

import android.util.Log
import com.yy.mobile.request.cache.ISp
import com.yy.mobile.request.cache.SpDiskCache

class HttpDiskCacheSerializer : ISerializer<String> {
    private val disk: ISp by lazy { SpDiskCache.instance() }

    override fun serialize(key: String, inData: String?) {
        // A null payload is dropped without writing, so any value stored earlier stays in place.
        inData ?: return
        disk.putString(key, inData)
        Log.d("AbsEngine", "serialize key:$key $inData")
    }

    override fun deserialize(key: String): String {
        return disk.getString(key, "")
    }
}
