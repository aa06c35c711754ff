/*
 * Accepts file names containing maps or report, and rejects null names.
 */
package app.memory

import java.io.File
import java.io.FilenameFilter

object MapsReportFilter : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        return name?.contains("maps") ?: false || name?.contains("report") ?: false
    }
}
