/*
 * Reports the device's total RAM in megabytes through ActivityManager, using the Context from
 * AppContextHolder, and returns -1 after logging any failure.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.yy.mobile.util.log.Logger2

object CommonUtils2 {
    /**
     * @return totalRam M B
     */
    @JvmStatic
    fun getTotalMemory2(): Int {
        return try {
            val memInfo = ActivityManager.MemoryInfo()
            val mActivityManager = AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            mActivityManager.getMemoryInfo(memInfo)
            // Below Jelly Bean a fixed 1024 is reported; otherwise totalMem bytes shifted right by
            // 20 divide by 1,048,576, so 4,294,967,296 bytes gives 4096.
            val totalRam: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                1024
            } else {
                (memInfo.totalMem ushr 20).toInt()
            }
            totalRam
        } catch (t: Throwable) {
            Logger2.error("CommonUtils", "getTotalMemory()", t)
            -1
        }
    }
}
