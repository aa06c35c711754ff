/*
 * Declares role queries and role changes for channel users, with roles carried as plain Int codes.
 * The no-argument queries read the current role, while the overloads take an explicit topSid and
 * subSid. Each set or revoke call reports its outcome through a ChangeUserRoleCallback rather than
 * a return value.
 */
package com.garvato.business.sydedex

import com.garvato.common.core.IBaseCore

/**
 * Every change call names the target by topSid, subSid and uid. Set calls take an extra origRole
 * Int that revoke calls do not.
 */
interface IChannelRoleCore : IBaseCore {
    // 当前角色
    fun getRole(): Int
    /**
     * Same role lookup as the no-argument form, but for the given top channel and sub channel.
     */
    fun getRole(topSid: Long, subSid: Long): Int
    // 更新我的角色
    fun updateMyRole(sid: Long, roler: Int)
    // 是否有频道管理权限
    fun hasAdminPower(): Boolean
    // 角色是否高于成员
    fun moreThanMember(): Boolean
    // 是否有频道管理权限
    fun hasAdminPower(topSid: Long, subSid:Long): Boolean
    // 是否有严格的频道管理权限
    fun hasStrictAdminPower(): Boolean
    // 是否有vp权限
    fun hasVpPower(): Boolean

    //设置管理员
    fun setAdmin(topSid: Long, subSid:Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback)
    //撤销管理员
    fun revokeAdmin(topSid: Long, subSid:Long, uid: Long, callback: ChangeUserRoleCallback)
    //撤销管理员为访客
    fun revokeAdminToVisitor(topSid: Long, subSid:Long, uid: Long, callback: ChangeUserRoleCallback)
    //设置成员
    fun setMember(topSid: Long, subSid:Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback)
    //撤销成员
    fun revokeMember(topSid: Long, subSid:Long, uid: Long, callback: ChangeUserRoleCallback)
    //设置副会长
    fun setVP(topSid: Long, subSid:Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback)
    //撤销副会长
    fun revokeVP(topSid: Long, subSid:Long, uid: Long, callback: ChangeUserRoleCallback)
    //设置子频道管理员
    fun setSubAdmin(topSid: Long, subSid:Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback)
    //撤销子频道管理员
    fun revokeSubAdmin(topSid: Long, subSid:Long, uid: Long, callback: ChangeUserRoleCallback)
}
