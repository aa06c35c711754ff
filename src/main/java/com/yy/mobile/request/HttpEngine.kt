/*
 * Runs string-result HTTP GET requests for StringKey keys through HttpGetApi, passing the key's
 * url and parameters. The ResultDispatch map lives in the companion, so every HttpEngine instance
 * exposes that same map as reqKeys.
 */
package com.yy.mobile.request

import com.yy.mobile.request.api.HttpGetApi
import com.yy.mobile.request.api.IHttpApi
import com.yy.mobile.request.key.StringKey
import tv.athena.live.base.Result
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class HttpEngine : AbsEngine<StringKey, String>() {

    companion object{
        val reqKey = Collections.synchronizedMap(
            ConcurrentHashMap<String, ResultDispatch<String>>()
        )
    }

    override val reqKeys: Map<String, ResultDispatch<String>>
        get() = reqKey

    private var httpApi: IHttpApi = HttpGetApi()

    override suspend fun realReq(key: StringKey): Result<String> {
        return httpApi.get(key.url, key.parameters)
    }

}
