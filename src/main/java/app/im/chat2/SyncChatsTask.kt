package app.im.chat2

import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.launch

/**
 * Posted by Im1v1Core.syncRemoteChatList2 once it set the state to 0 (syncing): fetches the server's
 * chat list and leaves the state at 2 (synced, no further sync) or 1 (failed, the next call tries
 * again).
 */
class SyncChatsTask(private val core: Im1v1Core) : Runnable {
    override fun run() {
        core.scope.launch {
            val result = core.fetchRemoteChats { success -> core.syncState.set(if (success) 2 else 1) }
            MLog.info("Im1v1CoreImplKt", "syncRemoteChatList end size:${result.orNull?.size} state:${core.syncState.get()}")
        }
    }
}
