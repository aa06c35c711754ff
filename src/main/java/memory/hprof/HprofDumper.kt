/*
 * Writes a heap dump into a hprof folder under the external cache directory on a background thread
 * named HandleHprof, logging heap usage measured at the moment of the call. Each dump first wipes
 * the previous folder. A marker file named with the elapsed milliseconds, such as suc_1840,
 * records success, and the finally block deletes the folder whenever no marker is present.
 */
package memory.hprof

import android.content.Context
import android.util.Log
import com.bytedance.tailor.Tailor
import java.io.File

object HprofDumper {

    fun dump(context: Context) {
        // Measured on the caller's thread before the worker starts, so the value reflects the heap
        // at call time.
        val percent = getMemoryUsagePercent()
        Thread({
            writeHprof(percent, context)
        }, "HandleHprof").start()
    }

    private fun writeHprof(percent: Float, context: Context) {
        try {
            val starttime = System.currentTimeMillis()
            Log.d("HandleHprof", "hprof percent:" + percent)

            // A null externalCacheDir throws here, and the catch below absorbs it.
            val dir = File(context.externalCacheDir!!.absolutePath + File.separator + "hprof")
            if (dir.exists()) {
                dir.deleteRecursively()
            }
            dir.mkdirs()// 建立资料存放路径

            val minihprof = dir.absolutePath + File.separator + "mini.hprof"
            File(minihprof).deleteOnExit()
            Tailor.dumpHprofData(minihprof, true)
            File(dir, "suc_${System.currentTimeMillis() - starttime}").createNewFile()
            Log.d("HandleHprof", "dump hprof suc")
        } catch (ex: Exception) {
            Log.e("HandleHprof", "dump hprof suc")
        } finally {
            try {
                val dir = File(context.externalCacheDir!!.absolutePath + File.separator + "hprof")
                if (dir.exists() && dir.listFiles()?.none { it.name.startsWith("suc_") } == true) {
                    dir.deleteRecursively()
                }
                Log.d("HandleHprof", "clean file?")
            } catch (ex: Exception) {}
        }
    }

    /**
     * Used heap as a share of the maximum heap: a 200 MB total with 50 MB free and a 512 MB max
     * gives 150 * 100 / 512 ≈ 29.3.
     */
    private fun getMemoryUsagePercent(): Float {
        val max = Runtime.getRuntime().maxMemory()
        val total = Runtime.getRuntime().totalMemory()
        val free = Runtime.getRuntime().freeMemory()
        return (total - free) * 100f / max
    }
}
