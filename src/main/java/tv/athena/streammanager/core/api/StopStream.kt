/*
 * Reports that a stream has stopped. request() builds a stop request from publishStream and sid,
 * sends it through RequestHelper, and maps its baseResp to a ReportStreamResult.
 */
package tv.athena.streammanager.core.api

import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.core.util.toStopStreamReq

/**
 * 上报直播流停止
 *
 * @property publishStream 主播简单的直播信息
 * @property sid 发布流sid
 *
 */
class StopStream(
    val publishStream: PublishStream,
    val sid: String,
) : Server<ReportStreamResult> {

    /**
     * 主播关闭直播请求
     */
    override suspend fun request(): ReportStreamResult {
        val stopStreamReq = publishStream.toStopStreamReq(sid)
        // Unlike StartStream, no heartbeat flag is passed here.
        val stopStreamResp = RequestHelper.stopStream(stopStreamReq)
        return generateReportStreamResult(stopStreamResp?.baseResp)
    }
}
