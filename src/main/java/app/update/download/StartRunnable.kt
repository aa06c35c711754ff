package app.update.download

/**
 * When run, tells the task's listener, if any, that writing a 2xx body has begun.
 */
class StartRunnable(private val task: HttpDownloadTask) : Runnable {

    override fun run() {
        task.listener?.onStart()
    }
}
