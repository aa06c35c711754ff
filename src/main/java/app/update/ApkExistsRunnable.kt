/*
 * Runs when the update APK is already present. With silent download on, it installs the file
 * directly; otherwise it asks the dialog, if one is set, to show the file-exists prompt.
 */
package app.update

import app.update.core2.InstallUtils
import app.update.log.ProxyLogger

class ApkExistsRunnable(val task: FileVerifyTask) : Runnable {

    override fun run() {
        ProxyLogger.i("UpdateHelper", "downloadApk exists isValid post ready return")
        if (task.updateHelper.isSilentDownload) {
            // The !! throws if the task has no apkFile.
            InstallUtils.installFile(task.apkFile!!, task.installCallback)
        } else {
            task.updateHelper.dialog?.fileExsitsPrompt(task.updateInfo, task.apkFile!!, false)
        }
    }
}
