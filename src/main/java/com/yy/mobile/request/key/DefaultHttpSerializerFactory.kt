package com.yy.mobile.request.key

object DefaultHttpSerializerFactory : ISerializerFactory<String, Class<HttpDiskCacheSerializer>> {

    private val defaultSerializer by lazy {
        HttpDiskCacheSerializer()
    }

    /**
     * The class argument is ignored. Every caller shares one lazily created serializer.
     */
    override fun getSerializer(clazz: Class<HttpDiskCacheSerializer>): ISerializer<String> {
        return defaultSerializer
    }
}
