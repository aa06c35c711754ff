package app.update.download

class NotifyErrorRunnable constructor(val task: UpdateDownloader, val error : Exception) : Runnable {
    override fun run() {
        // Passes error unchanged; does nothing when task.listener is null.
        task.listener?.onError(error)
    }
}
