/*
 * Posted per chunk; it reports the shared counter's value at run time against the total length.
 */
package app.update.download

import kotlin.jvm.internal.Ref

class ProgressRunnable(private val task: HttpDownloadTask, private val progressLong: Ref.LongRef, private val length: Long) : Runnable {

    override fun run() {
        task.listener?.onProgress(progressLong.element, length)
    }

}
