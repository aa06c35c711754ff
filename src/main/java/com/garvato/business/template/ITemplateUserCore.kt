/*
 * Declares channel user and admin operations. These cover paged user lists, admin lists and
 * changes, privileges, user details and online search, each returned as a Maybe. Broadcasts of
 * user counts, admin changes and privileges are exposed as Flowable streams. Role checks return
 * synchronously.
 */
package com.garvato.business.template

import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.Flowable
import io.reactivex.Maybe

interface ITemplateUserCore {

    /**
     * page and pageSize select the slice; the result holds the clientproto ChannelUser, not the
     * YypTemplateUser.ChannelUser used by the other lists.
     */
    fun getChannelUserList(
        sid: Long,
        page: Int,
        pageSize: Int,
        userType: YypTemplateUser.ChannelUserType
    ): Maybe<MutableList<ChannelUser>>
    fun observableChannelUserCountBC(): Flowable<YypTemplateUser.YypChannelUserCountBC>

    fun getChannelAdminList(sid: Long): Maybe<MutableList<YypTemplateUser.ChannelAdmin>>

    /**
     * userType is a raw Int here, whereas getChannelUserList and getDownMicChannelUserList take
     * the ChannelUserType enum.
     */
    fun getChannelNoAdminList(
        sid: Long,
        page: Int,
        pageSize: Int,
        userType: Int
    ): Maybe<MutableList<YypTemplateUser.ChannelUser>>

    fun getDownMicChannelUserList(
        sid: Long,
        page: Int,
        pageSize: Int,
        userType: YypTemplateUser.ChannelUserType
    ): Maybe<MutableList<YypTemplateUser.ChannelUser>>

    /**
     * optType is nullable, so a request can be built without an admin operation type.
     */
    fun optChannelAdmin(
        sid: Long,
        uid: Long,
        optType: YypTemplateUser.OptAdminType?
    ): Maybe<YypTemplateUser.YypOptChannelAdminResp>

    fun observableOptChannelAdminBc(): Flowable<YypTemplateUser.YypOptChannelAdminBC>

    fun observableChannelUserPrivilegesBc(): Flowable<YypTemplateUser.ChannelUserPrivileges>

    fun getChannelUserPrivileges(sid: Long): Maybe<YypTemplateUser.ChannelUserPrivileges>

    /**
     * These role checks return plain Booleans rather than a Maybe, so callers get a value
     * immediately on the calling thread.
     */
    fun isOw(): Boolean
    fun isAdmin(): Boolean
    fun isAdminOr(orValue: Boolean): Boolean
    fun isCanEditNotice(): Boolean
    fun isAbleThunder(): Boolean
    fun getUserDetail(uid: Long): Maybe<YypTemplateUser.YypGetUserDetailResp>
    fun searchOnlineUserByKey(
        key: String,
        page: Int,
        pageSize: Int,
        searchType: Int
    ): Maybe<MutableList<YypTemplateUser.ChannelUser>>
    /**
     * The parameter named list is typed as a ChannelUserType, not a collection.
     */
    fun getBriefChannelUserInfoList(
        sid: Long,
        topSid: Long,
        list: YypTemplateUser.ChannelUserType
    ): Maybe<YypTemplateUser.YypGetBriefChannelUserInfoResp>
}
