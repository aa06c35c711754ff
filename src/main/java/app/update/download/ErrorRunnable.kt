/*
 * When run, delivers the stored error to the task's current listener, if one is set.
 */
package app.update.download

class ErrorRunnable(private val task: HttpDownloadTask, private val error: Exception) : Runnable {

    override fun run() {
        task.listener?.onError(error)
    }
}
