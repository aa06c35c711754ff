/*
 * Ignores the requested class and always returns one lazily created HttpDiskCacheSerializer,
 * shared by every caller.
 */
package com.yy.mobile.request.serializer

import com.yy.mobile.request.key.ISerializerFactory

object DefaultHttpSerializerFactory : ISerializerFactory<String, Class<HttpDiskCacheSerializer>> {

    override fun getSerializer(clazz: Class<HttpDiskCacheSerializer>): ISerializer<String> {
        return defaultSerializer
    }

    private val defaultSerializer: HttpDiskCacheSerializer by lazy { HttpDiskCacheSerializer() }
}
