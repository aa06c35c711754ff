/*
 * Process-wide holder for the users currently in a channel. requestOnChannelList fetches page 1,
 * size 20, for the signed-in user and posts the response to onChannelUsers, and observers read it
 * from there.
 */
package com.yy.mobile.ui.im.model

import androidx.lifecycle.MutableLiveData
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp
import io.reactivex.disposables.Disposable

object OnChannelUsersModel {
    private val TAG = "OnChannelUsersModel"

    val onChannelUsers = MutableLiveData<PageQueryCulUserListResp>()


    fun isNotEmptyOnlineUser(): Boolean {
        return onChannelUsers.value?.data?.data.isNullOrEmpty().not()

    }

    //订阅
    private var dispose: Disposable? = null


    //请求频道列表,做了唯一订阅处理
    fun requestOnChannelList() {
        // Returns early while an earlier subscription is still live, so overlapping calls do not
        // start a second fetch.
        if (dispose?.isDisposed?.not() == true) {
            return
        }
        MLog.info(TAG, "requestOnChannelList")
        dispose =
            CoreManager.getCore<IFansAndAttentionCore>(IFansAndAttentionCore::class.java).requestOnChannelList(
                CoreManager.getAuthCore().userId, 1, 20
            )
                .subscribe({
                    // postValue lets the result be delivered from a background thread.
                    onChannelUsers.postValue(it)
                    dispose?.dispose()
                }, {
                    MLog.error(TAG, "err", it)
                    dispose?.dispose()
                })

    }

}
