/*
 * Declares the view, model and presenter roles for reading and writing a user's MessageFree
 * setting by uid. The presenter forwards calls to the model, the model reports back through
 * ICallBack, and the presenter passes each outcome to a view method.
 */
package com.yy.mobile.ui.setting.model

import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.base.ICallBack

class SayHelloSettingContract {
    interface IView : IBaseView {
        fun setMessageFreeSuc()

        fun setMessageFreeFail(msg: String)

        fun getMessageFreeSuc(data: YypCard.MessageFree?)

        fun getMessageFreeFail(msg: String)
    }

    interface IModel : IBaseModel {
        fun setMessageFree(uid: Long, msg: YypCard.MessageFree, callBack: ICallBack<YypCard.MessageFree>)

        fun getMessageFree(uid: Long, callBack: ICallBack<YypCard.MessageFree>)
    }

    interface IPresenter : IBasePresenter {

        fun setMessageFree(uid: Long, msg: YypCard.MessageFree)

        fun getMessageFree(uid: Long)
    }
}
