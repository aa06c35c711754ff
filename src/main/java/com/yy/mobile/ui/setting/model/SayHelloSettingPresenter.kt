/*
 * Connects the view to SayHelloSettingModel. Each request goes to the model with an anonymous
 * callback that forwards success or failure to the matching view method.
 */
package com.yy.mobile.ui.setting.model

import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.base.ICallBack

class SayHelloSettingPresenter : BasePresenter<SayHelloSettingContract.IView, SayHelloSettingContract.IModel>, SayHelloSettingContract.IPresenter {
    constructor(view: SayHelloSettingContract.IView) : super() {
        // The view is bound at construction, before any request is made through this presenter.
        bindView(view)
    }

    override fun createModel(): SayHelloSettingContract.IModel {
        return SayHelloSettingModel()
    }

    override fun setMessageFree(uid: Long, msg: YypCard.MessageFree) {
        mModel.setMessageFree(uid, msg, object : ICallBack<YypCard.MessageFree> {
            override fun onFailed(msg: String?) {
                // The view is null-checked, so a result that arrives with no view bound is
                // dropped, and a null message becomes an empty string.
                view?.setMessageFreeFail(msg.orEmpty())
            }

            override fun onSuccessed(model: YypCard.MessageFree?) {
                view?.setMessageFreeSuc()
            }
        })
    }

    override fun getMessageFree(uid: Long) {
        mModel.getMessageFree(uid, object : ICallBack<YypCard.MessageFree> {
            override fun onFailed(msg: String?) {
                view?.getMessageFreeFail(msg.orEmpty())
            }

            override fun onSuccessed(model: YypCard.MessageFree?) {
                view?.getMessageFreeSuc(model)
            }
        })
    }
}
