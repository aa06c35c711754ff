/*
 * Filename filters for picking log files: MainProcess keeps names that contain a marker built from
 * AppContextHolder.extraInfo, and AllProcess keeps every file.
 */
package com.norvino.feedback

import app.util2.AppContextHolder
import java.io.File
import java.io.FilenameFilter

enum class LogsFilter : FilenameFilter {

    MainProcess {

        /**
         * 只接受文件名包含 extraInfo(点替换为横线)加下划线的日志文件
         */
        override fun accept(dir: File?, filename: String?): Boolean {
            // For example, an extraInfo of "a.b" gives the marker "a-b_"; a null filename is
            // rejected.
            return filename?.contains(AppContextHolder.extraInfo.replace(".", "-") + "_") ?: false
        }
    },

    AllProcess {
        override fun accept(dir: File?, filename: String?): Boolean {
            return true
        }
    },

    ;

    override fun accept(dir: File?, filename: String?): Boolean {
        return false
    }
}
