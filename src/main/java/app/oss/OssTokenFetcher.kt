/*
 * Requests an AliyunToken by posting the type, as the "number" parameter, to the configured token
 * URL. The request is offered both as a suspending call and as an RxJava Maybe created from
 * OssTokenSource.
 */
package app.oss

import app.config.ApiUrls
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.log.MLog
import com.garvato.common.upload.oss.AliyunToken
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

object OssTokenFetcher {
    val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    suspend fun fetchToken(type: Int): AliyunToken? {
        val url = ApiUrls.ossTokenUrl
        val params = LinkedHashMap<String, String>().apply {
            put("number", type.toString())
        }
        // Suspends until the continuation handed to OssTokenCallback is resumed, and cancelling
        // the caller's coroutine cancels this wait.
        return suspendCancellableCoroutine { continuation ->
            MLog.info("OssUpload", "going to getToken")
            HttpManager.getInstance().post(params).url(url).build()
                .execute(OssTokenCallback(continuation))
        }
    }

    fun fetchTokenRx(type: Int): Maybe<AliyunToken> {
        return Maybe.create<AliyunToken>(OssTokenSource<AliyunToken>(type))
    }
}
