/*
 * Declares the contract for a channel user list. IView combines a paged list callback and a
 * mic-operation result callback. IPresenter lists the requests for user pages, mic operations,
 * kicks and text bans.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateUser

class ChannelUserContract {
    interface IView : IListView, IOptView{

    }

    interface IListView : IBaseView {
        fun updateChannelUserList(onRefresh: Boolean, data: List<ChannelUsersListItem>)
    }

    interface IOptView : IBaseView {
        fun optMicSuc(toUid: Long, optMicType: YypTemplateMic.OptMicType, data: YypTemplateMic.YypOptMicResp)
    }

    /**
     * IUserView is separate from IView; its callbacks report a ban change, the current banned-text
     * status and a finished kick.
     */
    interface IUserView : IBaseView {
        fun handleBannedOpt(isBanned: Boolean)
        fun handleBannedTextStatus(isBanned: Boolean)
        fun handleKickChannel()
    }

    interface IPresenter : IBasePresenter {
        /**
         * The two list requests differ only in that this one also takes a sid. Both carry
         * onRefresh, the same flag updateChannelUserList receives.
         */
        fun getChannelUserList(onRefresh: Boolean, sid: Long, uid: Long, pageNum: Int, pageSize: Int, channelUserType: YypTemplateUser.ChannelUserType)
        fun getDownMicChannelUserList(
            onRefresh: Boolean,
            uid: Long,
            pageNum: Int,
            pageSize: Int,
            channelUserType: YypTemplateUser.ChannelUserType
        )
        fun optMic(toUid: Long, position: Int, optMicType: YypTemplateMic.OptMicType)
        fun kickChannel(uid: Long, mins: Int)
        fun bannedText(uid: Long, banned: Boolean)
        fun reqChannelBannedText(uid: Long)
    }
}
