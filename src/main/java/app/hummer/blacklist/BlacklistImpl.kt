/*
 * Turns the callback-based blacklist service into suspend functions. Each suspend method notes a
 * start time, wraps the uid in a User, and gives the service a callback object that holds the
 * coroutine's continuation. That callback reports the elapsed time and resumes the caller with
 * Success or Failure. Listener registration goes straight to AthBlacklistDispatcher and needs no
 * service call.
 */
package app.hummer.blacklist

import app.hummer.services.getBlacklistService
import com.syroren.im.model.id.User
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.hmr.blacklist.AthBlacklistDispatcher
import tv.athena.live.hmr.blacklist.AthBlacklistListener
import tv.athena.live.hmr.blacklist.IAthBlacklist
import java.util.Date

class BlacklistImpl : IAthBlacklist {

    override fun addBlacklistListener(listener: AthBlacklistListener) {
        AthBlacklistDispatcher.addListener(listener)
    }

    /**
     * The caller stays suspended until BlockCallback resumes it. If no callback ever arrives, only
     * cancelling the coroutine ends the wait.
     */
    override suspend fun block(uid: Long): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val startTime = Date().time
        // startTime is in epoch milliseconds, and the callback subtracts it from its own
        // Date().time to get the latency it reports.
        getBlacklistService().block(User(uid), BlockCallback(startTime, continuation))
    }

    override suspend fun isBlocked(uid: Long): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        val startTime = Date().time
        getBlacklistService().isBlocked(User(uid), IsBlockedCallback(startTime, continuation))
    }

    override suspend fun list(): Result<List<Long>> = suspendCancellableCoroutine { continuation ->
        val startTime = Date().time
        getBlacklistService().listBlacklist(ListCallback(startTime, continuation))
    }

    override fun removeBlacklistListener(listener: AthBlacklistListener) {
        AthBlacklistDispatcher.removeListener(listener)
    }

    override suspend fun unblock(uid: Long): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val startTime = Date().time
        getBlacklistService().unblock(User(uid), UnblockCallback(startTime, continuation))
    }

    companion object
}
