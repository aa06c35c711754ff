/*
 * Reports that a stream has started. request() turns publishStream and sid into a start request,
 * sends it through RequestHelper with the heartbeat flag, and maps the response's baseResp to a
 * ReportStreamResult.
 */
package tv.athena.streammanager.core.api

import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.core.util.toStartStreamReq

/**
 * 上报直播流开始
 *
 * @property publishStream 主播简单的直播信息
 * @property sid 发布流sid
 * @property heartbeat 状态只有开启和关闭两种
 *
 */
class StartStream(
    val publishStream: PublishStream,
    val sid: String,
    val heartbeat: Boolean,
) : Server<ReportStreamResult> {

    /**
     * 主播开启直播请求
     */
    override suspend fun request(): ReportStreamResult {
        val startStreamReq = publishStream.toStartStreamReq(sid)
        val startStreamResp = RequestHelper.startStream(startStreamReq, heartbeat)
        // A null response is turned into a Failure by generateReportStreamResult.
        return generateReportStreamResult(startStreamResp?.baseResp)
    }
}
