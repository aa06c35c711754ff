/*
 * Returns the .txt or .zip files in dir whose name, up to the first occurrence of suffix, equals
 * processId, sorted by the text after the first underscore that follows suffix. It returns an
 * empty array when the directory is missing or nothing matches.
 */
package com.yy.mobile.crash

import java.io.File

object CrashUtil {

    fun fileLogList(dir: String, processId: String, suffix: String): Array<File> =
        File(dir).takeIf { it.exists() }
            ?.listFiles()
            ?.mapNotNull { file ->
                file.takeIf {
                    it.name.split(suffix)[0] == processId
                }?.takeIf {
                    it.name.endsWith(".txt") || it.name.endsWith(".zip")
                }
            }?.takeIf {
                it.isNotEmpty()
            }?.run {
                this.toTypedArray().apply {
                    sortWith { file, file2 ->
                        val fileContainNum =
                            file.name.split(suffix)[1].run { substring(indexOf("_") + 1) }
                        val file2ContainNum = file2.name.split(suffix)[1].run { substring(indexOf("_") + 1) }
                        // The order is plain string order, so a name ending in "_10.txt" sorts
                        // before one ending in "_9.txt".
                        fileContainNum.compareTo(file2ContainNum)
                    }
                }
            } ?: arrayOf()
}
