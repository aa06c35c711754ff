/*
 * Contract between the channel admin screen and ManagerUserPresenter. The presenter loads admins
 * and applies an OptAdminType to a user, reporting back through IListView and IOptView.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.base.mvp.ILoadMoreOptView
import com.yy.mobile.ui.base.mvp.IRefreshOptView
import com.yy.lorranex.common.proto.YypTemplateUser

class ManagerUserContract {

    /**
     * ManagerUserPresenter delivers the admin list only to views implementing this full interface,
     * not to IListView alone.
     */
    interface IView : IListView,IOptView,IRefreshOptView,ILoadMoreOptView {

    }

    interface IListView : IBaseView {
        fun updateChannelAdminList(data: List<YypTemplateUser.ChannelAdmin>)
    }

    interface IPresenter : IBasePresenter {

        fun getChannelAdminList()

        fun optChannelAdmin(toUid: Long, optAdminType: YypTemplateUser.OptAdminType)

    }

    interface IOptView : IBaseView {
        fun optChannelAdminSuc(optAdminType: YypTemplateUser.OptAdminType, data: YypTemplateUser.YypOptChannelAdminResp)
    }

}
