/*
 * Result of reporting stream info: Success carries both messages, and Failure also carries both
 * error codes.
 */
package tv.athena.streammanager.core.api

/**
 * 上报直播流信息结果
 */
sealed class ReportStreamResult {

    data class Success(val message: String, val bzMessage: String) : ReportStreamResult()

    data class Failure(val code: Int, val message: String, val bzCode: Int, val bzMessage: String) : ReportStreamResult()

}
