/*
 * Gathers log files into one zip in the app cache. packLogs collects filtered files from walked
 * directories plus unfiltered extras, builds a path under a tmp folder of the external cache, or
 * of the internal cache when none is available, and passes both to zipFiles. The shared counter
 * numbers archives from 1000 upward, so each call in a process gets its own file.
 */
package app.feedback3

import com.yy.mobile.util.log.Logger2
import app.util2.AppContextHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream

object LogArchiver {
    private val zipCounter = AtomicLong(1000)

    fun collectFiles(
        bases: List<File>,
        filter: FilenameFilter,
        extras: List<File>?
    ): Set<File> {
        // A TreeSet orders files by path and drops duplicates, so a file both found by a walk and
        // passed as an extra is zipped once.
        val out = TreeSet<File>()
        for (dir in bases) {
            // walk() yields the base directory itself and everything nested under it, so the
            // filter sees directories too.
            for (file in dir.walk().asIterable()) {
                if (filter.accept(file.parentFile, file.name)) {
                    out.add(file)
                }
            }
        }
        if (extras != null) {
            // Extras skip the filter and may not exist, and zipFiles skips the missing ones.
            for (extra in extras) {
                out.add(extra)
            }
        }
        return out
    }

    suspend fun packLogs(
        dirs: List<File>,
        filter: FilenameFilter,
        extras: List<File>?
    ): File? {
        val files = collectFiles(dirs, filter, extras)
        val externalCacheDir = AppContextHolder.getAppContext().externalCacheDir
        val zipFile = if (externalCacheDir != null) {
            File(externalCacheDir.absolutePath + File.separator + "tmp" + File.separator + zipCounter.getAndIncrement() + ".zip")
        } else {
            File(AppContextHolder.getAppContext().cacheDir.absolutePath + File.separator + "tmp" + File.separator + zipCounter.getAndIncrement() + ".zip")
        }
        return zipFiles(files, zipFile)
    }

    /**
     * Returns null for an empty set or on any exception, otherwise the finished zip. Entries are
     * named by file name alone, so a second file sharing a name with an earlier one makes
     * putNextEntry throw ZipException, which is logged and skips that file.
     */
    fun zipFiles(files: Set<File>, zipFile: File): File? {
        if (files.isEmpty()) {
            return null
        }
        var out: ZipOutputStream? = null
        var fos: FileOutputStream? = null
        return try {
            val data = ByteArray(4096)
            Logger2.info("LogsAssemble", "zipPath = " + zipFile.absolutePath)

            if (zipFile.exists()) {
                zipFile.delete()
            }

            zipFile.parentFile.mkdirs()
            zipFile.createNewFile()

            fos = FileOutputStream(zipFile)
            out = ZipOutputStream(fos)

            for (file in files) {
                if (!file.exists()) {
                    continue
                }
                val zipEntry = ZipEntry(file.name)
                try {
                    out.putNextEntry(zipEntry)
                } catch (e: ZipException) {
                    Logger2.error("LogsAssemble", "zip err", e)
                    continue
                }
                val `in` = FileInputStream(file)
                try {
                    var count: Int
                    while (`in`.read(data).also { count = it } > 0) {
                        out.write(data, 0, count)
                    }
                } finally {
                    `in`.close()
                }
            }
            zipFile
        } catch (e: Exception) {
            Logger2.warn("LogsAssemble", "compress logs file error = " + e.message)
            null
        } finally {
            try {
                out?.closeEntry()
                out?.close()
                fos?.close()
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
