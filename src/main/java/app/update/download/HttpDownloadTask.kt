/*
 * Downloads the entity's update file over OkHttp, trying its CDN URLs in turn. start enqueues a
 * call whose ResponseCallback sends responses to saveResponse and failures to handleFailure.
 * handleFailure hands the task to the retry policy until retryCount reaches cdnCount, then reports
 * the error. Bytes stream into filePath plus ".tmp" and are renamed to filePath only after the
 * body ends. Listener events are never called inline: they are wrapped in small Runnables and
 * posted through TaskRunner. cdnIndex, retryCount and call are mutable state shared with those
 * callbacks.
 */
package app.update.download

import app.update.UpdateManager
import app.update.core.DefaultRetryPolicy
import app.update.core2.FileUtils2
import app.update.core2.ResultReporter
import app.update.core2.TaskRunner
import app.update.core2.UpdatePref
import app.update.http.HttpClientHolder
import app.update.log.ProxyLogger
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.exception.ServerError
import com.duowan.appupdatelib.listener.RetryPolicy
import com.yy.gslbsdk.HttpDnsService
import com.yy.hiidostatis.api.StatisContent
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.URL
import okhttp3.Request
import okhttp3.Response
import kotlin.jvm.internal.Ref
import okhttp3.Call

class HttpDownloadTask(updateEntity: UpdateEntity, downloadLisnter: DownloadService.DownloadCallbackImpl) : DownloadTask() {
    private val bufferSize: Int = 8 * 1024
    private val tmpSuffix: String = ".tmp"
    private val connectTimeoutMs: Long = 10_000L
    private val readTimeoutMs: Long = 30_000L
    private val writeTimeoutMs: Long = 10_000L
    internal val updateEntity: UpdateEntity
    /**
     * Nullable, and read by each posted Runnable only when it runs.
     */
    internal var listener: DownloadService.DownloadCallbackImpl? = null
    internal var filePath: String
    private var tmpPath: String? = null
    private var cdnCount: Int = 0
    /**
     * Index of the CDN URL for the next attempt; handleFailure advances and wraps it.
     */
    internal var cdnIndex: Int = 0
    private var retryCount: Int = 0
    private var retryPolicy: RetryPolicy = DefaultRetryPolicy()
    private var call: Call? = null
    private var request: Request? = null

    init {
        val file = FileUtils2.getDownloadApk(UpdatePref.instance().cacheDir, updateEntity.getDownloadFileName())
        ProxyLogger.v("CommonDownload", "Download file path " + file.path)
        filePath = file.path
        this.updateEntity = updateEntity
        this.listener = downloadLisnter
        this.tmpPath = appendTmpSuffix(filePath)
        // Caps how many times handleFailure calls the retry policy. For example, a non-positive
        // status code and three CDN entries give cdnCount 3, so the fourth failure is final. A
        // missing list gives 0, which makes the first failure final.
        cdnCount = if (UpdateManager.getStatusCode() > 0) {
            UpdateManager.getStatusCode()
        } else {
            updateEntity.getCdnList()?.size ?: 0
        }

        request = Request.Builder().url(updateEntity.getCdnApkUrl(cdnIndex) ?: "").build()
    }

    private fun appendTmpSuffix(fileName: String): String {
        return fileName + tmpSuffix
    }

    override fun type(): Int {
        return 0
    }

    override fun start() {
        // Always enqueues the request built in init, which targets cdnIndex 0. Any later attempts
        // come through the retry policy.
        enqueue2(request!!, updateEntity!!)
    }

    @Throws(IOException::class)
    override fun onCancel(id: Long) {
        ProxyLogger.v("CommonDownload", "OnCancel")
        call?.cancel()
    }

    override fun enqueue2(request: Request, updateEntity: UpdateEntity) {
        // Cancelling the previous call keeps a single call in flight. saveResponse checks this
        // field for cancellation, so it must refer to the latest call.
        call?.cancel()
        call = HttpClientHolder.getClient().newCall(request)
        val startTime = System.currentTimeMillis()
        // startTime is taken at enqueue, so the request stage reports time from enqueue to
        // callback.
        call!!.enqueue(ResponseCallback(this, startTime, request, updateEntity))
    }

    internal fun handleFailure(cdnIndex: Int, updateEntity: UpdateEntity, e: Exception) {
        if (retryCount < cdnCount) {
            // The policy receives the index that failed; the field moves on only after the call
            // returns.
            retryPolicy.retry(this, cdnIndex, updateEntity, e)
            this.cdnIndex += 1
            retryCount += 1
            // Wraps past the last CDN entry. For example, with 2 CDNs a failure at index 1 moves
            // the index to 2, which resets to 0.
            if (this.cdnIndex >= (updateEntity.getCdnList()?.size ?: 0)) {
                this.cdnIndex = 0
            }
        } else {
            // The error code is reported and the listener notified before the stats lookup, so an
            // exception in the stats block cannot hide the failure.
            reportError(e)
            TaskRunner.postDelayed(ErrorRunnable(this, e), 0)
            try {
                val content = StatisContent()
                val cdnApkUrl = updateEntity.getCdnApkUrl(cdnIndex)
                // A null or malformed CDN URL throws here; only the stats are skipped, and the
                // catch logs the exception.
                val url = URL(cdnApkUrl)
                content.put(HiStatReporter.serverIpKey, HttpDnsService.getService().getIpsByHost(url.host).mIps.joinToString(","))
                content.put(HiStatReporter.ruleIdKey, updateEntity.ruleId)
                content.put(HiStatReporter.targetVerKey, updateEntity.getVer())
                content.put(HiStatReporter.upgradeTypeKey, updateEntity.upgradetype)
                content.put(HiStatReporter.stateKey, 0)
                content.put(HiStatReporter.stageKey, ProgressLevels.stepTwoValue)
                content.put(HiStatReporter.urlKey, cdnApkUrl)
                content.put(HiStatReporter.reasonKey, e.message)
                HiStatReporter.report(content)
            } catch (e: Exception) {
                ProxyLogger.e("DefaultNetworkService", e)
            }

        }
    }

    fun reportError(e: Exception) {
        // SocketException extends IOException, so it must be tested first. A refused connection,
        // for example, maps to 506 rather than 504; non-IO exceptions map to 500.
        val code = when (e) {
            is SocketException -> {
                506
            }
            is IOException -> {
                504
            }
            else -> {
                500
            }
        }

        ResultReporter.reportDownloadError(code)
    }

    @Throws(IOException::class)
    fun saveResponse(response: Response, updateEntity: UpdateEntity) {
        // Only 2xx bodies are written. Any other status falls through to the ServerError path at
        // the end.
        if (response.code in 200..299) {
            TaskRunner.postDelayed(StartRunnable(this), 0)
            val startTime = System.currentTimeMillis()
            ProxyLogger.v("CommonDownload", "Download file tmp path " + tmpPath)
            var file: File
            file = File(tmpPath)
            // If creating the temp file fails, the error is reported as 503 and the stream below
            // still tries to open the path. An exception from that open propagates to
            // ResponseCallback, which calls handleFailure.
            if (!file.exists()) {
                try {
                    val tmpFile = FileUtils2.createUpdateFile(file.path)
                    if (tmpFile != null) {
                        file = tmpFile
                    }
                } catch (e: Exception) {
                    ResultReporter.reportDownloadError(503)
                    ProxyLogger.e("CommonDownload", "Create download config error:" + tmpPath!!)
                }
            }
            // FileOutputStream without append truncates the file, so every attempt restarts from
            // byte 0 rather than resuming a partial temp file.
            val bos = BufferedOutputStream(FileOutputStream(file))
            val datas = ByteArray(bufferSize)
            var len: Int = 0
            val `is` = response.body!!.byteStream()
            try {
                if (response.body != null) {
                    // OkHttp returns -1 when the length is unknown. Progress and the pkgCapacity
                    // stat then carry -1 as the total.
                    val length = response.body!!.contentLength()
                    ProxyLogger.v("CommonDownload", "Download content length $length")
                    // One counter is shared by every posted ProgressRunnable. Each reads it when
                    // it runs, so a queued update may show more bytes than were read when it was
                    // posted.
                    val progress = Ref.LongRef()
                    progress.element = 0L
                    while (len != -1) {
                        len = `is`.read(datas)
                        if (len != -1) {
                            bos.write(datas, 0, len)
                            progress.element += len.toLong()
                            if (call == null) {
                                throw NullPointerException()
                            }
                            if (call!!.isCanceled()) {
                                ProxyLogger.e("CommonDownload", "Download cancel.")
                                onCancel(progress.element)
                            }
                            TaskRunner.post(ProgressRunnable(this, progress, length))
                        }
                    }
                    TaskRunner.flush()
                    TaskRunner.post(FinalProgressRunnable(this, progress, length))
                    bos.close()
                    response.body!!.close()
                    // The success callback is posted only if the rename returns true, after a 10
                    // ms delay.
                    if (file.renameTo(File(filePath))) {
                        TaskRunner.postDelayed(SuccessRunnable(this), 10)
                    }
                    ProxyLogger.v("CommonDownload", "File file.length() " + file.length())
                    // 上报统计下载结果成功
                    try {
                        val content = StatisContent()
                        response.request.url.host
                        content.put(HiStatReporter.downloadConsumeKey, System.currentTimeMillis() - startTime)
                        // Server IPs come from an HttpDns lookup of the response host, joined with
                        // commas.
                        content.put(HiStatReporter.serverIpKey, HttpDnsService.getService().getIpsByHost(response.request.url.host).mIps.joinToString(","))
                        content.put(HiStatReporter.ruleIdKey, updateEntity.ruleId)
                        content.put(HiStatReporter.targetVerKey, updateEntity.getVer())
                        content.put(HiStatReporter.upgradeTypeKey, updateEntity.upgradetype)
                        content.put(HiStatReporter.stateKey, 1)
                        content.put(HiStatReporter.stageKey, ProgressLevels.stepTwoValue)
                        content.put(HiStatReporter.urlKey, response.request.url.toString())
                        content.put(HiStatReporter.rspCodeKey, response.code)
                        content.put(HiStatReporter.pkgCapacityKey, length)
                        HiStatReporter.report(content)
                    } catch (e: Exception) {
                        ProxyLogger.e("DefaultNetworkService", e)
                    }

                    // Returning here skips the non-2xx handling below.
                    return
                } else {
                    throw NullPointerException()
                }
            } finally {
                // Runs on both the normal and the failing path. Close errors are logged rather
                // than rethrown, so an exception from the loop still reaches the caller.
                try {
                    `is`.close()
                    response.body!!.close()
                    bos.flush()
                    bos.close()
                } catch (e: IOException) {
                    ProxyLogger.e("CommonDownload", "entity to bytes consumingContent error", e)
                }
            }

        }
        ProxyLogger.i("ContinueDownload", "status code = " + response.code)
        response.close()
        // A non-2xx status becomes a ServerError and takes the same retry path as network
        // failures, using the task's current cdnIndex.
        handleFailure(cdnIndex, this.updateEntity, ServerError("stauscode = " + response.code))
    }

    companion object
}
