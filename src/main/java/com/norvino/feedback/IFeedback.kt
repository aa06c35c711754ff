/*
 * Feedback submission contract with three overloads: an explicit file list, a filename filter, or
 * a filter plus extra files.
 */
package com.norvino.feedback

import java.io.File
import java.io.FilenameFilter

interface IFeedback {
    fun feedback(feedback: String, fileList: List<File>)

    fun feedback(feedback: String, filter: FilenameFilter)

    fun feedback(feedback: String, filter: FilenameFilter, extraFiles: List<File>)
}
