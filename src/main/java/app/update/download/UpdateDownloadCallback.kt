/*
 * Answers a single-request download. On either outcome it first reports a stage-one StatisContent
 * with the request time, the host's IPs and the entity's rule, version and upgrade type. It then
 * passes the response to task.saveResponse, or the failure to task.handleFailure with the task's
 * current cdnIndex. Each report sits in its own try, so a reporting error is only logged and never
 * stops the download path.
 */
package app.update.download

import app.update.log.ProxyLogger
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.duowan.appupdatelib.bean.UpdateEntity
import com.yy.gslbsdk.HttpDnsService
import com.yy.hiidostatis.api.StatisContent
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class UpdateDownloadCallback(val task: HttpDownloadTask, val startTime: Long, val request: Request, val updateEntity: UpdateEntity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        try {
            val currentTime = System.currentTimeMillis()
            // Time runs from the startTime given at construction to this callback.
            val reqConsumeTime = currentTime - startTime
            val content = StatisContent()
            content.a(HiStatReporter.getReqConsumeKey(), reqConsumeTime)
            content.a(HiStatReporter.getServerIpKey(), HttpDnsService.b().b(request.url.host).mIps.joinToString(","))
            content.a(HiStatReporter.getRuleIdKey(), updateEntity.ruleId)
            content.a(HiStatReporter.getTargetVerKey(), updateEntity.getVer())
            content.a(HiStatReporter.getUpgradeTypeKey(), updateEntity.upgradetype)
            // State 0 marks a failure; the reason is the IOException message, which may be null.
            content.a(HiStatReporter.getStateKey(), 0)
            content.a(HiStatReporter.getStageKey(), ProgressLevels.getStepOneValue())
            content.a(HiStatReporter.getUrlKey(), request.url.toString())
            content.a(HiStatReporter.getReasonKey(), e.message)
            HiStatReporter.report(content)
        } catch (e: Exception) {
            ProxyLogger.e("DefaultNetworkService", e)
        }

        // Uses the task's own entity rather than the one passed in, and runs even when reporting
        // threw.
        task.handleFailure(task.cdnIndex, task.updateEntity!!, e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val currentTime = System.currentTimeMillis()
            val reqConsumeTime = currentTime - startTime
            val content = StatisContent()
            content.a(HiStatReporter.getReqConsumeKey(), reqConsumeTime)
            content.a(HiStatReporter.getServerIpKey(), HttpDnsService.b().b(request.url.host).mIps.joinToString(","))
            content.a(HiStatReporter.getRuleIdKey(), updateEntity.ruleId)
            content.a(HiStatReporter.getTargetVerKey(), updateEntity.getVer())
            content.a(HiStatReporter.getUpgradeTypeKey(), updateEntity.upgradetype)
            content.a(HiStatReporter.getStateKey(), 1)
            content.a(HiStatReporter.getStageKey(), ProgressLevels.getStepOneValue())
            content.a(HiStatReporter.getUrlKey(), request.url.toString())
            content.a(HiStatReporter.getRspCodeKey(), response.code)
            // contentLength is -1 when the length is unknown, and 0 is recorded when there is no
            // body.
            content.a(HiStatReporter.getPkgCapacityKey(), response.body?.contentLength() ?: 0L)
            HiStatReporter.report(content)
        } catch (e: Exception) {
            ProxyLogger.e("DefaultNetworkService", e)
        }
        // Any exception while saving, not only an IOException, takes the same failure path as a
        // network error.
        try {
            task.saveResponse(response, updateEntity)
        } catch (e: Exception) {
            task.handleFailure(task.cdnIndex, task.updateEntity!!, e)
        }
    }
}
