/*
 * Runnable that reports downloaded.element and total to the task listener's onProgress, read at
 * run time rather than at construction.
 */
package app.update.download

import kotlin.jvm.internal.Ref

class NotifyProgressRunnable2 constructor(
    val task: HttpDownloadTask,
    val downloaded : Ref.LongRef,
    val total: Long
) : Runnable {
    override fun run() {
        task.listener?.onProgress(downloaded.element, total)
    }
}
