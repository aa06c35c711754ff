/*
 * Converts the store's resetUnread completion into a Result for ChatMessageStore.resetUnread and
 * reports the elapsed time under resetUnread. It holds the originating store so that, on success,
 * it can log the chat's unread count after the reset.
 */
package app.chat.impl

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

class ResetUnreadCallback(
    private val startTime: Long,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val store: ChatMessageStore
) :
    HMR.Completion {
    override fun onFailed(e: Error?) {
        val endTime = Date().time
        ReturnCodeReporter.reportResult(
            "resetUnread",
            endTime - startTime,
            e?.code ?: -1,
            e?.desc ?: ""
        )
        // A null error resumes as Failure(-1, "").
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.e("IAthChat", "[resetUnread] error:$e")
    }

    override fun onSuccess() {
        val endTime = Date().time
        ReturnCodeReporter.reportResult("resetUnread", endTime - startTime, 0, "")
        continuation.resume(Result.Success(Unit))
        // The count is read from store.chat when this line runs, after the continuation has been
        // resumed.
        log.i("IAthChat", "[resetUnread] success unreadNum = ${store.chat.unreadNum}")
    }
}
