/*
 * Defines the view, presenter and model roles for loading top tags. The presenter calls the
 * model's Maybe and passes the outcome to the view with a success flag, plus either the tags or
 * the throwable.
 */
package com.yy.mobile.ui.home.moment.presenter

import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.garvato.business.amuse.bean.TopTagInfo
import io.reactivex.Maybe

class MomentListContract {
    interface IView : IBaseView {

        fun getFunBtnResult(isSuc: Boolean, tags: List<TopTagInfo>?, throwable: Throwable?)
    }

    interface IPresenter : IBasePresenter {
        fun getFunBtn()
    }

    interface IModel : IBaseModel {
        fun getFunBtn(): Maybe<List<TopTagInfo>>
    }
}
