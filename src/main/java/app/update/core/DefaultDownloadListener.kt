/*
 * The download listener UpdateConfig uses by default. It logs progress, and on completion hands
 * the file and entity to InstallUtils.install with a DefaultInstallCallback. Start and error
 * events are ignored.
 */
package app.update.core

import app.update.core2.InstallUtils
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import java.io.File

class DefaultDownloadListener : IFileDownloadListener {
    override fun onStart() {}
    override fun onProgress(progress: Long, total: Long) {
        ProxyLogger.d(TAG, "progress = $progress, total = $total ")
    }

    override fun onCompleted(file: File, updateEntity: UpdateEntity) {
        InstallUtils.install(updateEntity, file, DefaultInstallCallback())
    }

    override fun onError(throwable: Throwable) {}

    companion object {
        private const val TAG = "DefaultDownloadListener"
    }
}
