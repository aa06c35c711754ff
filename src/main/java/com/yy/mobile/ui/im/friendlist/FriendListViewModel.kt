/*
 * Keeps a sorted copy of the friend list for a screen and tells observers how to redraw it through
 * friendListRefreshLiveData. init registers the model as a core client and observes the friend
 * core's live data, and onCleared undoes both. On each friend-list change the whole friendList is
 * copied into data, online friends are sorted first, and a refresh is posted. The online-status
 * and remark callbacks reuse data, either resorting it or posting an ItemUpdate for a single row.
 */
package com.yy.mobile.ui.im.friendlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import app.core.CoreClient
import app.core.CoreManager
import app.im.chat2.ImUserInfoRecord

import com.garvato.business.im.IImFriendClient
import com.garvato.business.im.IImFriendCore
import com.garvato.business.user.UserInfo

import com.yy.mobile.util.log.MLog

import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap

class FriendListViewModel: ViewModel() {

    val TAG = "FriendListViewModel"

    /**
     * Shared with the screen, which reads rows from it; it is cleared and refilled on every
     * friend-list change.
     */
    val data: MutableList<ImUserInfoRecord> = arrayListOf()

    private val mFriendListRefreshLiveData = MutableLiveData<FriendListUpdate>()

    val friendListRefreshLiveData: LiveData<FriendListUpdate>
        get() = mFriendListRefreshLiveData

    // online friends first
    private val friendComparator by lazy {
        // Online maps to 1 and Offline or Invisible to 0, so right minus left is negative when
        // only s is online and puts s first; the stable sort keeps the existing order within each
        // group.
        Comparator<ImUserInfoRecord> { s, t ->
            if (s == null || t == null) {
                0
            } else {
                val left = if (s.onlineStatus == UserInfo.OnlineState.Offline || s.onlineStatus == UserInfo.OnlineState.Invisible) 0 else 1
                val right = if (t.onlineStatus == UserInfo.OnlineState.Offline || t.onlineStatus == UserInfo.OnlineState.Invisible) 0 else 1
                return@Comparator right - left
            }
        }
    }

    /**
     * The emitted map is used only for its size in the log; the rows are reread from the core's
     * friendList.
     */
    private val friendDataObserver: Observer<ConcurrentHashMap<Long, ImUserInfoRecord>> =
        Observer {
            MLog.info(TAG, "imFriendInfoList data change size:${it.size}")
            data.clear()
            data.addAll((CoreManager.getCore(
                IImFriendCore::class.java
            ) as IImFriendCore).friendList)
            MLog.info(TAG, "friend data list size:${data.size}")
            data.sortWith(friendComparator)
            refreshFriendList()
        }

    init {
        CoreManager.addClient(this)
        // observeForever is not tied to any lifecycle, so the matching removeObserver in onCleared
        // is needed to stop callbacks after the model is gone.
        CoreManager.getCore(IImFriendCore::class.java).friendListLiveData.observeForever(friendDataObserver)
    }

    override fun onCleared() {
        super.onCleared()
        CoreManager.removeClient(this)
        CoreManager.getCore(IImFriendCore::class.java).friendListLiveData.removeObserver(friendDataObserver)
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onFriendOnlineStatusUpdate(onlineList: List<Long>) {
        MLog.info(TAG, "onFriendOnlineStatusUpdate onlineList: size: ${onlineList.size}")
        // Resorts the existing records in place without reloading them from the core.
        data.sortWith(friendComparator)
        refreshFriendList()
    }

    fun refreshFriendList() {
        MLog.info(TAG, "refreshFriendList: size: ${data.size}")
        // postValue may be called from any thread; several posts before the main thread runs can
        // merge, and then only the last one is delivered.
        if (data.isEmpty()) { mFriendListRefreshLiveData.postValue(UpdateNoData) }
        else { mFriendListRefreshLiveData.postValue(FriendListRefresh) }
    }

    fun requestFriendList(){
        MLog.info(TAG, "requestFriendList")
        CoreManager.getCore(IImFriendCore::class.java).reqFriendListFromNet()
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun updateFriendRemarkInfo(uid:Long, remark:String){
        MLog.info(TAG, "updateFriendRemarkInfo: $uid $remark")

        // Yields -1 when no record has this uid, and that -1 is posted as the position.
        val index = data.indexOfFirst {
            it.id == uid
        }

        mFriendListRefreshLiveData.postValue(ItemUpdate(index))
    }
}
