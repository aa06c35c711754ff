/*
 * Logs the heap's max, total and free sizes every 30 seconds, but only while the app is in the
 * foreground. run samples Runtime, formats each value with formatSize and reposts itself on
 * NormalHandler whether or not it sampled.
 */
package com.yy.mobile.mem

import com.yy.mobile.lifecycle.AppActiveDelegate
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.NormalHandler

class DeviceInfoDump : java.lang.Runnable {

    private val TAG = "DeviceInfoDump"

    override fun run() {

        if (AppActiveDelegate.isAppForeground()) {

            try {
                val runtime = Runtime.getRuntime()
                val max = runtime.maxMemory()
                val total = runtime.totalMemory()
                val free = runtime.freeMemory()
                MLog.info(TAG, "max:" + formatSize(max) + " t:" + formatSize(total) + " f:" + formatSize(free))
            } catch (e: Exception) {

            }
        }
        NormalHandler.postDelay(this, 1000 * 30L)
    }

    private fun formatSize(l: Long): String {
        var result: String?
        if (l < 1024) {
            result = l.toString() + " B"
        } else if (l < 1048576) {
            result = (l / 1024).toString() + " K"
        } else if (l < 1073741824) {
            val i = l / 1048576
            val f = (l - i * 1024 * 1024).toFloat() / 1048576
            // Example: 1572864 bytes gives i = 1 and f = 0.5, logged as "1.50 M"; values under
            // 1024 stay whole bytes and those under 1048576 are truncated kilobytes.
            result = String.format("%.2f M", i + f)
        } else {
            val i = l / 1073741824
            val f = (l - i * 1024 * 1024 * 1024).toFloat() / 1073741824
            result = String.format("%.2f G", i + f)
        }
        return result!!
    }

}
