package com.yy.mobile.ui.im.msglist

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import app.core.CoreManager
import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.util.log.MLog
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.IImMyMessageCore
import e.b.a.b.b_2

class MsgPagePresenter(view: MsgPageContract.IView) :
    BasePresenter<MsgPageContract.IView, MsgPageContract.IModel>(),
    MsgPageContract.IPresenter {

    /**
     * Being static, this map is shared by every presenter instance and outlives any single page.
     */
    companion object {
        // In-channel state per uid, kept only for users currently in a channel
        @JvmStatic
        val cacheUserChannelState = HashMap<Long, UserInChannelInfo>()
    }

    var isRefreshChannelState = false

    init {
        bindView(view)
        isRefreshChannelState = true
    }

    override fun createModel(): MsgPageModel {
        return MsgPageModel()
    }

    override fun getMsgLit(
        isLoadMore: Boolean,
        take: Long,
        maxTime: Long,
        unReadReceiveGiftCount: Long
    ) {
        mModel
            .getMsgLit(take, maxTime, unReadReceiveGiftCount)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe({
                // This list holds cached black-listed uids plus senders already in
                // mineMessageLinkedHashMap. Excluding both means appendMsgPageList and the channel
                // query get only senders not yet held.
                val blackList = ArrayList<Long>()
                val blackListDefaultUids = (CoreManager.getCore(IImBlackListCore::class.java) as IImBlackListCore).cachedBlackList
                blackList.addAll(blackListDefaultUids)
                val otherBlackListDefaultUids = CoreManager.getCore(IImMyMessageCore::class.java).mineMessageLinkedHashMap.entries.map {
                    it.key.senderUid
                }
                blackList.addAll(otherBlackListDefaultUids)
                val uidList = it?.filter { !blackList.contains(it.senderUid) }
                uidList?.toMutableList()?.let {
                    CoreManager.getCore(IImMyMessageCore::class.java).appendMsgPageList(it)
                }
                // The view's list drops only cached black-listed senders, so senders already in
                // the message map still appear here.
                view?.getMsgListResult(
                    isLoadMore,
                    true,
                    it?.filter {
                        !blackListDefaultUids.contains(it.senderUid)
                    },
                    null
                )
                // The flag is set in init, so every load, load-more included, refreshes channel
                // state for the newly appended senders.
                if (isRefreshChannelState) {
                    val listUid = uidList?.map {
                        it.senderUid
                    }
                    listUid?.apply {
                        getChannelStateByUidList(this)
                    }
                }
            }, {
                view?.getMsgListResult(isLoadMore, false, null, it)
                MLog.error("MsgPage", "getMsgLit err:", it)
            })
    }


    @SuppressLint("CheckResult")
    override fun getChannelStateByUidList(uidList: List<Long>) {
        CoreManager.getCore(IFansAndAttentionCore::class.java).queryUserInChannelInfo(uidList)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(b_2.a())
            .subscribe({
                MLog.info(TAG, "getChannelStateByUidLists size:${it.size} ")
                val uidAndTopSid = it?.filter {
                    it.topSid > 0
                }?.map {
                    it.uid
                }
                // Every result is cached first. Requested uids whose topSid is not above 0 are
                // then removed, so only in-channel users stay cached.
                it.forEach { data ->
                    cacheUserChannelState[data.uid] = data
                }
                uidAndTopSid?.let { inChannelUids ->
                    uidList.forEach {
                        if (!inChannelUids.contains(it)) {
                            cacheUserChannelState.remove(it)
                        }
                    }
                }
                // The whole requested list is passed, not just in-channel uids, because cache
                // entries for some of them may have been removed.
                view?.updateInChannel(uidList)
            }, {
                MLog.error(TAG, "getChannelStateByUidList err:", it)
            })
    }


}
