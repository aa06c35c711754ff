/*
 * Checks a downloaded APK against the MD5 from the UpdateEntity on an executor thread and, on a
 * match, posts InstallTask to the given Handler. A mismatch reports a download error with
 * sub-state 505 and stops there, so this path does not install an APK whose hash differs.
 */
package app.update.core2

import android.os.Handler
import app.update.log.ProxyLogger
import app.upload.util.Md5Util
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.File
import java.io.IOException

class Md5CheckTask(val apkFile: File, val updateEntity: UpdateEntity, val handler: Handler, val callback: IUpdateHelper.InstallCallback?) :
    Runnable {
    override fun run() {
        var fileMd5 = ""
        try {
            // An IOException leaves fileMd5 empty, and the run continues into the comparison
            // below.
            fileMd5 = Md5Util.md5OfFile(apkFile)
        } catch (e: IOException) {
            ProxyLogger.i("FileUtils", "GetFileMD5String error " + e.message)
        }
        // The comparison is case-insensitive, so upper-case and lower-case hex digests match.
        val md5Same = updateEntity.getMd5().equals(fileMd5, ignoreCase = true)
        ProxyLogger.i(
            "FileUtils",
            "UpdateService.isValidUpdateFile, update = $apkFile, md5 same = $md5Same"
        )
        if (!md5Same) {
            ProxyLogger.i(
                "FileUtils",
                "UpdateService.isValidUpdateFile, file = " + apkFile.path + ", length = "
                        + apkFile.length() + ", info.md5 = " + updateEntity.getMd5()
                        + ", file md5 = " + fileMd5
            )
            ResultReporter.reportDownloadError(505)
        }
        if(md5Same) {
            handler.post(InstallTask(this))
        }
    }

}
