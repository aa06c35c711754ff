/*
 * Adapts the coroutine token fetch to an RxJava Maybe. Subscribing launches work in
 * OssTokenFetcher.scope, which fails fast when there is no network and otherwise waits up to 5
 * seconds for fetchToken(type). It then emits success or an error.
 */
package app.oss

import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.garvato.common.upload.oss.AliyunToken
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import android.accounts.NetworkErrorException
import app.core.CoreManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * onComplete is never called: each live subscriber gets either a token or an error.
 */
class OssTokenSource<T> constructor(private val type: Int) : MaybeOnSubscribe<AliyunToken> {
    override fun subscribe(e: MaybeEmitter<AliyunToken>) {
        MLog.info("OssUpload", "going to get token rx")
        OssTokenFetcher.scope.launch {
            // The error carries a Throwable with message "-1" as its cause alongside the
            // user-facing text.
            if (!NetworkUtils.isNetworkAvailable(CoreManager.getAppContext())) {
                if (!e.isDisposed) {
                    MLog.error("OssUpload", "get token rx on network error")
                    e.onError(
                        NetworkErrorException(
                            "网络不给力",
                            Throwable("-1")
                        )
                    )
                } else {
                    MLog.error("OssUpload", "get token rx emitter disposed")
                }
                // Leaving the coroutine here skips the fetch entirely once the network error is
                // handled.
                return@launch
            }

            // null covers both a 5000 ms timeout and fetchToken returning null; both map to the
            // same RuntimeException.
            val token = withTimeoutOrNull(5_000L) {
                OssTokenFetcher
                    .fetchToken(type)
            }
            if (token == null) {
                MLog.error("OssUpload", "get token rx on token timeout or failed")
                if (!e.isDisposed) e.onError(RuntimeException("get token failed"))
            } else {
                MLog.info("OssUpload", "get token rx on success")
                e.onSuccess(token)
            }
        }
    }
}
