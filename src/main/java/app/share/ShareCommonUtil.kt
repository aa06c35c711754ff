/*
 * Helpers for the share module: looking up string resources by name, decoding thumbnails from
 * network or content Uris on a small background pool, turning file and content Uris into local
 * files, PNG compression and package checks. loadThumbnailAsync runs a ThumbnailLoader on the
 * executor; the loader calls loadThumbnail and posts the result back through mainHandler.
 * getStringResource relies on getResourceId, which looks up ids under the package from
 * getResourcePackageName2. uriToFile sends content Uris to getFileFromContentUri, which falls back
 * to copyUriToFile and writeStreamToFile to put a copy in the cache directory.
 */
package app.share

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.util2.AppContextHolder
import app.util2.StorageUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object ShareCommonUtil {
    /**
     * The object itself, for callers that reach it as ShareCommonUtil.instance.
     */
    @JvmField
    internal val instance: ShareCommonUtil = this

    /**
     * Log tag, also used by ThumbnailLoader when a load throws.
     */
    val TAG = "ShareCommonUtil"

    private val rootDir = Environment.getExternalStorageDirectory().path + "/" + AppContextHolder.extraInfo + "/"
    private val shareDir = rootDir + "ExampleAthenaShare/"
    private val imageDirName = "AthenaShareImage"

    private var executor: Executor? = null
    /**
     * Main-thread handler; ThumbnailLoader posts its results here so callbacks run on the main
     * thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 获取线程池
     */
    private fun getExecutor(): Executor {
        // Creates one shared pool lazily, under the object's lock, so two concurrent first calls
        // cannot each build one. Because the queue is unbounded, the pool never grows past its two
        // core threads.
        synchronized(this) {
            if (executor == null) {
                executor = ThreadPoolExecutor(2, 3, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
            }

            return executor!!
        }
    }

    @JvmStatic
    fun getStringResource(context: Context, key: String, defaultValue: String): String {
        // Falls back to defaultValue when resources are null or the name resolves to id 0.
        var res = defaultValue
        val resources: Resources? = context.resources

        if (resources != null) {
            val resId = getResourceId(context, key, "string")
            if (resId > 0) {
                res = resources.getString(resId)
            }
        }

        return res
    }

    /**
     * 异步读取缩略图
     *
     * @param uri      图片Uri
     * @param size     图片的边长
     * @param callback 成功或失败回调，传入为null表示失败
     */
    fun loadThumbnailAsync(uri: Uri, size: Int, callback: (Bitmap?) -> Unit) {
        // Returns at once. The callback later runs on the main thread with the bitmap, or with
        // null if loading fails or throws.
        getExecutor().execute(ThumbnailLoader(uri, size, callback))
    }

    /**
     * 读取缩略图
     *
     * @param uri  图片Uri
     * @param size 图片的边长
     */
    fun loadThumbnail(uri: Uri, size: Int): Bitmap? {
        var `is`: InputStream? = null
        var bitmap: Bitmap? = null
        var options: BitmapFactory.Options
        // Does blocking I/O, so it must run off the main thread. Network Uris are decoded at full
        // size; all other Uris are opened twice, first to read bounds and then to decode scaled.
        if (uri.scheme == "https" || uri.scheme == "http") {
            `is` = openUrlStream(URL(uri.toString()))
            if (`is` != null) {
                // use closes the stream after decoding; an undecodable stream yields a null
                // bitmap.
                bitmap = `is`.use { BitmapFactory.decodeStream(it) }
                return bitmap
            }
            return null
        }

        var width = 0
        var height = 0
        var sampleSize: Double
        `is` = AppContextHolder.getAppContext().contentResolver.openInputStream(uri)
        options = BitmapFactory.Options().apply {
            // This is a bounds-only pass: no pixels are allocated, only outWidth and outHeight are
            // filled in.
            inJustDecodeBounds = true
            inDither = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        BitmapFactory.decodeStream(`is`, null, options)
        `is`?.close()
        if (options.outWidth != -1 && options.outHeight != -1) {
            width = options.outWidth
            height = options.outHeight
            // The longer side alone sets the scale ratio.
            if (height > width) {
                width = height
            }

            // Uses integer division. For example, a longer side of 1000 and a size of 300 give
            // 3.0, which calculateSampleSize turns into 2, so the decoded long side is about 500.
            // Sides at or below size keep 1.0.
            sampleSize = if (width <= size) {
                1.0
            } else {
                (width / size).toDouble()
            }
            options = BitmapFactory.Options().apply {
                inSampleSize = calculateSampleSize(sampleSize)
                inDither = true
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            // The bounds pass has consumed the first stream, so a fresh one is opened for the real
            // decode.
            `is` = AppContextHolder.getAppContext().contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(`is`, null, options)
            `is`?.close()
        } else {
            return null
        }

        return bitmap
    }

    @JvmStatic
    fun getWeChatSdkVersion(context: Context): Int {
        try {
            val pm = context.packageManager
            // Reads an integer metadata entry of the named package. It gives 0 when the package is
            // not installed, and also 0 through getInt's default when the key is absent.
            val appInfo = pm.getApplicationInfo("com.tencent.mm", PackageManager.GET_META_DATA)
            return appInfo.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return 0
        }

    }

    /**
     * Blocking GET with a 5 second connect timeout. A non-200 status closes the stream,
     * disconnects and returns null; on 200 the caller owns the stream and must close it.
     */
    fun openUrlStream(url: URL): InputStream? {
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 5000
        conn.requestMethod = "GET"
        val `is` = conn.inputStream
        return if (conn.responseCode != 200) {
            `is`.close()
            conn.disconnect()
            null
        } else {
            `is`
        }
    }

    private fun calculateSampleSize(sampleSize: Double): Int {
        // Rounds down to a power of two. For example, 3.0 gives 2 and 5.0 gives 4; a value below 1
        // gives 0, which is mapped to 1.
        val ss = Integer.highestOneBit(Math.floor(sampleSize).toInt())
        return if (ss == 0) 1 else ss
    }

    fun compressToPng(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()

        // PNG is lossless, so the quality of 100 has no effect. Recycling is done after compress,
        // once the bytes are already in output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Only the file and content schemes map to a File; a null uri, or any other or missing scheme,
     * gives null.
     */
    fun uriToFile(uri: Uri?): File? {
        var result: File? = null
        if (uri == null) {
            return null
        } else {
            val scheme = uri.scheme
            if (scheme != null) {
                when (scheme) {
                    "file" -> result = File(uri.path)
                    "content" -> result =
                            getFileFromContentUri(uri, AppContextHolder.getAppContext())
                }
            }

            return result
        }
    }

    fun getFileFromContentUri(contentUri: Uri?, context: Context): File? {
        var file: File?
        if (contentUri == null) {
            return null
        } else {
            // _data holds a filesystem path when the provider exposes one; _display_name names the
            // copy when the content has to be copied.
            val filePathColumn = arrayOf("_data", "_display_name")
            val contentResolver = context.contentResolver
            var filePath: String? = ""
            var displayName = ""
            val cursor = contentResolver.query(contentUri, filePathColumn, null, null, null)
            if (cursor != null) {
                // Only the first row is read. An empty cursor leaves filePath empty, which forces
                // the copy below.
                if (cursor.moveToFirst()) {
                    var columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex)
                    }

                    columnIndex = cursor.getColumnIndex(filePathColumn[1])
                    if (columnIndex > -1) {
                        displayName = cursor.getString(columnIndex)
                    }
                }

                cursor.close()
            } else {
                return null
            }

            file = if (filePath.isNullOrEmpty()) null else File(filePath)
            // Without a usable path the content is copied into the cache directory
            if (file == null || !file.exists() || file.length() <= 0L || filePath === null || filePath.isBlank()) {
                // The copy is named after the display name, or after the current millisecond
                // timestamp with a .jpg suffix when the provider gives no name.
                filePath = if (displayName.isBlank()) {
                    val fileName = System.currentTimeMillis()
                    "$fileName.jpg"
                } else {
                    displayName
                }

                filePath = copyUriToFile(context, contentUri, filePath)
            }

            // If the copy fails, filePath is null and the earlier file, which may be null or
            // nonexistent, is returned unchanged.
            if (filePath != null) {
                file = File(filePath)
            }

            return file
        }
    }

    private fun copyUriToFile(context: Context, uri: Uri, fileName: String): String? {
        var path: String? = null
        // A Uri with no authority is never opened and yields null. Any exception while opening or
        // copying also yields null, and the input stream is closed either way.
        if (uri.authority != null) {
            var `in`: InputStream? = null
            try {
                `in` = context.contentResolver.openInputStream(uri)
                val file = writeStreamToFile(context, `in`, fileName)
                if (file != null) {
                    path = file.path
                }
            } catch (e: Exception) {
                return null
            } finally {
                try {
                    `in`?.close()
                } catch (ignored: Exception) {
                }

            }

        }

        return path
    }

    private fun writeStreamToFile(context: Context, `in`: InputStream?, fileName: String): File? {
        if (null != `in`) {
            // Copies in 8 KB chunks until read returns -1.
            val buffer = ByteArray(8192)

            var bytesRead: Int
            // Only the last path segment is used so the file stays inside the cache directory
            val targetFile = File(StorageUtils.getCacheDirectory(context), File(fileName).name)

            // A later copy with the same name replaces an earlier one.
            if (targetFile.exists()) {
                targetFile.delete()
            }

            val out = FileOutputStream(targetFile)

            try {
                while (true) {
                    bytesRead = `in`.read(buffer)
                    if (bytesRead == -1) {
                        break
                    }

                    out.write(buffer, 0, bytesRead)
                }

                // Write errors propagate to copyUriToFile, which turns them into null; the output
                // stream is closed in every case.
                out.flush()
            } finally {
                try {
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }


            return targetFile
        } else {
            return null
        }
    }

    @JvmStatic
    fun getResourcePackageName2(context: Context): String {
        val appContext = context.applicationContext

        val pkgName: String
        // Uses the package that owns the app icon resource, which can differ from packageName when
        // the application id differs from the resource package. With no icon, packageName is used.
        val resId = appContext.applicationInfo.icon
        pkgName = if (resId > 0) {
            context.resources.getResourcePackageName(resId)
        } else {
            context.packageName
        }
        return pkgName
    }

    @JvmStatic
    fun getResourceId(context: Context, key: String, resourceType: String): Int {
        val packageName = getResourcePackageName2(context)
        // getIdentifier returns 0 when no resource has that name and type, and callers treat 0 as
        // not found.
        val resId = context.resources.getIdentifier(key, resourceType, packageName)
        return resId
    }

    @JvmStatic
    val isAndroidNOrLater: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            true
        } else {
            false
        }

    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean {
        // Scans the installed package list linearly. Returns true on the first exact name match,
        // and false for a null or empty list.
        val installedPkgList =
                AppContextHolder.getAppContext().packageManager.getInstalledPackages(0)
        if (installedPkgList != null) {
            val size = installedPkgList.size

            for (i in 0 until size) {
                if (installedPkgList[i].packageName == packageName) {
                    return true
                }
            }
        }

        return false
    }

}
