/*
 * Finds the current process name: AppContextHolder.cachedProcessName when non-empty, otherwise the
 * first line of /proc/<pid>/cmdline, with ActivityManager's running-process list as the fallback.
 * Nothing here writes the result back to the cache, so each uncached call reads again.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import com.yy.mobile.util.FP
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * Helper class to read process name.
 */
object ProcessNameUtils {

    fun getProcessName(): String? {
        return if (FP.empty(AppContextHolder.cachedProcessName)) {
            readProcessName()
        } else {
            AppContextHolder.cachedProcessName
        }
    }

    /**
     * Read current process's name.
     */
    private fun readProcessName(): String? {
        try {
            val pid = android.os.Process.myPid()
            // The loop below advances start past characters at or below ' ', which include NUL
            // bytes, then moves end back the same way; "app:remote" followed by two NULs yields
            // "app:remote".
            val reader = BufferedReader(FileReader(File("/proc/$pid/cmdline")))
            val line = reader.readLine()
            var start = 0
            var end = line.length - 1
            var keepScanning = true
            // trim leading and trailing whitespace / control chars
            while (start <= end) {
                val ch = line[if (!keepScanning) end else start]
                val isSpace = ch <= ' '
                if (keepScanning) {
                    if (isSpace) start++ else keepScanning = false
                } else {
                    if (isSpace) end-- else break
                }
            }
            // An empty or all-blank line leaves start past end, so the result is an empty string.
            val processName = line.subSequence(start, end + 1).toString()
            reader.close()
            return processName
        } catch (ignore: Exception) {
            val mActivityManager = AppContextHolder.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val activityManager = mActivityManager ?: return null
            val processInfos = activityManager.runningAppProcesses ?: return null
            val targetPid = android.os.Process.myPid()
            val targeted = processInfos.firstOrNull { it.pid == targetPid } ?: return null
            return targeted.processName
        }
    }
}
