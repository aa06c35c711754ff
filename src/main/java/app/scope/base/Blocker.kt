/*
 * Runs a block at most once across concurrent callers: an atomic flag picks the first caller, and
 * a job signals completion to the rest.
 */
package app.scope.base

import com.norvino.scope.engine.IBlock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

class Blocker : IBlock {
    val started = AtomicBoolean()
    val finished = AtomicBoolean()
    val job: CompletableJob = Job()

    // Only the first caller runs the block; later callers wait until it has finished.
    override suspend fun runBlock(function: suspend () -> Unit) {
        when {
            started.getAndSet(true) -> await()
            else -> {
                // The finally block completes the job even if the block throws, so waiters still
                // resume; the exception reaches only the first caller.
                try {
                    function()
                } finally {
                    job.complete();
                    finished.getAndSet(true)
                }

            }
        }

    }

    override suspend fun await() {
        if (finished.get()) return;
        joinAll(job)
    }


}
