package app.update

import app.update.core2.FileUtils2
import app.update.core2.ResultReporter
import app.update.log.ProxyLogger
import app.upload.util.Md5Util
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.File
import java.io.IOException

/**
 * Posts its follow-up work to the helper's handler: ApkExistsRunnable when the full apk's md5
 * matches; UpgradeTypeRunnable plus PatchMergeTask when the source file and the diff patch both
 * match; otherwise DownloadTask, preceded by CleanupTask when the source matched but the patch did
 * not.
 */
class FileVerifyTask(
    val updateHelper: UpdateHelper,
    val apkFile: File?,
    val updateInfo: UpdateEntity,
    val installCallback: IUpdateHelper.InstallCallback?,
    val sourceFile: String?,
    val checkSource: Boolean
) : Runnable {
    override fun run() {
        var isValid = false
        if (apkFile != null && apkFile.exists()) {
            // An IOException while hashing is logged and the hash becomes an empty string instead
            // of propagating, so the comparison below still decides validity.
            val fileMd5 = try {
                Md5Util.md5OfFile(apkFile)
            } catch (e: IOException) {
                "".also {
                    ProxyLogger.i(
                        "FileUtils",
                        "GetFileMD5String error ${e.message}"
                    )
                }
            }
            // The comparison ignores case, so "ABC1" and "abc1" count as the same digest.
            isValid = updateInfo.getMd5().equals(fileMd5, true)
            ProxyLogger.i(
                "FileUtils", "UpdateService.isValidUpdateFile, " +
                        "update = $apkFile, md5 same = $isValid"
            )
            if (!isValid) {
                ProxyLogger.i(
                    "FileUtils", "UpdateService.isValidUpdateFile, " +
                            "file = ${apkFile.path}, length = " +
                            "${apkFile.length()}, info.md5 = ${updateInfo.getMd5()}, file md5 = $fileMd5"
                )
                // Each md5 mismatch reports download error 505, while a missing file is only
                // logged and reports nothing.
                ResultReporter.reportDownloadError(505)
            }
        } else {
            ProxyLogger.i("FileUtils", "apkFile=$apkFile not exists")
        }
        // A valid full apk ends the run here, so the patch checks and the download are both
        // skipped.
        if (isValid) {
            updateHelper.handler.post(ApkExistsRunnable(this))
            return
        }
        // The patch path is tried only when a source file path is given; a null or empty path goes
        // straight to posting DownloadTask.
        if (!sourceFile.isNullOrEmpty()) {
            val file = File(sourceFile)
            if (!file.exists()) {
                ProxyLogger.i("FileUtils", "sourceFile=$file not exists")
            } else {
                val fileMd5 = try {
                    Md5Util.md5OfFile(file)
                } catch (e: IOException) {
                    "".also {
                        ProxyLogger.i(
                            "FileUtils",
                            "GetFileMD5String error ${e.message}"
                        )
                    }
                }
                // The source file is checked against sourceVerMd5, not the apk md5, because it
                // must be the exact base the patch was built from.
                isValid = updateInfo.sourceVerMd5.equals(fileMd5, true)
                ProxyLogger.i(
                    "FileUtils", "UpdateService.isValidUpdateFile, " +
                            "update = $sourceFile, md5 same = $isValid"
                )
                if (!isValid) {
                    ProxyLogger.i(
                        "FileUtils", "UpdateService.isValidUpdateFile, " +
                                "file = ${sourceFile}, length = " +
                                "${file.length()}, info.md5 = ${updateInfo.sourceVerMd5}, file md5 = $fileMd5"
                    )
                    ResultReporter.reportDownloadError(505)
                }
            }
            if (isValid) {
                // This is posted before the diff file is checked, so it runs on the handler even
                // when the patch later proves invalid and a full download follows.
                updateHelper.handler.post(UpgradeTypeRunnable(this))
                // The diff location is built from the package name and the entity's patch file
                // name; a null result is treated the same as a missing file.
                val diffFile = FileUtils2.getDownloadApk(updateHelper.packageName, updateInfo.getDiffPatchFileName())
                isValid = if (diffFile == null || !diffFile.exists()) {
                    ProxyLogger.i("FileUtils", "diffFile=$diffFile not exists")
                    false
                } else {
                    val fileMd5 = try {
                        Md5Util.md5OfFile(diffFile)
                    } catch (e: IOException) {
                        "".also {
                            ProxyLogger.i(
                                "FileUtils",
                                "GetFileMD5String error ${e.message}"
                            )
                        }
                    }
                    // A null diffPatchMd5 is compared as an empty string, so it does not throw.
                    isValid = (updateInfo.diffPatchMd5 ?: "").equals(fileMd5, true)
                    ProxyLogger.i(
                        "FileUtils", "UpdateService.isValidUpdateFile, " +
                                "update = $diffFile, md5 same = $isValid"
                    )
                    if (!isValid) {
                        ProxyLogger.i(
                            "FileUtils", "UpdateService.isValidUpdateFile, " +
                                    "file = ${diffFile.path}, length = " +
                                    "${diffFile.length()}, info.md5 = ${updateInfo.diffPatchMd5}, file md5 = $fileMd5"
                        )
                        ResultReporter.reportDownloadError(505)
                    }
                    // This branch's value becomes the new isValid that selects between merging and
                    // cleanup.
                    isValid
                }
                if (isValid) {
                    updateHelper.handler.post(PatchMergeTask(this, diffFile))
                    return
                } else {
                    // The bad patch is handed to CleanupTask for deletion, and control then falls
                    // through to post DownloadTask for the full apk.
                    updateHelper.handler.post(CleanupTask(this, diffFile))
                }
            }
        }
        // Reached when the apk is invalid and there is no source path, the source fails its check,
        // or the patch fails its check.
        updateHelper.handler.post(DownloadTask(this))
    }

}
