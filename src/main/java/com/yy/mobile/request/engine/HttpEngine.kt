/*
 * Adapts an IHttpApi to AbsEngine: each StringKey becomes a GET of its url with its parameters.
 * Pending dispatchers are tracked in one shared map.
 */
package com.yy.mobile.request.engine

import api.IHttpApi
import api.Ret
import com.yy.mobile.request.key.StringKey
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class HttpEngine(private val httpApi: IHttpApi) : AbsEngine<StringKey, String>() {
    companion object {
        /**
         * It lives in the companion, so every HttpEngine instance reads and writes this same map.
         */
        val reqKey: MutableMap<String, ResultDispatch<String>>
                = Collections.synchronizedMap(ConcurrentHashMap<String, ResultDispatch<String>>())
    }

    override val reqKeys: Map<String, ResultDispatch<String>>
        get() = reqKey

    override suspend fun realReq(key: StringKey): Ret<String> {
        return httpApi.get(key.url, key.parameters)
    }

}
