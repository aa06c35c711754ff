/*
 * Declares the view, presenter and model interfaces for loading the online-player tab list. Unlike
 * the paged user contract, the model reports back through an ICallBack instead of returning a
 * Maybe. The view receives either the list of tab items or an error message.
 */
package com.yy.mobile.ui.home.square.onlineplay

import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.lorranex.common.proto.YypUser
import com.garvato.business.base.ICallBack

class OnlinePlayTabContract {
    interface IView : IBaseView {

        fun getOnlinePlayTabSuc(data: List<YypUser.OnLinePlayerTabItem>)
        fun getOnlinePlayTabFailed(msg: String)
    }

    interface IPresenter : IBasePresenter {
        fun getOnlinePlayTab()
    }

    interface IModel : IBaseModel {
        /**
         * Results arrive through the given callback rather than a return value, so the caller
         * supplies its own success and failure handling.
         */
        fun getOnlinePlayTab(callBack: ICallBack<List<YypUser.OnLinePlayerTabItem>>)
    }
}
