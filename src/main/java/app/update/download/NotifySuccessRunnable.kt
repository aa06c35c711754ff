/*
 * Runnable that hands the file at task.filePath to the listener's onSuccess when it runs.
 */
package app.update.download

import java.io.File

class NotifySuccessRunnable constructor(val task: HttpDownloadTask) : Runnable {
    override fun run() {
        task.listener?.onSuccess(File(task.filePath))
    }
}
