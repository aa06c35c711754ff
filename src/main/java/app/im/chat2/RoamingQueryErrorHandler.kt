package app.im.chat2

import com.garvato.business.im.Im1v1MsgInfo
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import kotlin.coroutines.resume

/**
 * A failed local page query resumes Im1v1Core.query1v1MsgByIndexInner with a failure, which its
 * callers treat as an empty page.
 */
internal class RoamingQueryErrorHandler(
    val continuation: CancellableContinuation<Result<List<Im1v1MsgInfo>>>,
    val core: Im1v1Core,
    val targetId: Long,
    val timestamp: Long,
    val seqId: String?,
    val size: Long
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MLog.error("Im1v1CoreImplKt", "queryMsg error:$targetId,$timestamp,$seqId,$size", throwable)
        continuation.resume(Result.Failure(-1, throwable.message ?: "", throwable))
    }
}
