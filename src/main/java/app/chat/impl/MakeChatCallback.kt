/*
 * Handles the first step of getOrCreateChat, the store's makeChat result. A made chat goes to
 * addChat with an AddChatCallback that holds this object. That callback later reads continuation
 * and startTime from here, so both stay public. A failure or a null chat ends the request here
 * with a ChatError and a report.
 */
package app.chat.impl

import app.hummer.services.getChatStoreService
import app.hummer.services.log
import im.chat.result.ChatState
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.Chat
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import kotlin.coroutines.resume

class MakeChatCallback(val continuation: CancellableContinuation<ChatState>, val startTime: Long) :
    HMR.CompletionArg<Chat> {
    override fun onSuccess(data: Chat?) {
        // Success with null data is treated as an error. The caller gets ChatError(-1, ...) while
        // the report carries code -1 with an empty description.
        if (data != null) {
            // Nothing is resumed or reported here, because AddChatCallback does both once addChat
            // completes.
            getChatStoreService().addChat(data, AddChatCallback(this, data))
        } else {
            continuation.resume(
                ChatState.ChatError(
                    -1,
                    "make success but get failed"
                )
            )
            ReturnCodeReporter.reportResult(
                "getOrCreateChat",
                Date().time - startTime,
                -1,
                ""
            )
            log
                .i("IAthChat", "[getOrCreateChat] ${"make success but get failed"}")
        }
    }

    override fun onFailed(e: Error?) {
        log.e("IAthChat", "[getOrCreateChat] error:$e")
        val endTime = Date().time
        // Unlike AddChatCallback, this path reports before it resumes.
        ReturnCodeReporter.reportResult(
            "getOrCreateChat",
            endTime - startTime,
            e?.code ?: -1,
            e?.desc ?: ""
        )
        continuation.resume(
            ChatState.ChatError(
                e?.code ?: -1,
                e?.desc ?: ""
            )
        )
    }
}
