/*
 * Disk-cache settings for string HTTP results. Both flags default to false, and the serializer
 * always comes from the default factory's single shared instance.
 */
package com.yy.mobile.request.key

import com.yy.mobile.request.serializer.DefaultHttpSerializerFactory
import com.yy.mobile.request.serializer.HttpDiskCacheSerializer
import com.yy.mobile.request.serializer.ISerializer

class HttpDiskConfig(val useCache: Boolean = false, val useDiskFirst: Boolean = false) : IDiskCache<String> {
    override fun serializer(): ISerializer<String> {
        return DefaultHttpSerializerFactory.getSerializer(HttpDiskCacheSerializer::class.java)
    }

    override fun useCache(): Boolean {
        return useCache
    }

    /**
     * Returns the useDiskFirst constructor flag under the useDiskIfMiss name.
     */
    override fun useDiskIfMiss(): Boolean {
        return useDiskFirst
    }

}
