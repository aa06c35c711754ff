package app.im.chat2

import app.core.CoreManager
import app.im.event.RoamingChatsSession
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.roaming.RoamingChat
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import kotlin.coroutines.resume

/**
 * Takes the server's chat list of Im1v1Core.fetchRemoteChats: a fresh session for the logged-in user
 * holds each chat's last read time (what markChatLatestReadTs compares against), then the caller's
 * function hears whether the fetch worked and the coroutine gets the chats.
 */
internal class RoamingChatsCallback(
    val continuation: CancellableContinuation<Result<List<RoamingChat>>>,
    val core: Im1v1Core,
    val function: (Boolean) -> Unit
) : HMR.CompletionArg<List<RoamingChat>> {
    override fun onSuccess(value: List<RoamingChat>?) {
        val chats = value ?: emptyList()
        val session = RoamingChatsSession(CoreManager.getAuthCore().userId)
        chats.forEach { chat ->
            val target = chat.target ?: return@forEach
            session.map[target.id] = chat.latestReadTimestamp
        }
        core.remoteChats = session
        MLog.info("Im1v1CoreImplKt", "fetchChats success:$session")
        function(true)
        continuation.resume(Result.Success(chats))
    }

    override fun onFailed(error: Error) {
        MLog.info("Im1v1CoreImplKt", "fetchChats failed code:${error.code} desc:${error.desc}")
        function(false)
        continuation.resume(Result.Failure(error.code, error.desc ?: ""))
    }
}
