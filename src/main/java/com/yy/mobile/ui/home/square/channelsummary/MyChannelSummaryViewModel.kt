/*
 * Backs a channel summary screen: the user's joined and owned channels, favourites merged with
 * recommendations, recently visited channels, and the actions to create, quit, unfavourite or
 * remove them. Each query is an RxJava chain whose Disposable sits in its own field; the chain is
 * disposed before the same query is sent again, and all chains are disposed in onCleared. Results
 * are turned into MyChannelSummaryItem lists tagged by SummaryType and published through LiveData.
 * createMyChannel relies on the queryMyClub callback to see whether an owned channel already
 * exists. The favourite listener and the recent-visit stream are set up in init and torn down in
 * onCleared.
 */
package com.yy.mobile.ui.home.square.channelsummary

import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.trello.rxlifecycle3.RxLifecycle
import app.auth.LoginManager
import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.home.square.channelsummary.model.MyChannelSummaryItem
import com.yy.mobile.ui.home.square.channelsummary.model.SummaryType
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.channel.recommend.IChannelRecommendCore
import com.garvato.business.collect.ICollectCore
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.sydedex.IChannelOutlineCore
import com.garvato.business.sydedex.channel.MobileChannelInfo
import com.garvato.business.recent.IRecentVisitCore
import com.garvato.business.strategy.IProtocol
import com.garvato.business.strategy.IServiceApiCore

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

/**
 * Implements the favourite-result listener so that favourite changes reported by
 * IChannelOutlineCore arrive in onFavChannelResult for as long as the view model is registered.
 */
class MyChannelSummaryViewModel : ViewModel(), IChannelOutlineCore.OnFavChannelResultListener {

    companion object {
        private const val TAG = "MyChannelSummary"
    }

    private val mCreateChannelLiveData = MutableLiveData<ChannelCreateResult>()
    /**
     * Holds the laid-out channel section: Header, then MyItem entries or one Empty, then Footer,
     * as built in queryMyClub.
     */
    private val mMyChannelLiveData = MutableLiveData<List<MyChannelSummaryItem>>()
    private val mMyFavLiveData = MutableLiveData<List<MyChannelSummaryItem>>()
    private val mMyRecentLiveData = MutableLiveData<List<MyChannelSummaryItem>>()
    /**
     * Holds the raw ClubItem list, or a single Empty item when the user has joined no channel;
     * null after a failed query.
     */
    private val mMyClubLiveData = MutableLiveData<List<MyChannelSummaryItem>>()
    /**
     * Single removal events; the type says which list to drop topSid from: FavItem after an
     * unfavourite, ClubItem after quitting.
     */
    private val mChannelDelLiveData = MutableLiveData<ChannelDelete>()
    /**
     * init binds the recent-visit stream until this subject emits DESTROY, and onCleared emits
     * DESTROY.
     */
    val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create<FragmentEvent>()

    /**
     * One slot per kind of request, so starting a request cancels only the earlier request of the
     * same kind.
     */
    private var disposeMyFav: Disposable? = null
    private var disposeMyRecent: Disposable? = null
    private var disposeMyClub: Disposable? = null
    private var disposeCreateChannel: Disposable? = null
    private var disposeDelMyRecent: Disposable? = null
    private var disposeQuitGuild: Disposable? = null
    private var disposeCheckRealName: Disposable? = null

    sealed class ChannelCreateResultType {
        object Success : ChannelCreateResultType()
        object Error : ChannelCreateResultType()
        /**
         * Chosen when the channel section already contains a MyItem, meaning the user already owns
         * a channel.
         */
        object MaxLimited : ChannelCreateResultType()
    }

    /**
     * channelInfo is set only together with Success; Error and MaxLimited carry null.
     */
    data class ChannelCreateResult(val channelInfo: MobileChannelInfo? = null, val resultType: ChannelCreateResultType)
    data class ChannelDelete(val topSid: Long, val type: SummaryType)

    val channelDelLiveData: LiveData<ChannelDelete>
        get() = mChannelDelLiveData

    fun getCreateChannelLiveData(): LiveData<ChannelCreateResult> {
        return mCreateChannelLiveData
    }

    fun getMyChannelLiveData(): LiveData<List<MyChannelSummaryItem>> {
        return mMyChannelLiveData
    }

    fun getMyFavLiveData(): LiveData<List<MyChannelSummaryItem>> {
        return mMyFavLiveData
    }

    fun getMyRecentLiveData(): LiveData<List<MyChannelSummaryItem>> {
        return mMyRecentLiveData
    }

    fun getMyClubLiveData(): LiveData<List<MyChannelSummaryItem>> {
        return mMyClubLiveData
    }

    init {
        // Every emission of the recent-visit list replaces the recent LiveData with RecentItem
        // entries, or with one Empty entry when the list is empty; for example, two visits become
        // two RecentItem items.
        disposeDelMyRecent = (CoreManager.getCore(IRecentVisitCore::class.java) as IRecentVisitCore).recentObservable
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY))
                .map {
                    val list = arrayListOf<MyChannelSummaryItem>()
                    if (it.isEmpty()) {
                        list.add(MyChannelSummaryItem(SummaryType.Empty))
                    } else {
                        for (item in it) {
                            list.add(MyChannelSummaryItem(SummaryType.RecentItem, item))
                        }
                    }
                    list
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mMyRecentLiveData.value = it
                    MLog.info(TAG, "del recent suc")
                }, {
                    MLog.info(TAG, "del recent error: %s", it)
                })
        // Paired with removeObserverFavChannel in onCleared.
        CoreManager.getCore(IChannelOutlineCore::class.java).addObserverFavChannel(this)
    }

    /**
     * Accepts null and skips chains that have already been disposed, so it can be called on any
     * field at any time.
     */
    private fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Nothing here changes LiveData; the lists are updated only in onFavChannelResult when the
     * core reports the outcome.
     */
    fun cancelFav(topSid: Long) {
        MLog.info(TAG, "cancelFav topSid:" + topSid)
        CoreManager.getCore(IChannelOutlineCore::class.java).cancelCollect(topSid)
    }

    /**
     * The callback gets this view model and whether real-name verification is still needed. It is
     * true only when config requires it and the status request answers false. A request error or
     * config turned off both give false, and the off case answers synchronously.
     */
    fun checkNeedRealName(checkNeed: (MyChannelSummaryViewModel, Boolean) -> Unit) {
        if ((CoreManager.getCore(ISystemConfigCore::class.java) as ISystemConfigCore).createChannelNeedRealname) {
            // Drops an earlier check that is still pending, so only the latest caller's callback
            // runs.
            dispose(disposeCheckRealName)
            disposeCheckRealName = CoreManager.getAuthCore().reqRealNameStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it) {
                            checkNeed.invoke(this, false)
                        } else {
                            checkNeed.invoke(this, true)
                        }
                    }, { checkNeed.invoke(this, false) })
        } else {
            checkNeed.invoke(this, false)
        }
    }

    fun createMyChannel() {
        MLog.info(TAG, "createMyChannel")
        // queryMyClub delivers its callback from the io scheduler, which is why the results below
        // are posted rather than set.
        queryMyClub {
            if (it == null) {
                mCreateChannelLiveData.postValue(ChannelCreateResult(null, ChannelCreateResultType.Error))
                SingleToastUtil.showToast("创建频道时发生异常，请稍后再试")
                MLog.info(TAG, "createMyChannel queryMyClub err")
            } else {
                // MyItem entries appear only for clubs the user owns, so any MyItem means an owned
                // channel exists.
                val hasMyItem = it.any { it.type == SummaryType.MyItem }
                if (hasMyItem) {
                    mCreateChannelLiveData.postValue(ChannelCreateResult(null, ChannelCreateResultType.MaxLimited))
                    SingleToastUtil.showToast("每人最多创建一个频道")
                } else {
                    dispose(disposeCreateChannel)
                    // Fetches the user with a 5 second timeout; a timeout goes to the error
                    // handler. A stream that completes without a value goes to the completion
                    // handler, so every path ends in a create result.
                    disposeCreateChannel = CoreManager.getUserCore().getUser(CoreManager.getAuthCore().userId)
                            .timeout(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .flatMap {
                                // With an empty nickname the stream completes with no value, and
                                // the completion handler posts Error.
                                if (FP.empty(it.nickName)) {
                                    MLog.info(TAG, "createMyChannel nick is null")
                                    SingleToastUtil.showToast("获取个人信息失败，请重试")
                                    return@flatMap Maybe.empty()
                                }
                                // Emoji are removed and the name is cut to five characters; for
                                // example, "abcdefg" becomes "abcde". Shorter names are kept as
                                // they are.
                                val nickName = StringUtils.filterEmoji(it.nickName).let { origin ->
                                    if (origin.length > 5) {
                                        origin.substring(0, 5)
                                    } else {
                                        origin
                                    }
                                }
                                // The channel name is the shortened nickname plus a fixed suffix;
                                // the other arguments are fixed literals and the current user id.
                                CoreManager.getCore(IServiceApiCore::class.java)
                                        .createMobileChannelMaybe("${nickName}的语音频道",
                                                "[]",
                                                CoreManager.getAuthCore().userId,
                                                "",
                                                0,
                                                TAG)
                            }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                MLog.info(TAG, "resp:" + it)
                                // Success needs a non-null response, isSuccess and non-null data;
                                // every other response is treated as Error.
                                if (it != null && it.isSuccess && it.data != null) {
                                    SingleToastUtil.showToast("创建频道成功", Toast.LENGTH_SHORT)
                                    val info = MobileChannelInfo().apply {
                                        channelId = it.data.channelId
                                        channelName = it.data.channelName
                                        topSid = it.data.topSid
                                        // Inside apply this topSid is the one just copied from the
                                        // response, so the new channel's subSid equals its topSid.
                                        subSid = topSid
                                    }
                                    mCreateChannelLiveData.value = ChannelCreateResult(info, ChannelCreateResultType.Success)
                                    // Refreshes the channel section so the new MyItem shows and a
                                    // later create call gets MaxLimited.
                                    queryMyClub()
                                } else {
                                    mCreateChannelLiveData.value = ChannelCreateResult(null, ChannelCreateResultType.Error)
                                    // The server's message is shown when it is present; otherwise
                                    // a fixed fallback text is shown.
                                    SingleToastUtil.showToast(if (it != null) {
                                        if (it.msg.isNullOrEmpty()) {
                                            "创建失败，名称中可能包含表情、空格或其他特殊字符"
                                        } else {
                                            it.msg
                                        }
                                    } else {
                                        "创建失败，名称中可能包含表情、空格或其他特殊字符"
                                    })
                                }
                            }, {
                                // Covers the user-fetch timeout and any error from the create
                                // call.
                                mCreateChannelLiveData.value = ChannelCreateResult(null, ChannelCreateResultType.Error)
                                SingleToastUtil.showToast("创建频道时发生异常，请稍后再试")
                                MLog.info(TAG, "createMyChannel err:" + it)
                            }, {
                                mCreateChannelLiveData.value = ChannelCreateResult(null, ChannelCreateResultType.Error)
                            })
                }
            }
        }
    }

    /**
     * Sends the removal request only; this method changes no LiveData itself.
     */
    fun deleteRecent(topSid: Long) {
        MLog.info(TAG, "deleteRecent topSid:" + topSid)
        CoreManager.getRecentVisitCore().reqRemoveVisitChannelList(topSid)
    }

    /**
     * Unregisters the listener, ends the lifecycle-bound recent stream, and then disposes every
     * request slot.
     */
    override fun onCleared() {
        super.onCleared()
        CoreManager.getCore(IChannelOutlineCore::class.java).removeObserverFavChannel(this)
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        MLog.info(TAG, "onCleared")
        dispose(disposeMyFav)
        dispose(disposeMyRecent)
        dispose(disposeMyClub)
        dispose(disposeCreateChannel)
        dispose(disposeDelMyRecent)
        dispose(disposeQuitGuild)
        dispose(disposeCheckRealName)
    }

    /**
     * A successful favouriting refetches the whole favourite list. A successful unfavouriting
     * only emits a FavItem delete for result.topSid. Failures change nothing.
     */
    override fun onFavChannelResult(result: IChannelOutlineCore.FavResult) {
        if (result.fav && result.success) {
            queryMyFav()
        } else if (!result.fav && result.success) {
            mChannelDelLiveData.value = ChannelDelete(result.topSid, SummaryType.FavItem)
        }
    }

    /**
     * Optional callback receives the laid-out channel section, not the raw club list, or null on
     * failure.
     */
    fun queryMyClub(callback: ((result: List<MyChannelSummaryItem>?) -> Unit)? = null) {
        val uid = LoginManager.getInstanceLazy().userId
        MLog.info(TAG, "queryMyClub uid:" + uid)
        dispose(disposeMyClub)
        // Both mapping and subscription run on the io scheduler. An unsuccessful response throws,
        // which routes to the error handler; null or empty data gives an empty list.
        disposeMyClub = CoreManager.getCore(IServiceApiCore::class.java)
                .queryAllMyChannelMaybe(uid, TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map<MutableList<MyChannelSummaryItem>> { resp ->
                    MLog.info(TAG, "queryMyClub resp:" + resp)
                    if (resp.isSuccess) {
                        val list = arrayListOf<MyChannelSummaryItem>()
                        resp.data?.let {
                            if (it.isNotEmpty()) {
                                for (game in it) {
                                    list.add(MyChannelSummaryItem(SummaryType.ClubItem, game))
                                }
                            }
                        }
                        list
                    } else {
                        throw Exception(resp.msg)
                    }
                }
                .subscribe({
                    MLog.info(TAG, "myClub: " + it)
                    // Layout examples: three clubs with one owned gives [Header, MyItem, Footer];
                    // three clubs with none owned gives [Header, Empty, Footer]; no clubs gives
                    // [Header, Empty, Footer] and the club list [Empty]. Every owned club adds its
                    // own MyItem.
                    var needAddHooterMyItem = false
                    val copyList = arrayListOf<MyChannelSummaryItem>()
                    copyList.add(MyChannelSummaryItem(SummaryType.Header))
                    if (it.isEmpty()) {
                        // 没有加入任何频道
                        it.add(MyChannelSummaryItem(SummaryType.Empty))
                        copyList.add(MyChannelSummaryItem(SummaryType.Empty))
                    } else {
                        // Starts by assuming no owned channel; the loop clears the flag as soon as
                        // it finds one.
                        needAddHooterMyItem = true
                        for (item in it) {
                            if (item.type == SummaryType.ClubItem && item.info?.isOwner == true) {
                                copyList.add(MyChannelSummaryItem(SummaryType.MyItem, item.info))
                                needAddHooterMyItem = false
                            }
                        }
                    }
                    if (needAddHooterMyItem) {
                        copyList.add(MyChannelSummaryItem(SummaryType.Empty))
                    }
                    copyList.add(MyChannelSummaryItem(SummaryType.Footer))
                    // postValue is required because this handler runs on the io scheduler.
                    mMyChannelLiveData.postValue(copyList)
                    mMyClubLiveData.postValue(it)
                    callback?.invoke(copyList)
                }, {
                    // Observers of both lists must handle null, which marks a failed query.
                    mMyChannelLiveData.postValue(null)
                    mMyClubLiveData.postValue(null)
                    callback?.invoke(null)
                    MLog.info(TAG, "myClub err=" + it)
                })
    }

    /**
     * Merges recommendations and favourites into one list. Each source turns its own errors into
     * an empty list, so a failure in one does not drop the other. Only the favourite source has a
     * 5 second timeout.
     */
    fun queryMyFav() {
        MLog.info(TAG, "queryMyFav")
        dispose(disposeMyFav)
        val obFav = CoreManager.getCore(ICollectCore::class.java)
                .queryCollectList()
                .subscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.SECONDS)
                .map {
                    val list = arrayListOf<MyChannelSummaryItem>()
                    if (it.isNotEmpty()) {
                        for (fav in it) {
                            list.add(MyChannelSummaryItem(SummaryType.FavItem, fav))
                        }
                    }
                    list
                }.onErrorReturn {
                    MLog.info(TAG, "obFav error:" + it)
                    arrayListOf()
                }.toObservable()
        val obRecommend = CoreManager.getCore(IChannelRecommendCore::class.java)
                .getRecommendAmuseList(YypRecommend.RecommendScene.collectionChannel)
                .subscribeOn(Schedulers.io())
                .map {
                    val list = arrayListOf<MyChannelSummaryItem>()
                    if (it.isNotEmpty()) {
                        for (recommend in it) {
                            // Recommendation items have no channel info and carry the recommend
                            // entry as the third argument.
                            list.add(MyChannelSummaryItem(SummaryType.RecommendItem, null, recommend))
                        }
                    }
                    list
                }.onErrorReturn {
                    MLog.info(TAG, "obRecommend error:" + it)
                    arrayListOf()
                }.toObservable()
        // Recommendations come first and favourites are appended to that same list; for example, 2
        // recommendations and 3 favourites give [R, R, F, F, F]. When both are empty the result is
        // a single Empty item.
        disposeMyFav = Observable.zip(obRecommend,
                obFav,
                BiFunction<MutableList<MyChannelSummaryItem>, MutableList<MyChannelSummaryItem>, MutableList<MyChannelSummaryItem>> { t1, t2 ->
                    MLog.info(TAG, "obRecommend:" + t1 + "\nobFav:" + t2)
                    if (t1.isEmpty() && t2.isEmpty()) {
                        t1.add(MyChannelSummaryItem(SummaryType.Empty))
                    } else {
                        t1.addAll(t2)
                    }
                    t1
                })
                .compose(RxUtils.applyObservableSchedulers())
                .subscribe({
                    mMyFavLiveData.value = it
                }, {
                    MLog.info(TAG, " err:" + it)
                })
    }

    /**
     * A one-time fetch that uses the same mapping as the recent stream in init: RecentItem
     * entries, or one Empty entry.
     */
    fun queryMyRecent() {
        MLog.info(TAG, "queryMyRecent")
        dispose(disposeMyRecent)
        disposeMyRecent = CoreManager.getCore(IRecentVisitCore::class.java)
                .reqRecentVisitChannelList()
                .map {
                    val list = arrayListOf<MyChannelSummaryItem>()
                    if (it.isEmpty()) {
                        list.add(MyChannelSummaryItem(SummaryType.Empty))
                    } else {
                        for (item in it) {
                            list.add(MyChannelSummaryItem(SummaryType.RecentItem, item))
                        }
                    }
                    list
                }.compose(RxUtils.applyMaybeSchedulers())
                .subscribe({
                    mMyRecentLiveData.value = it
                }, {
                    MLog.info(TAG, "reqRecentVisitChannelList error: %s", it)
                })
    }

    /**
     * On a successful response the view is told to remove the ClubItem for topSid; the club lists
     * are not fetched again. A null response, an unsuccessful response or an error only shows a
     * failure toast.
     */
    fun quitChannelGuild(topSid: Long) {
        dispose(disposeQuitGuild)
        disposeQuitGuild = CoreManager.getCore(IProtocol::class.java)
                .quitGuild(topSid, LoginManager.getInstanceLazy().userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "quitGuild:resp=%s ", it)
                    if (it != null && it.isSuccess) {
                        SingleToastUtil.showToast("操作成功")
                        mChannelDelLiveData.value = ChannelDelete(topSid, SummaryType.ClubItem)
                    } else {
                        SingleToastUtil.showToast("操作失败")
                    }
                }, {
                    MLog.info(TAG, "quitGuild: fail error=%s", it)
                    SingleToastUtil.showToast("操作失败")
                })
    }
}

/**
 * File-level constant with the same text as the companion's TAG.
 */
const val TAG = "MyChannelSummary"
