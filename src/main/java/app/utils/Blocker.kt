/*
 * Runs one suspending block at most once. The first runBlock call executes it and then completes a
 * job. Any later call waits on that job and returns a failure result. await suspends until the
 * first block ends or cancel is called.
 */
package app.utils

import app.galvilio.Result2
import com.norvino.galvilio.utils.IBlock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

class Blocker : IBlock {
    private val started = AtomicBoolean()
    private val cancelled = AtomicBoolean()
    private var job: CompletableJob = Job()

    override suspend fun <T> runBlock(action: suspend () -> T): Result2<T> {
        if (started.getAndSet(true)) {
            await()
            return Result2(Result2.Failure2(Exception("already invoke")))
        } else {
            return try {
                Result2(action())
            } finally {
                job.complete()
                cancelled.getAndSet(true)
            }
        }
    }

    override fun cancel() {
        job.cancel()
    }

    override suspend fun await() {
        // Once the first block has ended, this flag is set and await returns without joining.
        if (!cancelled.get())
            joinAll(job)
    }


}
