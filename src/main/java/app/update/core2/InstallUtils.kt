/*
 * Launches the platform package installer for a downloaded APK. install hands a Md5CheckTask to
 * the single-thread TaskExecutor together with a main-looper Handler. The hash is therefore
 * computed off the main thread, and InstallTask is posted back to the main thread. installFile
 * skips the checksum and starts at once. Both paths end in startInstall, which builds the view
 * intent with getInstallIntent and returns false instead of throwing, so callers can report the
 * failure through ResultReporter.
 */
package app.update.core2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import app.update.UpdateManager
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.File

object InstallUtils {

    /**
     * 获取安装apk的意图
     */
    fun getInstallIntent(context: Context, appFile: File): Intent? {
        var installApkIntent: Intent? = null
        try {
            installApkIntent = Intent(Intent.ACTION_VIEW)
            installApkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                val packageName: String = context.getApplicationContext().getPackageName()
                // The authority must match a provider declared as "<package>.updateFileProvider"
                // whose paths cover appFile. Otherwise getUriForFile throws, and the catch returns
                // null.
                val uri: Uri = FileProvider.getUriForFile(context, "$packageName.updateFileProvider", appFile)
                installApkIntent.setDataAndType(
                    uri,
                    "application/vnd.android.package-archive"
                )
            } else {
                installApkIntent.setDataAndType(
                    Uri.fromFile(appFile),
                    "application/vnd.android.package-archive"
                )
            }
        } catch (e: Exception) {
            ProxyLogger.i("InstallUtils", "获取安装的意图失败！ exception = " + e.message)
            installApkIntent = null
        }
        return installApkIntent
    }

    /**
     * 安装应用程序
     */
    fun startInstall(context: Context, appFile: File): Boolean {
        try {
            val installIntent = InstallUtils.getInstallIntent(context, appFile)
            // A null intent makes !! throw, and the catch turns that into false. An empty query
            // result also returns false, meaning no app can handle the install intent.
            if (context.packageManager.queryIntentActivities(installIntent!!, 0).size > 0) {
                // From an Activity, the result comes back to its onActivityResult with request
                // code 999. Other contexts rely on the FLAG_ACTIVITY_NEW_TASK flag set in
                // getInstallIntent.
                if (context is Activity) {
                    context.startActivityForResult(installIntent, 999)
                } else {
                    context.startActivity(installIntent)
                }
                return true
            }
        } catch (e: Exception) {
            ProxyLogger.i(
                "InstallUtils",
                "使用系统的意图进行apk安装失败！exception = " + e.message
            )
        }
        return false
    }

    fun install(updateEntity: UpdateEntity, file: File, callback: IUpdateHelper.InstallCallback?=null) {
        // Md5CheckTask posts InstallTask to this handler, so the installer is started on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        TaskExecutor.execute2(Md5CheckTask(file, updateEntity, handler, callback))
    }

    fun installFile(file: File, callback: IUpdateHelper.InstallCallback?=null) {
        if (callback != null) {
            callback.beforeInstall()
        }
        if (!startInstall(UpdateManager.getAppContext(), file)) {
            ResultReporter.reportInstallError()
        }
    }
}
