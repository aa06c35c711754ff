/*
 * Pages through the list of users in channels, 20 per page, with results delivered on the main
 * thread. A successful page goes to getInChannelUsers, and a failure posts 1 to
 * getInChannelUsersFailed. The request passes the logged-in user's id taken from the auth core.
 * The uid constructor argument is stored but not used in the request.
 */
package com.yy.mobile.lifecycle

import androidx.lifecycle.MutableLiveData
import app.core.CoreManager
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class InChannelViewModel(uid: Long) {
    val TAG = "InChannelViewModel"
    var getInChannelUsers = MutableLiveData<RefreshRspData>()
    var getInChannelUsersFailed = MutableLiveData<Int?>()

    val uid: Long
    /**
     * Starts at 0, so a load-more call before any refresh asks for page 0. A refresh resets it to
     * 1, and it advances only when a page comes back full.
     */
    var currentPage = 0
    var requestDataDisposable: Disposable? = null

    fun requestData(loadMore: Boolean) {
        if (!loadMore) {
            currentPage = 1
        }
        // Disposing the earlier subscription stops a slower, older reply from publishing after the
        // new one.
        if (requestDataDisposable != null) requestDataDisposable!!.dispose()
        requestDataDisposable = CoreManager.getCore(IFansAndAttentionCore::class.java)
            .requestOnChannelList(CoreManager.getAuthCore().userId, currentPage, 20)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<PageQueryCulUserListResp?> {
                override fun accept(resp: PageQueryCulUserListResp?) {
                    val followedChannelInfoList = makeData(
                        (resp!!.data as PageQueryCulUserListResp.Payload).data, loadMore
                    )
                    // hasMore is true when at least 20 items arrive. Example: 20 items on page 1
                    // gives hasMore true and moves currentPage to 2, while 19 items gives false
                    // and leaves it at 1.
                    getInChannelUsers.setValue(RefreshRspData(FP.size(followedChannelInfoList) >= 20, loadMore, followedChannelInfoList))
                    MLog.info(TAG, "requestData :" + FP.size((resp.data as PageQueryCulUserListResp.Payload).data))
                    if (FP.size((resp.data as PageQueryCulUserListResp.Payload).data) >= 20) {
                        currentPage += 1
                    }
                }
            }, object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                    MLog.error(TAG, "err happen:", throwable)
                    getInChannelUsersFailed.setValue(1)
                }
            })
    }

    /**
     * Returns the received list as it is.
     */
    private fun makeData(data: List<UserInChannelInfo>, loadMore: Boolean): List<UserInChannelInfo> {
        var inChannelUserInfos = data
        return inChannelUserInfos
    }

    init {
        this.uid = uid
    }
}
