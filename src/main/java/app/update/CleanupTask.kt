package app.update

import app.update.log.ProxyLogger
import java.io.File

class CleanupTask(
        val task: FileVerifyTask,
        val apkFile: File?
) : Runnable {
    override fun run() {
        // Sets upgrade type 1 on the shared update entity before the file is deleted, so the type
        // change happens even if deletion fails.
        task.updateInfo.upgradetype = 1
        try {
            // A null file makes the !! throw here, and the catch below logs it just like a failed
            // delete.
            apkFile!!.delete()
        } catch (e: Exception) {
            ProxyLogger.e("UpdateHelper", "Delete apk error.", e)
        }
    }
}
