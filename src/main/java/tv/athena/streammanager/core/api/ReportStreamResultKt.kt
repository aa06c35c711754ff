/*
 * Maps a nullable BaseResp to ReportStreamResult, succeeding only when both code and bzCode equal
 * zero.
 */
@file:JvmName("ReportStreamResultKt")

package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.BaseResp

/**
 * 生成上报直播流信息结果
 */
fun generateReportStreamResult(baseResp: BaseResp?): ReportStreamResult = baseResp?.run {

    if (code == 0 && bzCode == 0) {
        ReportStreamResult.Success(message, bzMessage)
    } else {
        ReportStreamResult.Failure(code, message, bzCode, bzMessage)
    }
} ?: run {
    // A null response becomes a Failure with -10 for both codes.
    ReportStreamResult.Failure(-10, "response is empty", -10, "response is empty")
}
