/*
 * Holds one queued feedback report: text, log-file filter and optional extra files to pack.
 */
package app.feedback3

import java.io.File
import java.io.FilenameFilter

data class FeedbackInfo(
    val feedback: String,
    val filter: FilenameFilter,
    val extraFiles: List<File>?
) {
    override fun toString(): String =
        "Info(feedback=$feedback, filter=$filter, extraFiles=$extraFiles)"
}
