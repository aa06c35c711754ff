/*
 * Runnable that passes the stored error to the task listener's onError, skipping a null listener.
 */
package app.update.download

class NotifyErrorRunnable constructor(val task: HttpDownloadTask, val error : Exception) : Runnable {
    override fun run() {
        task.listener?.onError(error)
    }
}
