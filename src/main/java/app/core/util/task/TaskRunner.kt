/*
 * Runs a given function in a GlobalScope coroutine, on the IO dispatcher by default, optionally
 * after a delay, and passes the result to the success handler on the main dispatcher. Exceptions
 * go to the error handler on the callback context; with no handler, they are rethrown in a new
 * coroutine on the main dispatcher. Each call returns a JobHolder that wraps the launched Job, or
 * wraps null if launching failed.
 */
package app.core.util.task

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TaskRunner<T : Any>(private val mHeavyFunction: (CoroutineScope) -> T) {
    private var successHandler: ((T) -> Unit)? = null
    private var errorHandler: ((Throwable) -> Unit)? = null
    private var callbackContext = mainContext
    private var currentContext = mainContext
    var runContext = ioContext

    fun run(): JobHolder {
        // A delay of 0 means the function starts as soon as the dispatcher schedules the
        // coroutine.
        return this.runDelay(0)
    }

    fun runDelay(time: Long): JobHolder {
        val jh = try {


            GlobalScope.launch(runContext) {
                // Skips all work if the job was cancelled before it first ran.
                if (!this.isActive) {
                    return@launch
                }

                delay(time)
                try {

                    val result = mHeavyFunction(this)
                    successHandler?.let {
                        // Runs as a child coroutine, so the outer job completes only after the
                        // success handler has finished.
                        launch(currentContext) {
                            it(result)
                        }
                    }
                 } catch (e: Exception) {

                    // Without an error handler the exception is rethrown on the main context
                    val errHndlr = errorHandler
                    if (errHndlr != null) {
                        val callCntst = callbackContext
                        if (launch(callCntst) {
                            errHndlr(e)
                        } == null) {
                            launch(mainContext) {
                                throw e
                            }

                        }
                    } else {
                        launch(mainContext) {
                            throw e
                        }
                    }


                }

            }

            }catch(e: Exception)
            {
                // This path is reached only when GlobalScope.launch itself throws: the error is
                // reported outside any coroutine, and the holder gets a null job.
                val errHndlr = errorHandler
                if (errHndlr != null) {
                    val callCntst =  callbackContext
                    if (GlobalScope.launch(callCntst) {
                            errHndlr(e)
                        } == null) {
                        GlobalScope.launch(mainContext) {
                            throw e
                        }


                    }
                } else {
                    GlobalScope.launch(mainContext) {
                        throw e
                    }
                }
                null
            }

            return JobHolder(jh)
        }

        companion object {
                val mainContext: CoroutineContext = Dispatchers.Main
                val ioContext: CoroutineContext = Dispatchers.IO
        }
    }
