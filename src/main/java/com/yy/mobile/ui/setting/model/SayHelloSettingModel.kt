/*
 * Implements the model by calling ISayHelloCore from CoreManager and turning each subscription's
 * value or error into ICallBack calls.
 */
package com.yy.mobile.ui.setting.model

import app.core.CoreManager

import com.yy.mobile.ui.base.mvp.BaseModel
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.base.ICallBack
import com.garvato.business.message.ISayHelloCore

class SayHelloSettingModel : BaseModel<SayHelloSettingContract.IView>(), SayHelloSettingContract.IModel {
    companion object {
        const val TAG = "SayHelloSettingModel"
    }

    override fun setMessageFree(uid: Long, msg: YypCard.MessageFree, callBack: ICallBack<YypCard.MessageFree>) {
        CoreManager.getCore(ISayHelloCore::class.java).setMessageFree(uid,
                msg).subscribe({
            // Success reports null, not the emitted value, and the presenter's success handler
            // does not read it.
            callBack.onSuccessed(null)
        }, {
            // Failure passes the error's message, which may be null.
            callBack.onFailed(it.message)
        })

    }

    override fun getMessageFree(uid: Long, callBack: ICallBack<YypCard.MessageFree>) {
        CoreManager.getCore(ISayHelloCore::class.java).getMessageFree(uid).subscribe({
                    // Only the response's mf field is passed on.
                    callBack.onSuccessed(it.mf)
                }, {
                    callBack.onFailed(it.message)
                })
    }

}
