/*
 * Asks the model for the online-play tabs and hands the outcome to the bound view. The view is
 * bound in init, createModel returns an OnlinePlayTabModel, and each callback reaches the view
 * only while view is non-null.
 */
package com.yy.mobile.ui.home.square.onlineplay

import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypUser
import com.garvato.business.base.ICallBack

class OnlinePlayTabPresenter(view: OnlinePlayTabContract.IView) :
    BasePresenter<OnlinePlayTabContract.IView, OnlinePlayTabContract.IModel>(),
    OnlinePlayTabContract.IPresenter {

    init {
        bindView(view)
    }

    override fun getOnlinePlayTab() {
        MLog.info("jsmith", "getOnlinePlayTab")
        mModel.getOnlinePlayTab(object : ICallBack<List<YypUser.OnLinePlayerTabItem>> {
            override fun onFailed(msg: String) {
                // When view is null the result is dropped without logging.
                view?.let {
                    it.getOnlinePlayTabFailed(msg)
                }
            }

            override fun onSuccessed(model: List<YypUser.OnLinePlayerTabItem>) {
                view?.let {
                    it.getOnlinePlayTabSuc(model)
                }
            }

        })
    }


    override fun createModel(): OnlinePlayTabContract.IModel {
        return OnlinePlayTabModel()
    }

}
