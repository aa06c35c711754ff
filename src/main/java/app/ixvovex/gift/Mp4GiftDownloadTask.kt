/*
 * Downloads one MP4 gift file through Glide and reports slow downloads to metrics.
 */
package app.ixvovex.gift

import app.core.CoreManager
import com.bumptech.glide.Glide
import com.bumptech.glide.util.LogTime
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.Result
import com.yy.mobile.ui.downloadTarget
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.ixvovex.IGiftDownload
import java.io.File

class Mp4GiftDownloadTask(
    private val mp4Url: String,
    private val shouldDownload: Boolean
) : IGiftDownload<File> {

    private val logTag = "Mp4GiftDownloadTask"

    override suspend fun download(): Result<File> {
        // no download wanted: report success with an empty file
        if (!shouldDownload) {
            return Result.Success(File(""))
        }
        val begin = LogTime.getLogTime()
        MLog.info(logTag, "download mp4 start: $mp4Url")
        val fileResult = Glide.with(BasicConfig.getInstance().appContext)
            .asFile()
            .load(mp4Url)
            .downloadTarget()
        // Elapsed milliseconds for the whole Glide load, whether it succeeded or failed.
        val cost = LogTime.getElapsedMillis(begin)
        MLog.info(logTag, "download mp4 end:$cost $mp4Url")
        // Loads over 500 ms are reported with the time, size in KiB and URL; for example, 1200 ms
        // and 3,000,000 bytes give "1200 2929 url", and a failed load reports size 0.
        if (cost > 500) {
            CoreManager.getMetricsReportCore()
                .reportCommonLog(
                50158, "0", "", "download_mp4_slow",
                "$cost ${(fileResult.getOrNull()?.length() ?: 0L) / 1024} $mp4Url",
                0, null)
        }
        // The Glide result is returned unchanged; the report does not alter it.
        return fileResult
    }
}
