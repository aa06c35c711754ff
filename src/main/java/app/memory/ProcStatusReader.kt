/*
 * Reads the current process's /proc status file and converts sizes between kB and MB.
 * parseProcStatus fills a ProcessStatus from the VmSize, VmRSS and Threads lines and returns it,
 * leaving any field it cannot read at zero.
 */
package app.memory

import android.os.Process
import android.text.TextUtils
import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile

object ProcStatusReader {

    fun readProcessStatus(): ProcessStatus {
        return parseProcStatus()
    }

    fun parseProcStatus(): ProcessStatus {
        val processStatus = ProcessStatus()
        var bufferedReader: RandomAccessFile? = null
        try {
            bufferedReader =
                RandomAccessFile("/proc/" + Process.myPid() + "/status", "r")
            var line: String? = null
            // Each line looks like "VmRSS:   12345 kB", and splitting on whitespace puts the
            // number at index 1.
            while (bufferedReader.readLine().also { line = it } != null) {
                if (!TextUtils.isEmpty(line)) {
                    if (line!!.startsWith("VmSize") && line!!.contains("kB")) {
                        val split = line!!.split("\\s+".toRegex()).toTypedArray()
                        if (split.size > 1) {
                            processStatus.vssKb = split[1].toLong() * 1.0f
                        }
                    } else if (line!!.startsWith("VmRSS:") && line!!.contains("kB")) {
                        val split = line!!.split("\\s+".toRegex()).toTypedArray()
                        if (split.size > 1) {
                            processStatus.rssKb = split[1].toLong() * 1.0f
                        }
                    } else if (line!!.startsWith("Threads:")) {
                        val split = line!!.split("\\s+".toRegex()).toTypedArray()
                        if (split.size > 1) {
                            processStatus.threadsCount = split[1].toInt()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a number that will not parse, ends the scan, and fields set
            // before it keep their values.
            e.printStackTrace()
        } finally {
            closeQuietly(bufferedReader)
        }
        return processStatus
    }


    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }


    fun kbToMb(kb: Long): Long {
        // Integer division truncates, so 1535 kB gives 1 MB.
        return kb / 1024
    }


    fun kbToMb(kb: Float): Float {
        // The Float overload keeps the fraction, so 1536 kB gives 1.5 MB.
        return kb / 1024
    }
}
