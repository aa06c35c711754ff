/*
 * Runnable that calls onStart on the task's listener, doing nothing when the listener is null.
 */
package app.update.download

class NotifyStartRunnable constructor(val task: HttpDownloadTask) : Runnable {
    override fun run() {
        task.listener?.onStart()
    }
}
