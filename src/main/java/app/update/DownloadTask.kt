package app.update

import app.update.core.PatchUpdateListener
import app.update.log.ProxyLogger

class DownloadTask(
        val task: FileVerifyTask
) : Runnable {
    /**
     * FileVerifyTask posts this only after neither a valid full apk nor a valid patch was found,
     * so whatever sits at the apk path is removed before downloading again.
     */
    override fun run() {
        ProxyLogger.w("UpdateHelper", "downloadApk exists is not Valid delete!")
        try {
            task.apkFile!!.delete()
        } catch (e: Exception) {
            ProxyLogger.e("UpdateHelper", "Delete apk error.", e)
        }
        ProxyLogger.i("UpdateHelper", "start download file path = " + task.apkFile!!.absolutePath)
        // A download starts only when source checking is off or isWifi returns true, and only when
        // the helper is not busy; otherwise the run ends with nothing started and no callback.
        if (!task.checkSource || task.updateHelper.isWifi(task.updateHelper.appContext)) {
            if (!task.updateHelper.isBusy()) {
                task.updateHelper.downloader?.startDownload(
                        task.updateInfo,
                        PatchUpdateListener(
                                task.updateHelper.appContext,
                                task.updateInfo,
                                task.updateHelper.downloadListener
                        )
                )
            }
        }
    }

}
