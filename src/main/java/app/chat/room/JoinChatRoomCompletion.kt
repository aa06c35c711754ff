/*
 * Completion for a join request that carries the requested roomId and region. On success it writes
 * roomId into the owner, which marks the session as joined. It then reports "joinChatRoom" with
 * code 0 and resumes with Success. On failure it reports the error and resumes with Failure, and
 * the owner's roomId stays unchanged.
 */
package app.chat.room

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.chatroom.Challenges
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

internal class JoinChatRoomCompletion(
    val startTime: Long,
    val continuation: CancellableContinuation<Result<Unit>>,
    val owner: ChatRoomImpl,
    val roomId: Long,
    val region: String
) : Challenges.JoiningCompletion {
    override fun onFailure(error: Error) {
        log.i(
            "IAthChatRoom",
            "[join] failed,roomId:$roomId"
        )
        ReturnCodeReporter.reportResult(
            "joinChatRoom", Date().time - startTime,
            error.code, error.desc
        )
        continuation.resume(Result.Failure(error.code, error.desc))
    }

    override fun onSucceed() {
        log.i(
            "IAthChatRoom",
            "[join] success,roomId:$roomId"
        )
        // This is set before resuming, so code that runs after join returns already sees the new
        // id.
        owner.roomId = roomId
        ReturnCodeReporter.reportResult(
            "joinChatRoom", Date().time - startTime,
            0, ""
        )
        continuation.resume(Result.Success(Unit))

    }


    /**
     * Both challenge callbacks do nothing and never resume the continuation. Only onSucceed or
     * onFailure ends the suspended join.
     */
    override fun onReceiveChallenge(challenge: Challenges.AppChallenge?) {

    }

    override fun onReceiveChallenge(password: Challenges.Password?) {
    }

}
