/*
 * Runs named tasks synchronously, logs each one's duration under the instance's tag, and exposes
 * two process-wide coroutine scopes.
 */
package task.sifter

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.PriorityBlockingQueue

class Sifter(private val tag: String) {
    private var taskQueue = PriorityBlockingQueue<Task>()
    private val backgroundQueue = PriorityBlockingQueue<Task>()

    /**
     * Runs tasks in argument order on the calling thread and returns this, so calls can be
     * chained.
     */
    fun run(vararg task: Task): Sifter {
        task.forEach { t ->
            val start = System.currentTimeMillis()
            t.block()
            Log.i("Sifter",tag+t.name + " " + (System.currentTimeMillis() - start));
        }
        return this;
    }

    companion object {
        /**
         * With SupervisorJob, one failing child does not cancel the other children in the same
         * scope.
         */
        val primaryScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        val secondaryScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    fun flush() {}
}
