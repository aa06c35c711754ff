package app.update.download

import java.io.File

/**
 * When run, hands the listener the file at the task's filePath once the rename has succeeded.
 */
class SuccessRunnable(private val task: HttpDownloadTask) : Runnable {

    override fun run() {
        task.listener?.onSuccess(File(task.filePath))
    }
}
