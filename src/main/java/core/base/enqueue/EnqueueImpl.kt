/*
 * Runs each submitted suspend block fire-and-forget on one shared IO-dispatcher coroutine scope,
 * and logs any exception it throws instead of passing it on.
 */
package core.base.enqueue

import com.norvino.base.IEnqueue
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EnqueueImpl : IEnqueue {
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, so later enqueue calls
     * can still launch.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
    private val queueName = "normal-queue"

    override fun enqueue(operate: suspend () -> Unit) {
        scope.launch {
            runCatching {
                operate()
            }.onFailure {
                MLog.error(queueName, "enqueue failed:$it")
            }
        }
    }
}
