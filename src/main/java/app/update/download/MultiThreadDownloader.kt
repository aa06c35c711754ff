/*
 * Downloads one update file by splitting it into byte ranges that are fetched in parallel and
 * written into the same file at their own offsets. start() resets the per-attempt state and sends
 * an unranged probe to the current CDN URL. RangeProbeCallback uses the probe's length to
 * preallocate the file and enqueue one Range request per chunk; ChunkCallback answers each one and
 * streams the body through downloadChunk. Worker callbacks never call the listener directly: they
 * post start, progress, complete and error messages to a main-looper handler, which keeps the
 * running byte total and forwards to downloadListener. Chunk failures retry per chunk, then
 * handleFailure switches CDN and restarts until cdnCount switches are used up, sharing
 * isCancelled, callMap, completedThreads and isRetrying across OkHttp threads and the main thread.
 */
package app.update.download

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.update.UpdateManager
import app.update.core.DefaultRetryPolicy
import app.update.core2.FileUtils2
import app.update.core2.ResultReporter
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
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.SocketException
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class MultiThreadDownloader(updateEntity: UpdateEntity, threadNum: Int, downloadLisnter: DownloadService.DownloadCallbackImpl) : DownloadTask() {
    private var filePath = ""
    private var tempPath = ""
    private var configPath = ""
    /**
     * Live call for each chunk Request, guarded by synchronizing on the map itself; a retry reuses
     * its Request key, and onCancel and a chunk that gives up cancel every call in it.
     */
    private val callMap = hashMapOf<Request, Call>()

    /**
     * Thread count asked for by the caller; each probe sets threadNum from it, dropping to 1 when
     * the file has fewer bytes than this.
     */
    private var requestedThreads = 2
    private var threadNum = 2
    /**
     * Index into the entity's CDN list used by every URL built here; handleFailure advances it and
     * wraps it to 0 past the end of the list.
     */
    private var cdnIndex = 0
    /**
     * How many CDN switches handleFailure allows: the configured count when above 0, else the CDN
     * list size, or 0 for a null list.
     */
    private var cdnCount = -1
    /**
     * CDN switches made so far; start() zeroes it, so handleFailure restores and increments it
     * after the restart.
     */
    private var retryCount = 0
    private var multiDownPerRetry = 3

    /**
     * Set by the first chunk to exhaust its retries so the other chunks do not also switch CDN;
     * start() clears it.
     */
    private var isRetrying = false
    /**
     * Written by onCancel and read by worker threads and by the handler, which drops every message
     * while it is true.
     */
    @Volatile
    private var isCancelled = false
    private var isAborted = false


    /**
     * Chunks that finished streaming in this attempt, compared with threadNum under the instance
     * lock in onThreadCompleted.
     */
    @Volatile
    private var completedThreads = 0

    /**
     * Running byte total, changed by progress messages on the main thread, including negative ones
     * that take back a failed attempt's bytes; start() zeroes it.
     */
    private var downloadedBytes = 0L
    /**
     * Set from the probe response before any chunk is enqueued; the progress handler and
     * reportSuccess dereference it with !!.
     */
    private var contentLength: Long? = null

    private var startTime = 0L

    private var updateEntity: UpdateEntity? = null
    private var downloadListener: DownloadService.DownloadCallbackImpl? = null

    companion object {
        const val bufferSize = 8192
        const val tempSuffix = ".multmp"
        const val configSuffix = ".cfg"

        const val progressTag = "PROGRESS"

        const val connectTimeout = 10000L
        const val longTimeout = 30000L

        const val heartbeatInterval = 10000L

        const val msgProgress = 100
        const val msgStart = 200
        const val msgComplete = 300
        const val msgError = 400
    }

    var retryPolicy: RetryPolicy = DefaultRetryPolicy()

    /**
     * Runs before the handler initializer further down, so nothing here may post a message.
     * Example: a configured cdnCount of 0 and a 3-entry CDN list give cdnCount 3.
     */
    init {
        val cacheDir = UpdatePref.instance().cacheDir
        val apkFile = FileUtils2.getDownloadApk(cacheDir, updateEntity.getDownloadFileName())
        val multiDown = UpdateManager.ThreadConfig.getMultiDownPerRetry()
        this.multiDownPerRetry = if (multiDown > 0) {
            multiDown
        } else {
            this.multiDownPerRetry
        }
        ProxyLogger.v("MultiDownload", "Download file path ${apkFile.path}, threadNum is $threadNum, multiDown per retry count is ${this.multiDownPerRetry}")
        this.requestedThreads = threadNum
        this.threadNum = threadNum
        this.filePath = apkFile.path
        this.updateEntity = updateEntity
        this.downloadListener = downloadLisnter
        this.tempPath = toTempPath(filePath)
        this.configPath = toConfigPath(filePath)
        this.cdnCount = if (UpdateManager.ThreadConfig.getCdnCount() > 0) {
            UpdateManager.ThreadConfig.getCdnCount()
        } else {
            this.updateEntity?.getCdnList()?.size ?: 0
        }

    }

    /**
     * The probe is answered by RangeProbeCallback; with a null entity the URL is an empty string.
     */
    private fun enqueueCdnRequest() {
        val request = Request.Builder().url(this.updateEntity?.getCdnApkUrl(this.cdnIndex) ?: "").build()
        HttpClientHolder.getClient().newCall(request).enqueue(RangeProbeCallback (this, request))
    }

    /**
     * Only the call whose increment reaches threadNum returns true, which lets just that chunk
     * post completion; synchronized keeps the increment and the comparison together.
     */
    @Synchronized
    fun onThreadCompleted(): Boolean {
        completedThreads++
        return completedThreads == threadNum
    }

    /**
     * handleFailure calls this from a callback thread to switch CDN, so it also resets retryCount
     * and isRetrying; the call map is emptied without cancelling anything.
     */
    override fun start() {
        synchronized(callMap) {
            this.callMap.clear()
        }
        val temp = File(tempPath)
        if (temp.exists()) {
            temp.delete()
        }
        this.retryCount = 0
        this.isRetrying = false
        this.isAborted = false
        this.isCancelled = false
        completedThreads = 0
        downloadedBytes = 0
        enqueueCdnRequest()
    }

    /**
     * Collects the current CDN URL, the host's mIps list joined by commas, the entity's rule,
     * version and upgrade type, state 0, stage two and the error text into a StatisContent for
     * HiStatReporter.report; any exception is only logged.
     */
    internal fun reportFailure(errMessage: String) {
        try {
            val content = StatisContent()
            val cdnApkUrl = this.updateEntity!!.getCdnApkUrl(this.cdnIndex)
            val url = URL(cdnApkUrl)
            content.a(HiStatReporter.getServerIpKey(), HttpDnsService.b().b(url.host).mIps.joinToString(","))
            content.a(HiStatReporter.getRuleIdKey(), this.updateEntity!!.ruleId)
            content.a(HiStatReporter.getTargetVerKey(), this.updateEntity!!.getVer())
            content.a(HiStatReporter.getUpgradeTypeKey(), this.updateEntity!!.upgradetype)
            content.a(HiStatReporter.getStateKey(), 0)
            content.a(HiStatReporter.getStageKey(), ProgressLevels.getStepTwoValue())
            content.a(HiStatReporter.getUrlKey(), cdnApkUrl)
            content.a(HiStatReporter.getReasonKey(), errMessage)
            HiStatReporter.report(content)
        } catch (e: Exception) {
            ProxyLogger.e("MultiDownload", e)
        }
    }

    @Throws(IOException::class)
    override fun onCancel(value: Long) {
        ProxyLogger.v("MultiDownload","OnCancel")
        isCancelled = true
        synchronized(callMap) {
            callMap.keys.forEach { t->
                val call = callMap.get(t)
                call?.cancel()
            }
        }
    }

    /**
     * 构建 Range 请求
     */
    private fun buildRangeRequest(start: Long, end: Long): Request {
        // Range ends are inclusive, so bytes=0-2 asks for three bytes; the URL uses cdnIndex as it
        // stands when the request is built.
        return Request.Builder()
            .url(updateEntity?.getCdnApkUrl(cdnIndex) ?: "")
            .header("Range", "bytes=$start-$end")
            .build()
    }

    /**
     * Under the map lock, any earlier call stored for this same Request is cancelled and replaced
     * before the new one is enqueued with this attempt's retry count.
     */
    private fun enqueueRequest(request: Request, chunk: ChunkInfo, retryCount: Int) {
        if (isCancelled) {
            return
        }

        synchronized(callMap) {
            val oldCall = callMap.get(request)
            if (oldCall != null) {
                oldCall.cancel()
            }

            val call = HttpClientHolder.getClient().newCall(request)
            callMap.put(request, call)

            call!!.enqueue(ChunkCallback(this, request, retryCount, chunk))
        }
    }

    /**
     * Runs on an OkHttp callback thread with its own RandomAccessFile positioned at chunk.start,
     * posting one progress message per buffer read. It writes every byte the body yields, relying
     * on the ranged reply that ChunkCallback checked for. A start message is posted on each call,
     * so the listener hears onStart once per chunk attempt.
     */
    private fun downloadChunk(response: Response, chunk: ChunkInfo, retryCount: Int): ChunkResult {
        val responseCode = response.code
        val result = ChunkResult()
        val startMsg = Message.obtain()
        startMsg.what = msgStart
        handler.sendMessage(startMsg)

        var progress = 0L
        val buffer = ByteArray(bufferSize)
        var stream: InputStream? = null
        val raf = RandomAccessFile(chunk.filePath, "rw")
        ProxyLogger.i("MultiDownload", "${chunk.index} seek ${chunk.start}")
        raf.seek(chunk.start)
        try {
            stream = response.body!!.byteStream()
            var length: Int
            while (stream.read(buffer).also { length = it } != -1) {
                // 写入文件
                raf.write(buffer, 0, length)
                progress += length
                // Once cancelled, reading stops and the result is marked successful, so
                // ChunkCallback does not retry this chunk.
                if (!isCancelled) {
                    val msg = Message.obtain()
                    msg.what = msgProgress
                    // The byte count travels in obj as an Int, which the handler adds to
                    // downloadedBytes.
                    msg.obj = length
                    handler.sendMessage(msg)
                } else {
                    result.isSuccess = true
                    ProxyLogger.i("MultiDownload", "${chunk.index} Download cancel.")
                    ProxyLogger.i("MultiDownload", "${chunk.index} progress=$progress, total=${chunk.end - chunk.start} so fail")
                    val msg = Message.obtain()
                    msg.what = msgError
                    msg.obj = ServerError("download fail,code = " + responseCode)
                    handler.sendMessage(msg)
                    return result
                }
            }

            // 分段下载成功
            result.isSuccess = true
            val useTime = System.currentTimeMillis() - startTime
            ProxyLogger.d("MultiDownload", "${chunk.index} success use time ${useTime}")

            // Only the last chunk to finish posts completion and reports success, timed from the
            // probe.
            if (onThreadCompleted()) {
                val completeMsg = Message.obtain()
                completeMsg.what = msgComplete
                handler.sendMessage(completeMsg)
                val useTime = System.currentTimeMillis() - startTime
                ProxyLogger.e("MultiDownload", "all success use time ${useTime}")
                reportSuccess(useTime, response)
            }
        } catch (e: IOException) {
            ProxyLogger.i("MultiDownload", "${chunk.index} e.message = ${e.message}")
            result.isSuccess = false
            result?.exception = e
            // Takes back the bytes this attempt counted, but only when a retry will follow, so the
            // retry's progress is not counted twice. Example: 4096 bytes read at retryCount 1 with
            // a limit of 3 posts -4096, and the retry rewrites from chunk.start.
            if (progress > 0 && retryCount < multiDownPerRetry) {
                val msg = Message.obtain()
                msg.what = msgProgress
                msg.obj = (-progress).toInt()
                handler.sendMessage(msg)
            }
        } finally {
            // The stream and body are closed only if the body was reached; the file handle is
            // closed on every path through the try.
            if (stream != null) {
                try {
                    stream.close()
                    response.body?.close()
                } catch (e: IOException) {
                    ProxyLogger.e("MultiDownload", "${chunk.index} DownloadContinueNetwork steam close error", e)
                }
            }
            raf.close()
        }

        return result
    }


    override fun enqueue2(request: Request, updateEntity: UpdateEntity) {

    }

    override fun type(): Int {
        // The byte total the handler has summed, truncated by toInt.
        return downloadedBytes.toInt()
    }

    fun reportErrorCode(e: Exception) {
        // SocketException is tested before IOException because it is a subclass of it; any other
        // exception takes the last code.
        val code = when {
            e is SocketException -> {
                506
            }
            e is IOException -> {
                504
            }
            else -> {
                500
            }
        }
        ResultReporter.reportDownloadError(code)
    }

    /**
     * Answers the first request to the current CDN: its length decides the chunks (at most
     * requestedThreads, one when the file is smaller), each fetched with a Range request into
     * filePath at its own offset. A failed probe goes to handleFailure like a failed chunk.
     */
    private class RangeProbeCallback(
        private val owner: MultiThreadDownloader,
        private val request: Request
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A cancelled task or call ends silently; any other probe failure is reported and goes
            // to handleFailure without a per-chunk retry.
            if (owner.isCancelled || call.isCanceled()) {
                return
            }
            owner.reportFailure(e.message ?: "")
            owner.handleFailure(owner.updateEntity!!, e)
        }

        override fun onResponse(call: Call, response: Response) {
            // Only the length is needed, so the body is closed at once; contentLength is -1 when
            // unknown, which the check below treats as a failure.
            val length = response.body?.contentLength() ?: -1L
            response.close()
            if (owner.isCancelled) {
                return
            }
            if (!response.isSuccessful || length <= 0) {
                val error = ServerError("download fail,code = " + response.code)
                owner.reportFailure(error.message ?: "")
                owner.handleFailure(owner.updateEntity!!, error)
                return
            }
            owner.contentLength = length
            owner.startTime = System.currentTimeMillis()
            owner.threadNum = if (length < owner.requestedThreads) 1 else owner.requestedThreads
            // Preallocating the full length lets each chunk seek to its own offset and write
            // independently.
            RandomAccessFile(owner.filePath, "rw").use { it.setLength(length) }
            val size = length / owner.threadNum
            for (i in 0 until owner.threadNum) {
                val chunk = ChunkInfo()
                chunk.index = i
                chunk.start = i * size
                // Example: length 10 with 3 threads gives size 3 and chunks 0-2, 3-5 and 6-9, the
                // last taking the remainder; length 1 with 2 requested gives one chunk, 0-0.
                chunk.end = if (i == owner.threadNum - 1) length - 1 else (i + 1) * size - 1
                chunk.filePath = owner.filePath
                owner.enqueueRequest(owner.buildRangeRequest(chunk.start, chunk.end), chunk, 0)
            }
            ProxyLogger.i("MultiDownload", "probe ${request.url} length $length in ${owner.threadNum} chunks")
        }
    }

    /**
     * Answers one chunk's Range request. A failed chunk is asked again up to multiDownPerRetry
     * times; after that the first chunk to give up cancels the others and hands the failure to
     * handleFailure, which moves to the next CDN or reports the error.
     */
    private class ChunkCallback(
        private val owner: MultiThreadDownloader,
        private val request: Request,
        private val retryCount: Int,
        private val chunk: ChunkInfo
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A call cancelled by another chunk's give-up or by onCancel is not retried.
            if (!call.isCanceled()) {
                fail(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // A 200 reply to a ranged request carries the whole file, which would be written at
            // this chunk's offset, so with several chunks only 206 passes; a single chunk spans
            // the whole file and may take 200.
            if (!response.isSuccessful || (response.code != 206 && owner.threadNum > 1)) {
                response.close()
                fail(ServerError("download fail,code = " + response.code))
                return
            }
            val result = owner.downloadChunk(response, chunk, retryCount)
            // A failure seen after the call was cancelled is not retried.
            if (!result.isSuccess && !call.isCanceled()) {
                fail(result.exception ?: ServerError("download fail,code = " + response.code))
            }
        }

        /**
         * retryCount is this chunk's own attempt count, separate from the owner's CDN switch
         * count. With a limit of 3, attempts 0 to 3 run and the failure of attempt 3 gives up.
         */
        private fun fail(e: Exception) {
            if (owner.isCancelled) {
                return
            }
            if (retryCount < owner.multiDownPerRetry) {
                owner.enqueueRequest(request, chunk, retryCount + 1)
                return
            }
            // The check and the set happen under the owner's lock, so two chunks giving up at once
            // cannot both switch CDN.
            synchronized(owner) {
                if (owner.isRetrying) {
                    return
                }
                owner.isRetrying = true
            }
            synchronized(owner.callMap) {
                // Cancelling the other chunks makes their failures end silently instead of
                // retrying.
                owner.callMap.values.forEach { it.cancel() }
            }
            owner.reportFailure(e.message ?: "")
            owner.handleFailure(owner.updateEntity!!, e)
        }
    }

    /**
     * One byte range: start and end are inclusive offsets into filePath, and index appears only in
     * log lines.
     */
    private class ChunkInfo {
        var start: Long = 0
        var end: Long = 0
        var index: Int = 0
        var filePath: String = ""
    }

    private fun toConfigPath(filePath: String): String {
        return "$filePath${configSuffix}"
    }

    private fun toTempPath(filePath: String): String {
        return "$filePath${tempSuffix}"
    }

    /**
     * Records the success with state 1, stage two, elapsed time, response URL and code, the host's
     * IPs, entity fields and contentLength; errors are only logged.
     */
    private fun reportSuccess(downloadConsumeTimeMs: Long, response: Response) {
        try {
            val content = StatisContent()
            val url = response.request.url.host
            content.a(HiStatReporter.getDownloadConsumeKey(), downloadConsumeTimeMs)
            content.a(HiStatReporter.getServerIpKey(), HttpDnsService.b().b(response.request.url.host).mIps.joinToString(","))
            content.a(HiStatReporter.getRuleIdKey(), this.updateEntity!!.ruleId)
            content.a(HiStatReporter.getTargetVerKey(), this.updateEntity!!.getVer())
            content.a(HiStatReporter.getUpgradeTypeKey(), this.updateEntity!!.upgradetype)
            content.a(HiStatReporter.getStateKey(), 1)
            content.a(HiStatReporter.getStageKey(), ProgressLevels.getStepTwoValue())
            content.a(HiStatReporter.getUrlKey(), response.request.url.toString())
            content.a(HiStatReporter.getRspCodeKey(), response.code)
            content.a(HiStatReporter.getPkgCapacityKey(), contentLength!!)
            HiStatReporter.report(content)
        } catch (e: Exception) {
            ProxyLogger.e("DefaultNetworkService", e)
        }
    }

    /**
     * Returned by downloadChunk to ChunkCallback; exception is set only on the IOException path.
     */
    internal class ChunkResult {
        var isSuccess = false
        var exception: Exception? = null
        var what = 0

        override fun toString(): String {
            return "isSuccess: $isSuccess, exception: $exception, what: $what"
        }
    }

    /**
     * Called from callback threads once the probe or a chunk gives up. Example with cdnCount 2 and
     * two CDNs: the first failure moves to index 1, the second wraps to 0, and the third reports
     * the error code and posts it, so at most three attempts run.
     */
    fun handleFailure(updateEntity: UpdateEntity, e: Exception) {
        if (retryCount < this.cdnCount) {
            // start() resets the retry counter, so carry it over the restart
            val retried = retryCount
            cdnIndex++
            if (cdnIndex >= (updateEntity.getCdnList()?.size ?: 0)) {
                cdnIndex = 0
            }
            start()
            retryCount = retried + 1
        } else {
            reportErrorCode(e)
            val msg = Message.obtain()
            msg.what = msgError
            msg.obj = e
            handler.sendMessage(msg)
        }
    }

    /**
     * Built on the main looper, so listener calls and downloadedBytes updates run on the main
     * thread in posting order, and every message is dropped once aborted or cancelled.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (isAborted || isCancelled) {
                ProxyLogger.v("MultiDownload", "Aborted")
                return
            }

            if (msg == null) {
                return
            }
            when (msg.what) {
                msgProgress -> {
                    downloadedBytes += msg.obj as Int
                    // Progress is only posted after a probe that set contentLength, which this
                    // dereferences.
                    downloadListener?.onProgress(downloadedBytes, contentLength!!)
                }
                msgStart -> {
                    downloadListener?.onStart()
                }
                msgComplete -> {
                    // Success hands over the file at filePath, the one all chunks wrote into.
                    val file = File(filePath)
                    downloadListener?.onSuccess(file)
                }
                msgError -> {
                    val error = msg.obj as Exception
                    ProxyLogger.v("MultiDownload", "${error}")
                    downloadListener?.onError(error)
                }
            }
        }
    }
}
