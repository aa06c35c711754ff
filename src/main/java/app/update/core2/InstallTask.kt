/*
 * Runs after Md5CheckTask verifies the APK: it notifies the callback, launches the installer, and
 * reports an install error if the installer cannot start.
 */
package app.update.core2

import app.update.UpdateManager

class InstallTask(val task: Md5CheckTask) : Runnable {
    override fun run() {
        if (task.callback != null) {
            task.callback.beforeInstall()
        }
        if (!InstallUtils.startInstall(UpdateManager.getAppContext(), task.apkFile)) {
            ResultReporter.reportInstallError()
        }
    }

}
