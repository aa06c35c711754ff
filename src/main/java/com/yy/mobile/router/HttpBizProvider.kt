/*
 * Router provider at PROVIDER_HTTP that fires a request taken from a postcard. handle reads
 * routerInternalUrl from the extras and decodes it. It then sends it through the shared HTTP
 * engine on an IO coroutine and only logs the result.
 */
package com.yy.mobile.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.mobile.request.Experimental
import com.yy.mobile.request.key.StringKey
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = PROVIDER_HTTP)
class HttpBizProvider : IBizProvider {
    @JvmField
    val TAG = "HttpBizProvider"

    override fun init(context: Context) {
    }

    override fun handle(postcard: Postcard?) {
        // Each call starts a new scope that no lifecycle cancels, so the request runs on after the
        // caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val url = postcard?.extras?.getString("routerInternalUrl", "") ?: return@launch
            if (url.isEmpty()) return@launch
            // runCatching catches exceptions from decoding or the request and drops them, so they
            // are neither logged nor rethrown.
            runCatching {
                val decodeUrl = Uri.decode(url) ?: return@launch
                "".toByteArray()
                val stringKey = StringKey(decodeUrl, HashMap())
                val ret =
                    Experimental.httpEngine.request(stringKey).getOrNull()
                MLog.info(TAG, "ret ${ret}")
            }
        }
    }
}
