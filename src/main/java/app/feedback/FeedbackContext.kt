/*
 * Supplies the device, channel, user and version details for a log-collecting feedback library and
 * uploads its log archive. send suspends until FeedbackCallback resumes it, with 0 on success and
 * -1 on error. logRootDirs tells the library to gather logs from a "logs" folder inside the
 * external cache directory.
 */
package app.feedback

import app.config.ApiUrls
import app.core.CoreManager
import app.service.ServiceLocator
import app.util2.AppContextHolder
import com.norvino.base.IMiscApi
import com.norvino.feedback.ILogsContext
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.builder.HttpPostFormRequestBuilder
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.VersionUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

class FeedbackContext : ILogsContext {
    override fun extends(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("cpu", CommonUtils.cpuAbi())
            put("apk", CommonUtils.getApkAbi())
            val core = CoreManager.getSydeDexCore()
            val currentMobileChannelInfo = core.currentMobileChannelInfo
            // Only a non-null empty topSid gives an empty id. A null topSid fails the == true test
            // and is written into the string as "null", so channel "c" with subSid 5 gives
            // "c-null-5".
            put("id", when (currentMobileChannelInfo.topSid?.isEmpty() == true) {
                true -> ""
                false -> "${currentMobileChannelInfo.channelName}-${currentMobileChannelInfo.topSid}-${currentMobileChannelInfo.subSid}"
            })
        }
    }

    override fun market(): String {
        return AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext)
    }

    override fun appId(): String {
        return "sydedex-android"
    }

    override fun uid(): Long {
        // Falls back to 0 when the service locator has no IMiscApi registered.
        return ServiceLocator.getService(IMiscApi::class.java)?.uid() ?: 0
    }

    override fun contact(): String {
        return "official"
    }

    override fun version(): String {
        return VersionUtil.getLocalVer(BasicConfig.getInstance().appContext).feedbackVersionName()
    }

    override suspend fun send(channel: String, params: MutableMap<String, String>, logsZip: File): Int = suspendCancellableCoroutine { continuation: CancellableContinuation<Int> ->
        val post: HttpPostFormRequestBuilder = HttpManager.getInstance().post().form(params)
        // The zip is attached under the form field "file" only when it exists on disk. Otherwise
        // the request carries the form fields alone.
        if (logsZip != null && logsZip.exists()) {
            post.formFile(
                    "file", "logsZip.zip", logsZip
            )
        }
        // The coroutine stays suspended until the callback resumes it, so this request must always
        // reach onResponse or onError.
        post
                .url(ApiUrls.feedbackUrl)
                .build()
                .execute(FeedbackCallback(continuation, this, params, logsZip, channel))
    }

    /**
     * Built on first use, so the app context must already be set when logRootDirs is first called.
     */
    private val logDirs: ArrayList<File> by lazy {
        ArrayList<File>().apply {
            add(File(AppContextHolder.getAppContext().externalCacheDir, "logs"))
        }
    }

    /**
     * FeedbackCallback logs under this tag.
     */
    val logTag: String = "LogsCollector"

    override fun logRootDirs(): List<File> {
        return logDirs
    }
}
