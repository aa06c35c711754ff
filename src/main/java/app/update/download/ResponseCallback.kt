/*
 * OkHttp callback for one enqueued attempt. It first records request-stage stats: duration since
 * enqueue, resolved server IPs, entity fields and the outcome. It then hands the response to
 * saveResponse or the failure to handleFailure. Each stats block has its own catch, so a reporting
 * error never stops the download flow. Both paths pass the task's cdnIndex as read at callback
 * time, not an index stored with the request.
 */
package app.update.download

import app.update.log.ProxyLogger
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.duowan.appupdatelib.bean.UpdateEntity
import com.yy.gslbsdk.HttpDnsService
import com.yy.hiidostatis.api.StatisContent
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback

class ResponseCallback(private val task: HttpDownloadTask, private val startTime: Long, private val request: Request, private val updateEntity: UpdateEntity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // 上报统计请求结果失败
        try {
            val content = StatisContent()
            content.put(HiStatReporter.reqConsumeKey, System.currentTimeMillis() - startTime)
            content.put(HiStatReporter.serverIpKey, HttpDnsService.getService().getIpsByHost(request.url.host).mIps.joinToString(","))
            content.put(HiStatReporter.ruleIdKey, updateEntity.ruleId)
            content.put(HiStatReporter.targetVerKey, updateEntity.getVer())
            content.put(HiStatReporter.upgradeTypeKey, updateEntity.upgradetype)
            content.put(HiStatReporter.stateKey, 0)
            content.put(HiStatReporter.stageKey, ProgressLevels.stepOneValue)
            content.put(HiStatReporter.urlKey, request.url.toString())
            content.put(HiStatReporter.reasonKey, e.message)
            HiStatReporter.report(content)
        } catch (reportError: Exception) {
            ProxyLogger.e("DefaultNetworkService", reportError)
        }

        // Network failures and rejected statuses share one retry path in the task.
        task.handleFailure(task.cdnIndex, task.updateEntity, e)
    }

    override fun onResponse(call: Call, response: Response) {
        // 上报统计请求结果成功
        try {
            val content = StatisContent()
            content.put(HiStatReporter.reqConsumeKey, System.currentTimeMillis() - startTime)
            content.put(HiStatReporter.serverIpKey, HttpDnsService.getService().getIpsByHost(request.url.host).mIps.joinToString(","))
            content.put(HiStatReporter.ruleIdKey, updateEntity.ruleId)
            content.put(HiStatReporter.targetVerKey, updateEntity.getVer())
            content.put(HiStatReporter.upgradeTypeKey, updateEntity.upgradetype)
            // State 1 here only means a response arrived; a non-2xx status is rejected later in
            // saveResponse.
            content.put(HiStatReporter.stateKey, 1)
            content.put(HiStatReporter.stageKey, ProgressLevels.stepOneValue)
            content.put(HiStatReporter.rspCodeKey, response.code)
            content.put(HiStatReporter.urlKey, request.url.toString())
            // A missing body is reported as 0; an unknown length comes through as -1.
            content.put(HiStatReporter.pkgCapacityKey, response.body?.contentLength() ?: 0L)

            HiStatReporter.report(content)
        } catch (e: Exception) {
            ProxyLogger.e("DefaultNetworkService", e)
        }

        try {
            task.saveResponse(response, this.updateEntity)
        } catch (e: Exception) {
            task.handleFailure(task.cdnIndex, task.updateEntity, e)
        }

    }
}
