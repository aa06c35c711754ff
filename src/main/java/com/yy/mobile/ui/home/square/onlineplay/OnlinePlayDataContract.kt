/*
 * Groups the view, presenter and model interfaces for paged online-user loading. The presenter
 * asks the model for a Maybe of the API result, then reports success or failure to the view with
 * the requested page number.
 */
package com.yy.mobile.ui.home.square.onlineplay

import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.garvato.business.onlineuser.bean.OnlineUserApiResult
import io.reactivex.Maybe

class OnlinePlayDataContract {
    interface IView : IBaseView {

        fun getOnlinePlayDataSuc(page: Int, data: OnlineUserApiResult)
        fun getOnlinePlayDataFailed(page: Int, msg: String)
    }

    interface IPresenter : IBasePresenter {
        fun getOnlinePlayData(page: Int, pageSize: Int, sex: String?)
    }

    interface IModel : IBaseModel {
        /**
         * sex may be null; the model then sends the gender value as an empty string.
         */
        fun getOnlinePlayData(page: Int, pageSize: Int, sex: String?): Maybe<OnlineUserApiResult>
    }

}
