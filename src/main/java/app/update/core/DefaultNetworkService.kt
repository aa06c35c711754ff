/*
 * Sends the update check request and starts file downloads. checkForUpdate builds a signed query
 * URL from the RequestEntity with buildUrl. It enqueues that URL on the shared OkHttp client with
 * a NetworkCallback carrying the enqueue time, the base URL and the caller's callback. download
 * picks a DownloadTask according to UpdateManager's mode and keeps it in currentTask so
 * cancelDownload can reach it.
 */
package app.update.core

import android.text.TextUtils
import app.update.UpdateManager
import app.update.core2.HdidEncoder
import app.update.core2.TaskRunner
import app.update.download.DownloadTask
import app.update.download.HttpDownloadTask
import app.update.download.MultiThreadDownloader
import app.update.http.HttpClientHolder
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.listener.INetWorkService
import okhttp3.Request
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar

class DefaultNetworkService : INetWorkService {
    /**
     * Holds the most recently started task; each download call replaces it.
     */
    private var currentTask: DownloadTask? = null
    @Throws(UnsupportedEncodingException::class)
    fun buildUrl(url: String, requestEntity: RequestEntity): String {
        // The base URL gets "?" and then timestamp, sourceVersion, n and manual in that order.
        // Each optional pair below begins with "&", so the query never ends with a separator.
        val buffer = StringBuffer(url)
        buffer.append("?")
        val c = Calendar.getInstance()
        val df = TaskRunner.dateFormat("yyyyMMddhhmmss")
        val timestamp = df.format(c.time)
        buffer.append("timestamp=$timestamp&")
        buffer.append("sourceVersion=" + requestEntity.sourceVersion + "&")
        // n is computed from appid, the same timestamp string sent above, and appKey; appKey
        // itself is not appended.
        buffer.append("n=" + TaskRunner.sign(requestEntity.appid, timestamp, requestEntity.appKey) + "&")
        buffer.append("manual=" + requestEntity.manual)
        // Each optional field is appended only when non-empty. flavor is the only value passed
        // through URLEncoder.
        if (!TextUtils.isEmpty(requestEntity.uid)) {
            buffer.append("&uid=" + requestEntity.uid)
        }
        if (!TextUtils.isEmpty(requestEntity.hdid)) {
            // hdid is sent encoded by HdidEncoder under y9, together with yv=1.
            buffer.append("&y9=" + HdidEncoder.encode(requestEntity.hdid) + "&yv=1")
        }
        if (!TextUtils.isEmpty(requestEntity.yyno)) {
            buffer.append("&yyno=" + requestEntity.yyno)
        }
        if (!TextUtils.isEmpty(requestEntity.channel)) {
            buffer.append("&channel=" + requestEntity.channel)
        }
        if (!TextUtils.isEmpty(requestEntity.ispType)) {
            buffer.append("&ispType=" + requestEntity.ispType)
        }
        if (!TextUtils.isEmpty(requestEntity.netType)) {
            buffer.append("&netType=" + requestEntity.netType)
        }
        if (!TextUtils.isEmpty(requestEntity.osVersion)) {
            buffer.append("&osVersion=" + requestEntity.osVersion)
        }
        if (!TextUtils.isEmpty(requestEntity.country)) {
            buffer.append("&country=" + requestEntity.country)
        }
        if (!TextUtils.isEmpty(requestEntity.flavor)) {
            buffer.append("&flavor=" + URLEncoder.encode(requestEntity.flavor, "UTF-8"))
        }
        ProxyLogger.i(TAG, "request url = $buffer")
        return buffer.toString()
    }

    @Throws(UnsupportedEncodingException::class)
    override fun checkForUpdate(
        url: String,
        params: RequestEntity,
        callBack: INetWorkService.Callback
    ) {
        val request = Request.Builder().url(buildUrl(url, params)).build()

        ProxyLogger.i(TAG, "checkForUpdate ${buildUrl(url, params)}")

        // The start time is taken when the call is enqueued, not when the response arrives.
        HttpClientHolder.client.newCall(request).enqueue(
            NetworkCallback(
                System.currentTimeMillis(),
                url,
                callBack
            )
        )
    }

    override fun download(updateEntity: UpdateEntity, callback: DownloadService.DownloadCallbackImpl) {
        // A mode above 1 is passed to MultiThreadDownloader; for example, mode 3 gives
        // MultiThreadDownloader(entity, 3, callback). Modes 0 and 1 reach the other branches,
        // which both create the same HttpDownloadTask.
        if (UpdateManager.getMode() > 1) {
            currentTask = MultiThreadDownloader(updateEntity, UpdateManager.getMode(), callback)
            currentTask!!.start()
        } else if (UpdateManager.isAutoRetry()) {
            currentTask = HttpDownloadTask(updateEntity, callback)
            currentTask!!.start()
        } else {
            currentTask = HttpDownloadTask(updateEntity, callback)
            currentTask!!.start()
        }
    }

    override fun cancelDownload() {
        // Nothing runs when no download has started; otherwise the task's type() is passed as a
        // Long, or 0 when type() is null.
        currentTask?.onCancel(currentTask?.type()?.toLong() ?: 0L)
    }

    companion object {
        private const val TAG = "DefaultNetworkService"
    }
}
