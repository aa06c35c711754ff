/*
 * Builds a follow tab from three sources: IM friends who are online and in a channel, followed
 * users with their channel presence plus optional recommendations, and a widget layout from the
 * magic core. loadData starts all three requests. Each result arrives on the main thread, writes
 * its own part of the shared mFollowData and calls refreshView. refreshView merges bursts of
 * updates into one render of a single MagicList. The attention list is not read from its request
 * call; it is handled in getMyAttentionListSuccess. ImStore friend events and several core client
 * callbacks all re-run getFriendChannelInfo, and every Rx subscription ends at fragment DESTROY.
 */
package com.yy.mobile.ui.home.amuse

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.ui.widget.creator.MagicViewCreator
import com.yy.magerpage.ui.widget.view.collection.MagicList
import com.yy.mobile.model.StateChangedEventArgs
import com.yy.mobile.ui.home.amuse.data.FollowData
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.auth.IAuthClient
import com.garvato.business.channel.recommend.IRecommendCore
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.contacts.IContactsClient
import com.garvato.business.follow.FollowService
import com.garvato.business.follow.IFansAndAttentionClient
import com.garvato.business.follow.MyAttentionInfo
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.IImFriendClient
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.ImContact
import com.garvato.business.im.ImFriendInfo
import com.garvato.business.im.model.action.FriendInfoUpdatedAction
import com.garvato.business.im.model.action.FriendListUpdatedAction
import com.garvato.business.im.model.action.FriendStatusUpdatedAction
import app.scope.ImStore
import com.garvato.business.im.model.store.state.ImState
import com.garvato.business.im.sdkwrapper.ImOnlineStatusInfo
import com.garvato.business.magic.IMagicCore
import com.garvato.business.strategy.StrategyCore
import com.garvato.business.user.UserInfo
import com.garvato.business.user.UserInfoClient
import app.core.CoreClient
import com.garvato.common.core.CoreError
import app.core.CoreManager
import com.ixnofen.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Members used but not declared here, such as mRefreshView, refreshComplete and bindUntilEvent,
 * come from the supertype.
 */
class AmuseFollowFragment : BaseAmusePagerFragment() {

    override fun getRefreshViewId(): Int = R.id.refreshView

    override fun getLayoutId(): Int = com.duowan.sydedex.R.layout.fragment_amuse_follow

    /**
     * Pending 40 ms render timer; kept so refreshView can cancel it. Null until the first render
     * is scheduled.
     */
    private var mRefreshTimerDispose: Disposable? = null
    /**
     * Created on the first render and reused afterwards through updateModel.
     */
    private var mMagicView: MagicList? = null

    /**
     * Set in initView. The render timer dereferences it, so a render firing before initView would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var container: ViewGroup

    /**
     * Shared state: each async callback writes its own fields, and every render rebuilds the whole
     * model from it through makeMagicModel.
     */
    internal val mFollowData = FollowData()

    @SuppressLint("CheckResult")
    override fun initView(root: View) {
        mRefreshView?.f(true)
        mRefreshView?.b(false)
        container = root.findViewById<ViewGroup>(R.id.containerView)

        // Reload the follow data every five minutes while the fragment is alive
        Observable.interval(5L, TimeUnit.MINUTES).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    loadData();
                }
                // Subscribed once per initView. The interval's first tick comes after five
                // minutes, so the first load comes from onResume.
                checkImFriendUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads all three sources and schedules another statistics report.
        loadData()
        wellatoReport();
    }

    /**
     * Pull to refresh does the same as resume; refreshComplete(false) in refreshView ends the
     * refresh state.
     */
    override fun onRefresh() {
        loadData()
        wellatoReport()
    }

    /**
     * Empty because the attention list is requested only as page 1 with 15 entries.
     */
    override fun onLoadMore() {

    }

    @SuppressLint("CheckResult")
    private fun wellatoReport() {
        // The one-second delay gives requests started just before by loadData time to land.
        // Whatever mFollowData holds at that moment is reported, which may still be data from an
        // earlier load.
        Observable.timer(1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    val friendState: String
                    val friendCount: String
                    // Reports state "1" with the list size when the list is non-empty, otherwise
                    // "2" and "0"; for example, three friends with a positive topSid give ("1",
                    // "3").
                    if (mFollowData.imFriendChannelInfos != null && mFollowData.imFriendChannelInfos!!.isNotEmpty()) {
                        friendState = "1"
                        friendCount = mFollowData.imFriendChannelInfos!!.size.toString()
                    } else {
                        friendState = "2"
                        friendCount = "0"
                    }
                    val attendState: String
                    val attendCount: String
                    if (mFollowData.attendInfos != null && mFollowData.attendInfos!!.isNotEmpty()) {
                        attendState = "1"
                        attendCount = mFollowData.attendInfos!!.size.toString()
                    } else {
                        attendState = "2"
                        attendCount = "0"
                    }
                    CoreManager.getWellatoStatisticCore().reportFriendInChannel(friendState, friendCount)
                    CoreManager.getWellatoStatisticCore().reportAttentionInChannel(attendState, attendCount)
                }, Consumer<Throwable> { RxUtils.errorConsumer("wellatoReport") })
    }

    /**
     * Replaces typeDatas in the shared data; this method does not call refreshView itself.
     */
    fun updateData(datas: MutableList<String>) {
        mFollowData.typeDatas = datas
        mRefreshView?.d(300)
    }

    /**
     * The three requests run independently and their results may arrive in any order. The
     * attention list is fetched for the current auth user id.
     */
    fun loadData() {
        getFriendChannelInfo()
        CoreManager.getCore(StrategyCore::class.java).requestMyAttentionList(CoreManager.getAuthCore().userId, 1, 15)

        getMagice()
    }
    
    internal fun refreshView() {
        // Cancelling the pending timer before scheduling a new one merges calls made within 40 ms
        // into one render with the latest data. For example, friend and magic results arriving 10
        // ms apart produce a single render.
        mRefreshTimerDispose?.dispose()
        mRefreshTimerDispose = Observable.timer(40L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    val ctx: Context? = context
                    // When detached (no context), the view is left alone but refreshComplete still
                    // runs.
                    if (ctx != null) {
                        // The first render creates the list and adds it filling the container.
                        // Later renders only push a new model, so this code adds one MagicList at
                        // most.
                        if (mMagicView == null) {
                            mMagicView = MagicViewCreator.createView(mFollowData.makeMagicModel(), ctx) as MagicList
                            container.addView(mMagicView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        } else {
                            mMagicView?.updateModel(mFollowData.makeMagicModel())
                        }
                    }
                    refreshComplete(false)
                }, Consumer<Throwable> { RxUtils.errorConsumer("refreshView") })
    }

    @SuppressLint("CheckResult")
    private fun getMagice() {
        // Requests the "follow_tab" layout. The result is stored as magicData, which
        // makeMagicModel combines with the other fields.
        CoreManager.getCore(IMagicCore::class.java).requestMagicData("follow_tab", "", BaseWidgetModel::class.java)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<BaseWidgetModel> { t ->
                            mFollowData.magicData = t
                            refreshView()
                        }, Consumer<Throwable> { error -> RxUtils.errorConsumer("getMagice") }
                )
    }

    @SuppressLint("CheckResult")
    private fun getFriendChannelInfo() {
        // Stores the core's friend list. The online filter below reads the store's friend list
        // state instead.
        val imFriends = CoreManager.getCore(IImFriendCore::class.java).getImFriendList()
        mFollowData.imFriends = imFriends

        val friendState = ImStore.INSTANCE.state.friendListState

        // noFriend is the negation of hasFriend().
        mFollowData.noFriend =! friendState.hasFriend()

        val imFriendUids: java.util.ArrayList<Long> = java.util.ArrayList()
        // Keeps a friend only when a status is known and is neither Offline nor Invisible; friends
        // with no status entry are skipped.
        for (uid: Long in friendState.friends) {
            val online = friendState.getFriendStatus(uid)
            if (online != null && (online.onlineState != UserInfo.OnlineState.Offline && online.onlineState != UserInfo.OnlineState.Invisible)) {
                imFriendUids.add(uid)
            }
        }

        // Only online friends are queried. With none, the list is cleared and a render is
        // scheduled, so stale friend entries disappear.
        if (imFriendUids.size > 0) {
            CoreManager.getCore(FollowService::class.java).queryUserInChannelInfo(imFriendUids)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<List<UserInChannelInfo>> {
                        val channelInfoList: MutableList<UserInChannelInfo> = java.util.ArrayList()
                        for (channelInfo in it) {
                            // Keeps only entries with a positive topSid; five online friends, two
                            // of them with topSid 0, leave three.
                            if (channelInfo.topSid > 0) {
                                channelInfoList.add(channelInfo)
                            }
                        }
                        mFollowData.imFriendChannelInfos = channelInfoList
                        refreshView()
                    }, Consumer<Throwable> { RxUtils.errorConsumer("queryUserInChannelInfo") })
        } else {
            mFollowData.imFriendChannelInfos = null
            refreshView()
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient::class)
    @SuppressLint("CheckResult")
    fun getMyAttentionListSuccess(attList: List<MyAttentionInfo>?) {
        // Null and empty lists both set noFollow. They also leave uids empty, which leads to the
        // else branch below.
        mFollowData.noFollow =  (attList == null || attList.isEmpty())
        val uids = java.util.ArrayList<Long>()
        attList?.forEach { uids.add(it.attentionUid) }

        // Two queries on the same uids run in parallel: user info and channel info. Either can
        // finish first, and each schedules a render.
        if (uids.size > 0) {
            CoreManager.getCore(UserInfoClient::class.java).getUserInfoFlowableByList(uids)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<List<UserInfo>> {
                        mFollowData.attendUserInfos = it;
                        refreshView()
                    }, Consumer<Throwable> { RxUtils.errorConsumer("getUserInfoFlowableByList") })

            CoreManager.getCore(FollowService::class.java).queryUserInChannelInfo(uids)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<List<UserInChannelInfo>> {
                        var topUserInfoList: MutableList<UserInChannelInfo> = java.util.ArrayList()
                        for(item in it!!) {
                            if (item.topSid > 0) {
                                topUserInfoList.add(item)
                            }
                        }
                        mFollowData.attendInfos = topUserInfoList;

                        // The preference defaults to true. When it is false, recommendations are
                        // cleared and state "3" is reported.
                        if (!CommonPref.instance().getBoolean("K_SHOW_GUESS_YOU_LIKE", true)) {
                            CoreManager.getWellatoStatisticCore().reportGuessYouLikeState("3")
                            mFollowData.recommendUsers = java.util.ArrayList()
                            refreshView()
                        } else if (topUserInfoList.size <= CoreManager.getCore(ISystemConfigCore::class.java).getMaxFollowCountForRecommend()) {
                            CoreManager.getCore(IRecommendCore::class.java)
                                    .getRecommendUserList(YypRecommend.RecommendScene.myFollow)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<List<YypRecommend.AmuseRecommendUser>> {
                                        mFollowData.recommendUsers = it
                                        if (it.isNotEmpty()) {
                                            val report = ArrayList<String>()
                                            it.forEach {
                                               report.add(it.uid.toString())
                                            }
                                            // Joins the uids with underscores: the list [101, 202]
                                            // prints as "[101, 202]" and becomes "101_202".
                                            CoreManager.getWellatoStatisticCore().reportGuessYouLikeUsers(report.toString().replace("[", "").replace("]", "").replace(", ", "_"))
                                        }
                                        refreshView()
                                        // Reported after every successful recommendation response,
                                        // including an empty one.
                                        CoreManager.getWellatoStatisticCore().reportGuessYouLikeState("1")
                                    }, Consumer<Throwable> { RxUtils.errorConsumer("getRecommendUserList") })
                        } else {
                            CoreManager.getWellatoStatisticCore().reportGuessYouLikeState("2")
                        }
                        // Renders after every channel result, so attendInfos appears without
                        // waiting for recommendations; the recommendation callback renders again
                        // later.
                        refreshView()
                    }, Consumer<Throwable> { RxUtils.errorConsumer("queryUserInChannelInfo") })
        } else {
            // Only attendInfos is cleared; attendUserInfos and recommendUsers keep their previous
            // values.
            mFollowData.attendInfos = null
            refreshView()
        }
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onRequestFriendList(friendList: List<ImFriendInfo>?) {
        // The list contents are not used; getFriendChannelInfo reads the current friend state from
        // ImStore.
        if (FP.size(friendList) > 0) {
            getFriendChannelInfo();
        }
    }

    @SuppressLint("CheckResult")
    private fun checkImFriendUpdate() {
        // Listens to every ImStore state change and reacts only to friend list, friend status and
        // friend info updates. Each match recomputes the online friends and queries their channels
        // again.
        ImStore.INSTANCE.observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .filter { it: StateChangedEventArgs<ImState> ->
            val actionname = it.action
            actionname is FriendListUpdatedAction || actionname is FriendStatusUpdatedAction || actionname is FriendInfoUpdatedAction
        }
        .subscribe(Consumer<StateChangedEventArgs<ImState>> {
            getFriendChannelInfo()
        }, Consumer<Throwable> {error -> RxUtils.errorConsumer("checkImFriendUpdate") })
    }

    /**
     * The parameters of this and the following callbacks are ignored. Each one recomputes friend
     * channel info from the current store state.
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onRequestFriendOnlineStatus(statusMap: MutableMap<Long, ImOnlineStatusInfo>?, error: CoreError?) {
        getFriendChannelInfo()
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onDeleteFriendNotify(uid: Long, error: CoreError?) {
        getFriendChannelInfo()
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onDeleteFriendFolderNotify(folderId: Int, error: CoreError?) {
        getFriendChannelInfo()
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onFriendInfoChangedNotify(info: ImFriendInfo?) {
        getFriendChannelInfo()
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onFriendOnlineStatusChangedNotify(uid: Long, state: UserInfo.OnlineState?) {
        getFriendChannelInfo()
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onAddFriendNotify(uid: Long, folderId: Int, info: ImFriendInfo?) {
        getFriendChannelInfo()
    }

    @CoreClient(coreClientClass = IContactsClient::class)
    fun onGetContactsData(tag: Any?, contacts: Collection<ImContact>?) {
        getFriendChannelInfo()
    }

    /**
     * The attention request uses the auth user id, so after login all sources reload for the
     * signed-in user.
     */
    @CoreClient(coreClientClass = IAuthClient::class)
    override fun onLoginSucceed(uid: Long) {
        loadData()
    }

}
