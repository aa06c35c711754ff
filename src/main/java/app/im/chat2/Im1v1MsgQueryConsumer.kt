package app.im.chat2

import com.garvato.business.im.Im1v1MsgInfo
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import kotlin.coroutines.resume

/**
 * Hands the local page read by Im1v1Core.query1v1MsgByIndexInner back to its coroutine.
 */
internal class Im1v1MsgQueryConsumer(
    val continuation: CancellableContinuation<Result<List<Im1v1MsgInfo>>>,
    val core: Im1v1Core,
    val targetId: Long,
    val timestamp: Long,
    val seqId: String?,
    val size: Long
) : Consumer<List<Im1v1MsgInfo>> {
    override fun accept(list: List<Im1v1MsgInfo>) {
        MLog.info("Im1v1CoreImplKt", "queryMsg result:%s,%s,%s,%s size:%s", targetId, timestamp, seqId, size, list.size)
        continuation.resume(Result.Success(list))
    }
}
