package app.im.chat2

import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.roaming.RoamingFetchingResult
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import kotlin.coroutines.resume

/**
 * Hands the roaming history page of Im1v1Core.fetchHistoryRemote back to its coroutine; a null page
 * counts as an empty one.
 */
internal class FetchHistoryCompletion(
    val continuation: CancellableContinuation<Result<RoamingFetchingResult>>
) : HMR.CompletionArg<RoamingFetchingResult> {
    override fun onSuccess(value: RoamingFetchingResult?) {
        MLog.info("Im1v1CoreImplKt", "fetchHistoryMessages success size:${value?.messages?.size} hasMore:${value?.hasMore}")
        continuation.resume(Result.Success(value ?: RoamingFetchingResult()))
    }

    override fun onFailed(error: Error) {
        MLog.info("Im1v1CoreImplKt", "fetchHistoryMessages failed code:${error.code} desc:${error.desc}")
        continuation.resume(Result.Failure(error.code, error.desc ?: ""))
    }
}
