package app.hummer.blacklist

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.id.User
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume

class ListCallback(private val startTime: Long,
                   private val continuation: CancellableContinuation<Result<List<Long>>>) : HMR.CompletionArg<List<User>> {
    /**
     * A null user list resumes with Success of an empty list. Otherwise each User is reduced to
     * its id, in the same order.
     */
    override fun onSuccess(users: List<User>?) {
        // Reported under "blacklist", not under "list".
        ReturnCodeReporter.reportResult("blacklist", Date().time - startTime, 0, "")
        continuation.resume(Result.Success(users?.map {
            it.id
        }?.toList().orEmpty()))
        log.i("IAthBlacklist", "[list] success")
    }

    /**
     * A null error becomes code -1 with an empty description.
     */
    override fun onFailed(e: Error?) {
        ReturnCodeReporter.reportResult("blacklist", Date().time - startTime, e?.code
                ?: -1, e?.desc ?: "")
        continuation.resume(Result.Failure(e?.code ?: -1, e?.desc ?: ""))
        log.i("IAthBlacklist", "[list] failed")
    }
}
