/*
 * Wraps the channel-biz calls that read and change users' typing permission and the guest text
 * status, and turns their Result values into plain Booleans, lists or null. Every call reaches the
 * same biz object through getAthChannelBiz. The enable and disable requests pass the operator uid
 * as a string. requestUserTextPermission picks enable or disable from ban and only logs the
 * outcome.
 */
package app.channel.permission

import app.channel.broadcast.AthBizHolder
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

object ChannelPermissionRepository {

    fun getAthChannelBiz(): IAthChannelBiz {
        return AthBizHolder.channelBiz
    }

    fun getCurrentUserId(): Long {
        val authCore = CoreManager.getAuthCore()
        return authCore.userId
    }

    suspend fun findUserTextDisabled(
        reason: String, channelSid: String, uid: Long
    ): Boolean? {
        return getAthChannelBiz().isUserTextDisabled(channelSid, uid, reason).orNull
    }

    suspend fun requestEnableUserText(
        uids: List<Long>, uid: Long, reason: String
    ): Boolean {
        // The operator uid goes to the biz call as a string, and the target uids go as a list.
        val result = getAthChannelBiz().enableUserText(uid.toString(), uids, reason)
        // Any result other than Success, including a failure, gives false.
        return result is Result.Success
    }

    suspend fun requestDisableUserText(
        uids: List<Long>, uid: Long, reason: String
    ): List<Long>? {
        // orNull gives the list the call returns, or null when there is none, which the caller
        // logs as size 0.
        return getAthChannelBiz().disableUserText(uid.toString(), uids, 0, reason).orNull
    }

    suspend fun requestUserTextPermission(
        ban: Boolean, uids: List<Long>, uid: Long, reason: String = ""
    ) {
        if (!ban) {
            // The reason sent starts with the current user's id and then a fixed label, and the
            // reason parameter does not feed into it; the result is logged, not returned.
            val result = requestEnableUserText(uids, uid, "${getCurrentUserId()},解封用户打字")
            MLog.info("ChannelPermissionCoreImpl", "requestEnableUserText is success:$result")
        } else {
            val result = requestDisableUserText(uids, uid, "${getCurrentUserId()},封禁用户打字")
            MLog.info("ChannelPermissionCoreImpl", "requestDisableUserText result=${result?.size ?: 0}")
        }
    }

    suspend fun requestChannelPermission(
        topSid: String,
        subSid: String
    ): Boolean {
        val logTag = "getGuestTextStatus: $topSid, $subSid"
        MLog.info("ChannelPermissionCoreImpl", "$logTag start")
        val result = getAthChannelBiz().getGuestTextStatus(subSid, topSid)
        // Success gives its value. Failure reports its code, message and throwable to metrics,
        // logs, and gives null; the trailing ?: false turns that null into false.
        return when (result) {
            is Result.Success -> {
                MLog.info("ChannelPermissionCoreImpl", "$logTag successfully: $result")
                result.value
            }
            is Result.Failure -> {
                val errorMessage = result.errorMessage
                val errorCode = result.errorCode
                val throwable = result.throwable
                CoreManager.getMetricsReportCore()
                    .reportCommonLog(
                        52233,
                        errorCode.toString(),
                        "",
                        "",
                        errorMessage,
                        8,
                        throwable
                    )
                MLog.info("ChannelPermissionCoreImpl", "$logTag failed: $result")
                null
            }
        } ?: false
    }
}
