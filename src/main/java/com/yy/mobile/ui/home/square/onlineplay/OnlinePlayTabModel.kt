/*
 * Fetches the online-play tab list from the protobuf service and reports it through an ICallBack.
 * The request goes through IPbServiceCore and is retried by a RetryHandler set to 3. It is dropped
 * once the bound view's lifecycle reaches ON_DESTROY, and its results are handled on the main
 * thread. A non-empty tab list goes to onSuccessed, an empty one to onFailed with "no data", and a
 * stream error to onFailed with the error text.
 */
package com.yy.mobile.ui.home.square.onlineplay

import androidx.lifecycle.Lifecycle

import app.core.CoreManager
import app.mapping.PbRequest
import app.mapping.PbResponse

import com.yy.mobile.ui.base.mvp.BaseModel
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import com.yy.lorranex.common.proto.YypUser
import com.garvato.business.base.ICallBack
import com.garvato.business.ent.pb.IPbServiceCore

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.functions.Consumer

class OnlinePlayTabModel : BaseModel<OnlinePlayTabContract.IView>(),
    OnlinePlayTabContract.IModel {

    companion object {
        const val TAG = "OnlinePlayTabModel"
    }

    override fun getOnlinePlayTab(callBack: ICallBack<List<YypUser.OnLinePlayerTabItem>>) {
        // The request carries no fields, so the same empty request is sent on every call.
        val req = YypUser.PbOnLinePlayerTabReq.newBuilder().build()
        req?.let {
            // observeOn comes last in the chain, so both consumers below run on the main thread
            // and the caller can update views directly from the callback.
            CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(it))
                .retryWhen(RetryHandler(3, "OnlinePlayTabModel.getOnlinePlayTab"))
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: PbResponse? ->
                    val resp = response?.getData<YypUser.PbOnLinePlayerTabResp>()
                    if (resp != null) {
                        callBack?.let { cb ->
                            MLog.info(TAG, "getOnlinePlayTab tabsCount:${resp.tabsCount}")

                            val item = resp.tabsList
                            item?.let { list ->
                                if (list.isNotEmpty()) {
                                    MLog.info(TAG, "getOnlinePlayTab suc ")
                                    cb.onSuccessed(item)
                                }else{
                                    cb.onFailed("no data")
                                    MLog.info(TAG, "getOnlinePlayTab no data")
                                }
                            }

                        }
                    }
                }, Consumer { throwable: Throwable ->
                    callBack?.let { cb ->
                        throwable.printStackTrace()
                        MLog.info(cb, "getOnlinePlayTab failed:${throwable.message}")
                        // Falls back to toString() when the throwable has no message, so onFailed
                        // always gets non-null text.
                        cb.onFailed(throwable.message ?: throwable.toString())
                    }
                })
        }
    }

}
