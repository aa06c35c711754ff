/*
 * Picks a cache directory. Above Android 9 it is the external cache dir when the platform provides
 * one, else the internal cacheDir. On older versions external storage is used only when it is
 * mounted, WRITE_EXTERNAL_STORAGE is granted and a writable directory is found; otherwise the
 * internal cacheDir is kept.
 */
package app.util2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import java.io.File

object StorageUtils {
    fun getCacheDirectory(context: Context): File {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Above Android 9 the external cache dir is used when available, else the internal one.
            return context.externalCacheDir ?: context.cacheDir
        }
        var cacheDir: File = context.cacheDir
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && hasStoragePermission(
                context
            )
        ) {
            val externalCacheDir = getExternalCacheDirSafe(
                context
            )
            if (externalCacheDir != null) {
                cacheDir = externalCacheDir
            }
        }
        return cacheDir
    }

    /**
     * Uses the platform's external cache dir if it exists and is writable; otherwise builds
     * <external storage>/Android/data/<package>/cache, creating it if needed, and returns it only
     * when it exists and is writable, else null so the caller keeps the internal directory.
     */
    private fun getExternalCacheDirSafe(context: Context): File? {
        var externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null) {
            if (externalCacheDir.canWrite()) {
                return context.externalCacheDir
            }
        }
        val dataDir = File(
            File(Environment.getExternalStorageDirectory(), "Android"), "data"
        )
        val appDir = File(File(dataDir, context.packageName), "cache")
        return if (appDir.exists() || appDir.mkdirs()) {
            if (appDir.canWrite()) appDir else null
        } else {
            null
        }
    }

    private fun hasStoragePermission(context: Context): Boolean {
        val perm = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return perm == PackageManager.PERMISSION_GRANTED
    }
}
