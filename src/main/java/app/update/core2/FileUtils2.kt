/*
 * Resolves and creates the files the updater writes: a named folder under the app's external cache
 * directory, or the internal cache when external storage is unavailable, APK paths inside that
 * folder, and files at paths the caller gives. getCacheDir only builds the path. ensureUpdateDir
 * creates the folder and is called by getDownloadApk and createFileOnSD, which take their Context
 * from UpdateManager.getAppContext(). getParentDir and getFileName split a path at its last
 * separator so that createUpdateFile can rebuild it through createFileOnSD. Most failures are
 * logged through ProxyLogger rather than thrown, but createFileOnSD lets createNewFile exceptions
 * escape.
 */
package app.update.core2

import android.content.Context
import android.text.TextUtils
import app.update.UpdateManager
import app.update.log.ProxyLogger
import java.io.File

object FileUtils2 {

    /**
     * 确保目录存在，如果不存在则创建
     */
    fun ensureUpdateDir(context: Context, dirName: String): File? {
        // Stays null only if getCacheDir throws. A failed mkdirs still returns the path, so
        // callers cannot assume the directory exists.
        var updateDir: File? = null
        try {
            updateDir = FileUtils2.getCacheDir(context, dirName)
            if (!updateDir.exists()) {
                if (!updateDir.mkdirs()) {
                    ProxyLogger.e("FileUtils", "Can't create update dir " + updateDir.absolutePath)
                    return updateDir
                }
            }
            ProxyLogger.i("FileUtils", "ensureUpdateDir mUpdateDir : " + updateDir.absolutePath)
        } catch (e: Exception) {
            ProxyLogger.e("FileUtils", "Set update dir error", e)
        }
        return updateDir
    }

    fun getDownloadApk(cacheDir: String, pApkFileName: String): File {
        var filename = "default.apk"
        ProxyLogger.i("FileUtils", "getDownloadApk fileName:$pApkFileName")
        // An empty name keeps "default.apk", so a blank server name still gives a usable file
        // name.
        if (!TextUtils.isEmpty(pApkFileName)) {
            filename = pApkFileName
        }
        // If ensureUpdateDir returned null, File(null, filename) yields a bare relative path made
        // of filename alone.
        val downloadDir = FileUtils2.ensureUpdateDir(UpdateManager.getAppContext(), cacheDir)
        return File(downloadDir, filename)
    }

    /**
     * 根据传入的下载路径获取文件名
     */
    fun getFileName(path: String?): String? {
        if (path != null) {
            // Keeps what follows the last separator, so "/a/b/c.apk" gives "c.apk". With no
            // separator, lastIndexOf is -1, so substring(0) returns the whole path.
            return path.substring(path.lastIndexOf(File.separator)+1)
        }
        return null
    }

    /**
     * 获取系统缓存目录
     */
    fun getCacheDir(context: Context, uniqueName: String): File {
        // externalCacheDir is null when shared storage is unavailable. The directory is not
        // created here.
        val cacheDir: File = context.externalCacheDir ?:context.cacheDir
        val apk = File(cacheDir, uniqueName)
        ProxyLogger.i("FileUtils", "getCacheDir: $apk")
        return apk
    }

    /**
     * 在SD上创建文件
     */
    @Throws(Exception::class)
    fun createUpdateFile(path: String): File? {
        // A path with no separator has no parent, so the file goes under "defaultDir".
        val dir = getParentDir(path) ?: "defaultDir"
        val filePath = getFileName(path) ?:"update.apk"
        return createFileOnSD(dir, filePath)
    }

    /**
     * 获取上一级目录
     *
     * @param filePath 文件路径
     * @return 上一级目录
     */
    fun getParentDir(filePath: String): String? {
        if (TextUtils.isEmpty(filePath)) {
            return null
        }
        // For example, "/sdcard/up/x.apk" gives "/sdcard/up", while "x.apk" has no separator and
        // gives null.
        val start = filePath.lastIndexOf(File.separatorChar)
        var parent: String? = null
        if (start != -1) {
            parent = filePath.substring(0, start)
        }
        return parent
    }

    /**
     * 在SD卡上创建文件
     *
     * @param dir      dir
     * @param fileName fileName
     * @return File
     */
    @Throws(Exception::class)
    fun createFileOnSD(dir: String, fileName: String): File? {
        ensureUpdateDir(UpdateManager.getAppContext(), dir)
        val path = dir + File.separator + fileName
        val apk = File(path)
        // Creates the file's own parent directories. The ensureUpdateDir call above works on a
        // folder under the cache directory, not on this path.
        apk.parentFile?.mkdirs()
        var result: File? = apk
        // An existing file is returned as it is, with no truncation. A new file is returned only
        // if createNewFile succeeds; otherwise the result is null.
        if (!apk.exists()) {
            if (apk.createNewFile()) {
                result = apk
            } else {
                result = null
            }
        }
        ProxyLogger.i("FileUtils", "createFileOnSD: success")
        return result
    }
}
