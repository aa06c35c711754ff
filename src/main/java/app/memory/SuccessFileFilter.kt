/*
 * Accepts files whose name contains suc, and rejects a null file or name.
 */
package app.memory

import java.io.File
import java.io.FileFilter

object SuccessFileFilter : FileFilter {
    override fun accept(pathname: File?): Boolean {
        return pathname?.name?.contains("suc") ?: false
    }
}
