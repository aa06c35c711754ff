/*
 * OkHttp callback for the update-check request. Before forwarding each outcome to the
 * INetWorkService.Callback, it reports statistics through HiStatReporter. On failure it reports
 * elapsed time, server IPs, state 0, the reason, stage 0 and the URL, then calls onError directly.
 * On a response it reads the body once and reports success or failure depending on the JSON code
 * field. Errors while reporting are only logged, and the body then decides between posting a
 * success runnable and calling onError.
 */
package app.update.core

import android.text.TextUtils
import app.update.log.ProxyLogger
import app.update.core2.TaskRunner
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.duowan.appupdatelib.listener.INetWorkService
import com.yy.gslbsdk.HttpDnsService
import com.yy.hiidostatis.api.StatisContent
import java.io.IOException
import java.net.URI
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * startTime is the moment the request was sent, in milliseconds, and each callback subtracts it
 * from the current time. url is used both as a reported value and to take the host name.
 */
internal class NetworkCallback(
    val startTime: Long,
    val url: String,
    val callback: INetWorkService.Callback
) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        try {
            val curTime = System.currentTimeMillis()
            // For example, a startTime of 1000 and a failure seen at 1350 give a consumeTime of
            // 350.
            val consumeTime = curTime - startTime

            val builder = StatisContent()
            builder.a(HiStatReporter.getReqConsumeKey(), consumeTime)
            // The mIps of the object returned for the URL's host are joined with commas as the
            // server IP value. An exception here, including a malformed URL, ends the reporting
            // but not the call to onError.
            val data = HttpDnsService.b().b(URI(url).host)
            builder.a(HiStatReporter.getServerIpKey(), data.mIps.joinToString(","))
            builder.a(HiStatReporter.getStateKey(), 0)
            builder.a(HiStatReporter.getReasonKey(), e.message)
            builder.a(HiStatReporter.getStageKey(), 0)
            builder.a(HiStatReporter.getUrlKey(), url)
            HiStatReporter.report(builder)
        } catch (ex: Exception) {
            ProxyLogger.e("DefaultNetworkService", ex)
        }
        // This runs outside the try, so the callback gets the error even when reporting fails. It
        // is called on OkHttp's thread rather than posted to TaskRunner.
        callback.onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val curTime = System.currentTimeMillis()
        val consumeTime = curTime - startTime

        // The body can be read only once, so it is kept in a local variable and reused for the
        // log, the JSON and the callback.
        val body = response.body?.string()
        ProxyLogger.i("DefaultNetworkService", "response = " + body)
        try {
            // A body that is null or not valid JSON throws here. The exception is logged and the
            // reporting is skipped, but the callback decision below still runs.
            val json = JSONObject(body)
            // A code of 0 is reported as success, with state 1, the ruleId and targetVersion taken
            // from the data object, and the HTTP status. Any other code is reported as failure,
            // with state 0 and the whole body as the reason.
            if (json.getInt("code") == 0) {
                val data = JSONObject(body).getJSONObject("data")
                val builder = StatisContent()
                builder.a(HiStatReporter.getReqConsumeKey(), consumeTime)
                builder.a(HiStatReporter.getStageKey(), ProgressLevels.getBaseValue())
                builder.a(HiStatReporter.getUrlKey(), url)

                val data2 = HttpDnsService.b().b(URI(url).host)
                builder.a(HiStatReporter.getStateKey(), 1)
                builder.a(HiStatReporter.getServerIpKey(), data2.mIps.joinToString(","))
                builder.a(HiStatReporter.getRuleIdKey(), data.getInt("ruleId"))
                builder.a(HiStatReporter.getTargetVerKey(), data.getString("targetVersion"))
                builder.a(HiStatReporter.getRspCodeKey(), response.code)
                HiStatReporter.report(builder)
            } else {
                val reason = body;
                val builder = StatisContent()
                val data2 = HttpDnsService.b().b(URI(url).host)
                builder.a(HiStatReporter.getServerIpKey(), data2.mIps.joinToString(","))
                builder.a(HiStatReporter.getStateKey(), 0)
                builder.a(HiStatReporter.getRspCodeKey(), response.code)
                builder.a(HiStatReporter.getStageKey(), ProgressLevels.getBaseValue())
                builder.a(HiStatReporter.getUrlKey(), url)
                builder.a(HiStatReporter.getReasonKey(), reason)
                HiStatReporter.report(builder)
            }
        } catch (ex: Exception) {
            ProxyLogger.e("DefaultNetworkService", ex)
        }
        // The callback path depends only on whether the body is empty, not on the JSON code, so a
        // body with a non-zero code is still passed on as a success.
        if (!TextUtils.isEmpty(body)) {
            // The body is posted to TaskRunner with zero delay, wrapped in a
            // CallbackSuccessRunnable that holds this callback.
            TaskRunner.post(CallbackSuccessRunnable(this, body!!), 0L)
        } else {
            // An empty or missing body becomes an IOException passed straight to onError, without
            // going through TaskRunner.
            callback.onError(IOException("empty response body"))
        }
    }
}
