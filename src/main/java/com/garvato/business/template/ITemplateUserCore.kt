package com.garvato.business.template

import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lorranex.common.proto.YypTemplateUser
import e.b.b_2
import e.b.c_2

interface ITemplateUserCore {

    /**
     * This returns the lpfm2 ChannelUser type, while the other user lists return
     * YypTemplateUser.ChannelUser.
     */
    fun getChannelUserList(
        sid: Long,
        page: Int,
        pageSize: Int,
        userType: YypTemplateUser.ChannelUserType
    ): c_2<MutableList<ChannelUser>>
    fun observableChannelUserCountBC(): b_2<YypTemplateUser.YypChannelUserCountBC>

    fun getChannelAdminList(sid: Long): c_2<MutableList<YypTemplateUser.ChannelAdmin>>

    /**
     * userType is a raw Int here, whereas the sibling list calls take ChannelUserType.
     */
    fun getChannelNoAdminList(
        sid: Long,
        page: Int,
        pageSize: Int,
        userType: Int
    ): c_2<MutableList<YypTemplateUser.ChannelUser>>

    fun getDownMicChannelUserList(
        sid: Long,
        page: Int,
        pageSize: Int,
        userType: YypTemplateUser.ChannelUserType
    ): c_2<MutableList<YypTemplateUser.ChannelUser>>

    /**
     * optType is declared nullable, so implementations must handle null.
     */
    fun optChannelAdmin(
        sid: Long,
        uid: Long,
        optType: YypTemplateUser.OptAdminType?
    ): c_2<YypTemplateUser.YypOptChannelAdminResp>

    fun observableOptChannelAdminBc(): b_2<YypTemplateUser.YypOptChannelAdminBC>

    fun observableChannelUserPrivilegesBc(): b_2<YypTemplateUser.ChannelUserPrivileges>

    fun getChannelUserPrivileges(sid: Long): c_2<YypTemplateUser.ChannelUserPrivileges>

    fun isOw(): Boolean
    fun isAdmin(): Boolean
    fun isAdminOr(orValue: Boolean): Boolean
    fun isCanEditNotice(): Boolean
    fun isAbleThunder(): Boolean
    fun getUserDetail(uid: Long): c_2<YypTemplateUser.YypGetUserDetailResp>
    fun searchOnlineUserByKey(
        key: String,
        page: Int,
        pageSize: Int,
        searchType: Int
    ): c_2<MutableList<YypTemplateUser.ChannelUser>>
    /**
     * The parameter list holds a single ChannelUserType value, not a collection.
     */
    fun getBriefChannelUserInfoList(
        sid: Long,
        topSid: Long,
        list: YypTemplateUser.ChannelUserType
    ): c_2<YypTemplateUser.YypGetBriefChannelUserInfoResp>
}
