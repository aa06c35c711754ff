/*
 * Declares checks on what the current user may do in a channel, such as text chat, speaking and
 * closing the mic. It also supplies failure reasons as strings.
 */
package com.garvato.business.sydedex

import app.channel.permission.PermissionResult

import com.garvato.common.core.IBaseCore

interface IChannelPermission : IBaseCore {
    fun canTextChat(): Boolean

    // 当前管理员角色的禁言时长
    val disableTextChatAdmin: Long

    fun canSpeak(): Boolean
    fun sendTextFailedReason(): String
    fun openMicFailedReason(): String

    /**
     * context defaults to null, so callers may pass only the user and channel ids.
     */
    fun queryUserTyping(
        userId: Long,
        topSid: Long,
        subSid: Long,
        context: String? = null
    )

    fun closeMicPermission(): PermissionResult

    //游客权限
    val isVisitor: Boolean
}
