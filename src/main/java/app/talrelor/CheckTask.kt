/*
 * Runs when the connected state's delayed check fires and decides whether the call should end
 * because the other side has left. The first run queries the channel's online user count on a
 * background dispatcher and hangs up on the main thread if fewer than two users are present. Later
 * runs skip the query and rely on the onlineNum field instead.
 */
package app.talrelor

import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.ITalreLorCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckTask(private val state: ConnectedState) : Runnable {
    override fun run() {
        MLog.info("ConnectedState", "checkTask")
        if (!state.checkingOnlineUsers) {
            MLog.info("ConnectedState", "checkTask try to get online users")
            // Set before launching, so a run that fires while the query is pending, or after it,
            // takes the else branch instead of starting a second query.
            state.checkingOnlineUsers = true
            state.scope.launch(Dispatchers.Default) {
                val channelOnlineUsers = state.autoGetChannelOnlineUsers()
                if (channelOnlineUsers < 2) {
                    MLog.info(
                        "ConnectedState",
                        "checkTask try to get online users number is $channelOnlineUsers"
                    )
                    withContext(Dispatchers.Main) {
                        CoreManager.getCore(ITalreLorCore::class.java)
                            .hangUpAsLeft(state.callId, state.oppositeUid)
                    }
                } else {
                    MLog.info(
                        "ConnectedState",
                        "checkTask cancel hangUp,because online users number is $channelOnlineUsers"
                    )
                }
            }
        } else {
            MLog.info("ConnectedState", "checkTask hangUpAsLeft")
            if (state.onlineNum < 2)
                CoreManager.getCore(ITalreLorCore::class.java)
                    .hangUpAsLeft(state.callId, state.oppositeUid)
        }
    }
}
