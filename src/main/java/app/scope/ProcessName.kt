/*
 * Finds the current process name. getProcessName first calls ActivityThread.currentProcessName by
 * reflection; on any failure it asks getCachedProcessName, which returns cachedProcessName when
 * non-empty and otherwise reads /proc/<pid>/cmdline, then scans ActivityManager's running
 * processes for this pid, yielding null and finally an empty string when every route fails.
 */
package app.scope

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.scope.base.ScopeContextHolder
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

internal object ProcessName {

    private val processNameLazy = lazy {
        getProcessName()
    }

    private var cachedProcessName: String = ""

    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Result is not used; the name is read through ActivityThread below.
            Application.getProcessName()
        }
        return try {
            // A null reflective result makes the String cast throw, which also lands in the
            // fallback.
            val clazz = Class.forName("android.app.ActivityThread")
            clazz
                .getDeclaredMethod("currentProcessName")
                .invoke(null) as String
        } catch (e: Exception) {
            getCachedProcessName() ?: ""
        }
    }

    fun getCachedProcessName(): String? {
        return if (!TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName
        } else {
            readCmdlineProcessName()
        }
    }

    private fun readCmdlineProcessName(): String? {
        return try {
            val `in` = BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/cmdline")))
            // Trimming every char up to space drops the NUL padding of cmdline; a null line throws
            // here and switches to the ActivityManager lookup.
            val name = `in`.readLine().trim { it <= ' ' }
            `in`.close()
            name
        } catch (e: Exception) {
            val am =
                ScopeContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null) {
                for (info in am.runningAppProcesses ?: emptyList()) {
                    if (info.pid == Process.myPid()) {
                        return info.processName
                    }
                }
            }
            null
        }
    }
}
