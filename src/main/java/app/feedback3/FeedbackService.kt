/*
 * Queues feedback reports and sends them one at a time on a background IO scope. Each feedback
 * overload launches a coroutine that sends a FeedbackInfo into the channel. One collector, started
 * two seconds after construction, passes each item to sendFeedback, which packs logs, builds and
 * encrypts a report, and sends both.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.feedback3

import android.os.Build
import com.norvino.feedback.IFeedback
import com.norvino.feedback.ILogsContext
import com.norvino.feedback.LogsFilter
import com.yy.mobile.util.log.Logger2
import app.service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import java.io.File
import java.io.FilenameFilter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 意见反馈 真正在这里处理啦
 */
class FeedbackService : IFeedback {

    val tag = "FeedbackImpl"
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later sends and the
     * collector keep running.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * 反馈是使用队列模式进行
     */
    private val channel by lazy {
        // A rendezvous channel: each send suspends until the collector receives it, so reports
        // made before collection starts wait in their launched coroutines.
        Channel<FeedbackInfo>()
    }

    init {
        scope.launch {
            delay(2000)
            val strChannel = channel.receiveAsFlow()
            // The channel is never closed here, so collect does not return and this coroutine
            // lives as long as the scope.
            strChannel.collect(FeedbackCollector(this@FeedbackService))
        }
    }

    override fun feedback(feedback: String, filter: FilenameFilter) {
        scope.launch {
            channel.send(FeedbackInfo(feedback, filter, null))
        }
    }

    fun formatContext(context: ILogsContext?): String {
        // Joins each extends entry as key:value|, e.g. {a=1, b=2} gives "a:1|b:2|"; a null context
        // gives an empty string.
        context ?: return ""
        val builder = StringBuilder()
        context.extends().forEach {
            builder.append(it.key).append(":").append(it.value).append("|")
        }
        return builder.toString()
    }


    override fun feedback(feedback: String, filter: FilenameFilter, extraFiles: List<File>) {
        scope.launch {
            channel.send(FeedbackInfo(feedback, filter, extraFiles))
        }
    }

    override fun feedback(feedback: String, fileList: List<File>) {
        scope.launch {
            channel.send(FeedbackInfo(feedback, LogsFilter.MainProcess, fileList))
        }
    }

    suspend fun sendFeedback(feedbackInfo: FeedbackInfo): Int {
        val context = ServiceLocator.instance.getService(ILogsContext::class.java)
        val rootDir = context?.logRootDirs() ?: ArrayList()
        // Without an archive there is nothing to attach, so the report is dropped with -3 before
        // any request is built.
        val logZip = LogArchiver.packLogs(
            rootDir,
            feedbackInfo.filter,
            feedbackInfo.extraFiles
        )
            ?: return -3
        val feedbackInfoStr = feedbackInfo.feedback + formatContext(context)
        val contact = context?.contact() ?: ""
        // 构造请求
        val report = createReport(feedbackInfoStr, contact)
        val enEntityData = PayloadEncryptor.encryptPayload(report)
        // Returns -1 when no logs context is registered; otherwise the context's send result is
        // returned, with null mapped to -1.
        val sendContext = ServiceLocator.instance.getService(ILogsContext::class.java) ?: return -1
        val encryptFilename = feedbackInfo.feedback
        val result = sendContext.send(encryptFilename, enEntityData, logZip)
        // The archive is deleted only after a zero result, so on any other result it stays on
        // disk.
        if (result == 0) {
            //成功删除zip
            runCatching {
                logZip.deleteRecursively().let {
                    Logger2.info(tag, "feedback suc ,delete tmp file:${logZip.absolutePath}")
                }
            }
        }
        return result ?: -1
    }


    fun createReport(
        psDesc: String,
        contact: String
    ): FeedbackRequest {
        val requestRaw = FeedbackRequest()

        // Each field falls back when the context is missing: empty appId, and "0" for market,
        // version and uid.
        val returnContext = ServiceLocator.instance.getService(ILogsContext::class.java)
        requestRaw.appId = returnContext?.appId() ?: ""
        val data = requestRaw.data
        data.contactInfo = contact
        data.feedback = psDesc
        data.guid = UUID.randomUUID().toString()
        val marketContext = ServiceLocator.instance.getService(ILogsContext::class.java)
        data.marketChannel = marketContext?.market() ?: "0"
        data.osVer = Build.VERSION.RELEASE
        data.phoneType = Build.MODEL
        val versionContext = ServiceLocator.instance.getService(ILogsContext::class.java)
        data.productVer = versionContext?.version() ?: "0"
        data.reportType = "UFB"
        data.uid = ServiceLocator.instance.getService(ILogsContext::class.java)?.uid()?.toString() ?: "0"
        return requestRaw
    }
}
