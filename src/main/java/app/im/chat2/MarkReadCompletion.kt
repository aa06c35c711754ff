package app.im.chat2

import com.syroren.im.Error
import com.syroren.im.HMR
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import kotlin.coroutines.resume

/**
 * Resumes Im1v1Core.markChatLatestReadTs with true once the server took the read mark, or with the
 * error code (2001 is the one retried).
 */
internal class MarkReadCompletion(
    val continuation: CancellableContinuation<Result<Boolean>>
) : HMR.Completion {
    override fun onSuccess() {
        continuation.resume(Result.Success(true))
    }

    override fun onFailed(error: Error) {
        continuation.resume(Result.Failure(error.code, error.desc ?: ""))
    }
}
