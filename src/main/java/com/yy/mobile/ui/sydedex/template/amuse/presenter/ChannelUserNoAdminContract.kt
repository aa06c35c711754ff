/*
 * Declares the admin management contract. The presenter loads the admin list and a paged list of
 * non-admin users and applies an OptAdminType to a user. Results come back through IListView and
 * IOptView.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.base.mvp.ILoadMoreOptView
import com.yy.mobile.ui.base.mvp.IRefreshOptView
import com.yy.mobile.ui.base.mvp.IToastView
import com.yy.lorranex.common.proto.YypTemplateUser

class ChannelUserNoAdminContract {
    /**
     * IView also takes the load-more, refresh and toast views; the presenter calls finishRefresh,
     * finishLoadMore and toast on failures.
     */
    interface IView : IListView, IOptView, ILoadMoreOptView, IRefreshOptView, IToastView

    interface IListView : IBaseView {
        fun updateChannelAdminList(data: List<YypTemplateUser.ChannelAdmin>)
       fun updateChannelNoAdminList(onRefresh: Boolean, data: List<YypTemplateUser.ChannelUser>)
    }

    interface IOptView : IBaseView {
        fun optChannelAdminSuc(optAdminType: YypTemplateUser.OptAdminType, data: YypTemplateUser.YypOptChannelAdminResp)
    }

    interface IPresenter : IBasePresenter {
        fun getChannelAdminList()

        /**
         * channelUserType is a plain Int here, unlike the enum in ChannelUserContract.
         */
        fun getChannelNoAdminList(
            onRefresh: Boolean,
            uid: Long,
            pageNum: Int,
            pageSize: Int,
            channelUserType: Int
        )
        fun optChannelAdmin(toUid: Long, optAdminType: YypTemplateUser.OptAdminType)
    }
}
