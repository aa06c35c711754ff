/*
 * Runs a configured list of scope classes once, initializing each in its own coroutine on the main
 * dispatcher and suspending the caller until all have finished. scopes() sets the classes to run,
 * and blockAtLeast() records instances that start() then skips, so both take effect only if called
 * before start(). progress() swaps the listener held by a ProgressSlot. start() reports SCOPE_INIT
 * to that listener at once and SCOPE_END when the last scope finishes. totalTime adds up each
 * scope's initialize time.
 */
package scope.core.group

import android.util.Printer
import com.norvino.scope.IProgress
import com.norvino.scope.ScopeState
import com.norvino.scope.engine.IScope
import com.norvino.scope.engine.IScopeEvent
import com.norvino.scope.group.IScopeGroup
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.scope.base.ScopeContextHolder
import scope.core.dispatch.ScopeDispatcher

abstract class ScopeGroupImpl : IScopeGroup {
    private val started = AtomicBoolean(false)
    private var taskClasses: List<Class<out IScope>> = emptyList()
    private val activeScopes = HashSet<IScope>()
    private var totalTime: Long = 0

    /**
     * Holds a no-op listener until progress() replaces it, so start() can report without a null
     * check.
     */
    private val progressSlot = ProgressSlot().apply {
        this.progress = object : IProgress {
            override fun progress(name: String, state: ScopeState) {}
        }
    }

    private val dispatcher = ScopeDispatcher<IScope>()

    /**
     * Forwards each report to whichever listener is currently set.
     */
    private class ProgressSlot : IProgress {
        var progress: IProgress = object : IProgress {
            override fun progress(name: String, state: ScopeState) {}
        }

        override fun progress(name: String, state: ScopeState) {
            progress.progress(name, state)
        }
    }

   /**
    * Fetched instances stay in activeScopes, and start() drops any fetched scope equal to one of
    * them.
    */
   override fun blockAtLeast(scopes: List<Class<out IScope>>): ScopeGroupImpl {
        scopes.forEach {
            activeScopes.add(ScopeContextHolder.getScopeFactory().fetch(it))
        }
        return this
    }

    override fun scopes(tasks: List<Class<out IScope>>): ScopeGroupImpl {
        this.taskClasses = tasks
        return this
    }

    override suspend fun start() {
        // a group only starts once; later calls return at once
        if (this.started.getAndSet(true)) {
            return
        }

        suspendCancellableCoroutine<Unit> { cancel ->
            progressSlot.progress.progress(javaClass.simpleName, ScopeState.SCOPE_INIT)

            // Fetches a scope per class, then removes those already held by blockAtLeast().
            val scopes = taskClasses.map {
                ScopeContextHolder.getScopeFactory().fetch(it)
            }.filter {
                //remove running scope
                !activeScopes.contains(it)
            }
            // Starts at the number of scopes to run; each finished scope decrements it.
            val countDownLatch = AtomicInteger(scopes.size)
            val jobList = ArrayList<Job>()
            scopes.forEach { scope ->
                val job = CoroutineScope(Dispatchers.Main).launch {
                    // Adds this scope's initialize duration in milliseconds.
                    totalTime += measureTimeMillis {
                        scope.initialize(ScopeContextHolder.getProfile(), false)
                    }

                    // the last finished scope reports the progress
                    if (countDownLatch.getAndDecrement() <= 1) {
                        progressSlot.progress.progress(this@ScopeGroupImpl.javaClass.simpleName, ScopeState.SCOPE_END)
                    }
                }
                jobList.add(job)
            }

            // Waits for every job, then resumes start(); an empty job list resumes at once.
            CoroutineScope(Dispatchers.Main).launch {
                jobList.forEach { job ->
                    job.join()
                }
                //all job end,to wake up coroutine
                cancel.resume(Unit, null)
            }
        }
    }

    override fun progress(progress: IProgress): ScopeGroupImpl {
        this.progressSlot.progress = progress
        return this
    }

    override fun <T : IScopeEvent> mark(scope: IScope, things: T) {
        scope.mark(things)
    }

    override fun dump(printer: Printer) {
        // Prints the dispatcher's current snapshot as one line.
        printer.println(dispatcher.snapshot().toString())
    }
}
