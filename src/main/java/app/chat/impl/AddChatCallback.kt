/*
 * Finishes the second step of getOrCreateChat. It takes the outcome of adding a newly made chat to
 * the chat store and resumes the coroutine held by the parent MakeChatCallback. Timing is reported
 * against the parent's start time, so the duration covers both the make and add steps.
 */
package app.chat.impl

import app.hummer.services.log
import im.chat.result.ChatState
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.Chat
import java.util.Date
import kotlin.coroutines.resume

/**
 * The parent supplies the shared continuation and startTime, and chat is the object made in the
 * first step that success hands back.
 */
class AddChatCallback(private val parent: MakeChatCallback, private val chat: Chat) :
    HMR.Completion {
    override fun onFailed(e: Error?) {
        log.e("IAthChat", "[getOrCreateChat] addChat error:$e")
        // A null error becomes code -1 with an empty description, and the report below uses the
        // same defaults.
        parent.continuation.resume(
            ChatState.ChatError(
                e?.code ?: -1,
                e?.desc ?: ""
            )
        )
        ReturnCodeReporter.reportResult(
            "getOrCreateChat",
            Date().time - parent.startTime,
            e?.code ?: -1,
            e?.desc ?: ""
        )
    }

    override fun onSuccess() {
        log.i("IAthChat", "[getOrCreateChat] addChat success")
        parent.continuation.resume(ChatState.ChatSuccess(chat))
        ReturnCodeReporter.reportResult(
            "getOrCreateChat",
            Date().time - parent.startTime,
            0,
            ""
        )
    }
}
