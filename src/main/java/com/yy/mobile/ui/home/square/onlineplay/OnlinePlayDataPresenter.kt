/*
 * Requests a page of online users from OnlinePlayDataModel and runs the request off the main
 * thread with a lifecycle binding, a timeout and retries. It then hands the outcome to the bound
 * view on the main thread. Success, a failed result and a stream error all report back with the
 * same page number the caller passed in.
 */
package com.yy.mobile.ui.home.square.onlineplay

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OnlinePlayDataPresenter(view: OnlinePlayDataContract.IView) :
    BasePresenter<OnlinePlayDataContract.IView, OnlinePlayDataContract.IModel>(),
    OnlinePlayDataContract.IPresenter {
    /**
     * Binding in init means getView() can return the view as soon as construction finishes.
     */
    init {
        bindView(view)
    }

    @SuppressLint("CheckResult")
    override fun getOnlinePlayData(page: Int, pageSize: Int, sex: String?) {
        // Order matters here. The 5-second timeout comes before retryWhen, so a timeout is passed
        // to RetryHandler (created with 2) and may resubscribe, which sends a fresh request
        // through the model. subscribeOn(io) runs the model's Maybe.create body on the io
        // scheduler, and observeOn delivers both callbacks on the main thread. The composed
        // transformer is tied to ON_DESTROY.
        mModel.getOnlinePlayData(page, pageSize, sex)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .timeout(5, TimeUnit.SECONDS)
            .retryWhen(
                RetryHandler(
                    2,
                    "$TAG.getOnlinePlayData"
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ data ->
                getView()?.apply {
                    // A delivered result can still be a failure by its own isSuccess flag. In that
                    // case its message, or an empty string when the message is null, goes to the
                    // failure callback.
                    if(data.isSuccess){
                        getOnlinePlayDataSuc(page, data)
                    } else {
                        getOnlinePlayDataFailed(page, data.message ?: "")
                    }
                }
            }, { error ->
                MLog.info(
                    TAG,
                    "getOnlinePlayData error :%s",
                    error?.message ?: ""
                )

                // Stream errors, such as a timeout left after retries, a network failure or a
                // parse failure, reach the view with an empty message; the detail goes only to the
                // log. When getView() is null, no callback is made.
                getView()?.apply {
                    getOnlinePlayDataFailed(page, "")
                }
            })
    }

    /**
     * Each presenter builds its own OnlinePlayDataModel instance.
     */
    override fun createModel(): OnlinePlayDataContract.IModel {
        return OnlinePlayDataModel()
    }

    companion object {
        const val TAG = "OnlinePlayDataPresenter"
    }
}
