/*
 * Declares the message list screen's three roles. The presenter fetches a page of messages and the
 * in-channel state of a uid list. The model returns both as Maybe streams. The view receives the
 * page result and the uids whose channel state was refreshed.
 */
package com.yy.mobile.ui.im.msglist

import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.MyMessageInfo
import io.reactivex.Maybe

class MsgPageContract {
    interface IPresenter : IBasePresenter {
        /**
         * isLoadMore is only handed back to the view's result callback, while take, maxTime and
         * unReadReceiveGiftCount are passed on to the model.
         */
        fun getMsgLit(
            isLoadMore: Boolean = false, take: Long = 20L, maxTime: Long = -666L,
            unReadReceiveGiftCount: Long = 0L
        )

        fun getChannelStateByUidList(uidList: List<Long>)
    }

    interface IView : IBaseView {
        fun getMsgListResult(
            isLoadMore: Boolean = false, isSuc: Boolean, data: List<MyMessageInfo>?,
            throwable: Throwable?
        )

        fun updateInChannel(uidList: List<Long>)
    }

    interface IModel : IBaseModel {
        fun getMsgLit(
            take: Long = 20L, maxTime: Long = -666L,
            unReadReceiveGiftCount: Long = 0L
        ): Maybe<List<MyMessageInfo>>

        fun getChannelStateByUidList(uidList: List<Long>): Maybe<List<UserInChannelInfo>>
    }
}
