/*
 * Hands out one lazily created HttpDiskCacheSerializer for every request, whatever class argument
 * the caller passes.
 */
package com.yy.mobile.request.key

import com.yy.mobile.request.serializer.ISerializer

object DefaultHttpSerializerFactory : ISerializerFactory<String, Class<HttpDiskCacheSerializer>> {

    private val defaultSerializer by lazy {
        HttpDiskCacheSerializer()
    }

    override fun getSerializer(clazz: Class<HttpDiskCacheSerializer>): ISerializer<String> {
        return defaultSerializer
    }
}
