/*
 * Retries a failed APK download by building a new OkHttp request for the CDN URL that UpdateEntity
 * gives for the current retry count, then handing it back to the DownloadTask through enqueue2.
 * When the task's type() is positive, a Range header asks for the bytes from that value to the
 * end; otherwise the whole file is requested.
 */
package app.update.core

import app.update.download.DownloadTask
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.RetryPolicy
import okhttp3.Request

class DefaultRetryPolicy : RetryPolicy {
    /**
     * Counts the retries this instance has started. Each instance keeps its own count, and nothing
     * here resets it.
     */
    private var retryCount = 0
    override fun retry(download: DownloadTask, currentRetryCount: Int, updateEntity: UpdateEntity, e: Exception)
    {
        enqueueDownload(download,updateEntity, currentRetryCount)
        ProxyLogger.i("DefaultRetryPolicy","e.msg = ${e.message}")
    }

    override val currentRetryCount: Int get() = retryCount
    /**
     * The currentRetryCount argument only picks the CDN URL. It comes from the caller and is
     * separate from the retryCount field, which goes up on every call.
     */
    private fun enqueueDownload(download: DownloadTask, updateEntity: UpdateEntity, currentRetryCount: Int) {
        retryCount++
        if(download.type()>0) {
            // resume the download from the already received offset
            val rebuild = Request.Builder()
            rebuild.url(updateEntity.getCdnApkUrl(currentRetryCount) ?: "")
            // For example, a type() of 1048576 gives the header value bytes=1048576- .
            rebuild.header("Range", "bytes=${download.type()}-")
            val request = rebuild.build()
            download.enqueue2(request,updateEntity)
        }else {
            val rebuild = Request.Builder()
            rebuild.url(updateEntity.getCdnApkUrl(currentRetryCount) ?: "")
            val request = rebuild.build()
            download.enqueue2(request,updateEntity)
        }
    }

    companion object

}
