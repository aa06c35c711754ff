/*
 * Shows a paged list of received gift records, each joined with the local chat message and the
 * channel the sender is in. `loadData` fetches a page from `IDiversion`, looks up messages by
 * sender uid in `IImDbCore`, then looks up channel presence in `IFansAndAttentionCore`, and hands
 * the wrapped rows to `giftRecordAdapter`. `initRxListener` watches message and delete events and
 * re-runs the same two lookups for one uid to refresh the matching row in place. `initView` must
 * create the adapter before the first load and before the listener, since both read
 * `giftRecordAdapter`.
 */
package com.yy.mobile.ui.im.diversion

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.recyclerview.widget.LinearLayoutManager

import app.core.CoreManager
import app.im.model.DeleteMineMessageEvent
import app.im.model.ImMsgDetail

import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.RxBus
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.getValue
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.diversion.IDiversion
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.IImDbCore
import com.garvato.business.im.MyMessageInfo

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_gift_record.*

class GiftRecordFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {

    // Assigned in `initView`, so it stays null until the view exists and every use goes through
    // safe calls.
    private var giftRecordAdapter: GiftRecordAdapter? = null
    // Filled lazily from the empty-view stub by `loadEmptyView`.
    private var emptyView: View? = null

    // Source tag sent with the statistics events; `newInstance` sets it, falling back to `FROM_IM`
    // on null, and it is "0" only for a fragment built without `newInstance`.
    private var from = "0"
    // When this returns true, `navToUser` stops before opening the personal chat.
    private var clickIntercept: ((MyMessageInfo) -> Boolean)? = null
    // When this returns true, an avatar tap does not open the user profile.
    private var clickAvatarIntercept: (() -> Boolean)? = null

    fun setClickAvatarIntercept(clickAvatarIntercept: () -> Boolean) {
        this.clickAvatarIntercept = clickAvatarIntercept
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MLog.debug("DiversionFragment", "onAttach[]")
        //1私聊，2频道页
        CoreManager.getStatisticCore().reportEvent0311_0002(from)
    }

    // Retry handler for the status view: shows loading and reloads the first page.
    override fun getLoadListener(): View.OnClickListener? {
        return View.OnClickListener {
            showLoading()
            loadData(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gift_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    // Turns message updates (by message id) and deletions (by friend uid) into one stream of uids.
    // Uids of zero or below are dropped. Each uid is re-queried for its message, then for its
    // channel info, and the matching visible row is patched. Because `onError` ends an Rx
    // subscription, a single failure stops all later row updates.
    private fun initRxListener() {
        //消息变化
        RxBus.getDefault().register(ImMsgDetail::class.java)
            .compose(RxUtils.applyObservableSchedulers())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .map { item -> item.id } //记录更新 or 记录新增
            .mergeWith(RxBus.getDefault().register(DeleteMineMessageEvent::class.java)
                .compose(RxUtils.applyObservableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map { item -> item.friendId })
            .filter { uid -> uid > 0 }
            .flatMap { uid ->
                CoreManager.getCore(IImDbCore::class.java).queryMyMessagesByUid(arrayListOf(uid))
                    .toObservable()
                    .compose(RxUtils.applyObservableSchedulers())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
            }
            .flatMap { result ->
                CoreManager.getCore(IFansAndAttentionCore::class.java)
                    .queryUserInChannelInfo(result.keys.toList())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .toObservable()
                    .map { result to it }
            }
            .subscribe({ (messageInfoList, userInfoInChannel) ->
                val userInChannelInfoMap = userInfoInChannel?.associateBy { it.uid }
                // Each key returned by the message query is a sender uid; only positive ones are
                // matched against rows.
                messageInfoList.forEach { entry ->
                    if (entry.key > 0) {
                        // `indexOfFirst` finds only the first row from that sender, so later rows
                        // from the same sender keep their old message and channel data.
                        val position = giftRecordAdapter?.data?.indexOfFirst {
                            it as GiftRecordAdapter.GiftRecordItemWrapper
                            it.giftRecord?.fromUid == entry.key
                        } ?: -1 //取不到值的实体不要提示更新,已离开消息列表
                        if (position >= 0) {
                            (giftRecordAdapter?.data?.get(position) as? GiftRecordAdapter.GiftRecordItemWrapper)?.messageInfo =
                                entry.value
                            (giftRecordAdapter?.data?.get(position) as? GiftRecordAdapter.GiftRecordItemWrapper)?.userInChannelInfo =
                                userInChannelInfoMap?.get(entry.key)
                            // Passes 4 as the change payload, the same value logged below, so the
                            // adapter can rebind only part of the row.
                            giftRecordAdapter?.notifyItemChanged(
                                position,
                                4
                            )
                            MLog.info(
                                TAG,
                                "updateItem type:%s uid: %s",
                                4,
                                entry.key
                            )
                        }
                    }
                }
            }, {
                // After this the subscription is finished and no further message events reach the
                // list.
                MLog.error(TAG, "SendChatMsgResultEventArgs err:", it)
            })
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Row size does not depend on the adapter contents, so the layout can skip re-measuring
        // when data changes.
        recyclerView.setHasFixedSize(true)
        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener(this)

        //listener
        val mAdapter = GiftRecordAdapter()
        // Attaches the adapter to the list; the adapter's click listeners are set up afterwards on
        // this instance.
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val item = baseQuickAdapter.getItem(i) as? GiftRecordAdapter.GiftRecordItemWrapper
            if (item != null) {
                navToUser(item)
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_avatar -> {
                    // An intercept that reports true consumes the avatar tap.
                    if (clickAvatarIntercept?.invoke().getValue()) {
                        return@setOnItemChildClickListener
                    }
                    val item = adapter.getItem(i) as? GiftRecordAdapter.GiftRecordItemWrapper
                    if (item != null) {
                        NavigationUtils.toUserInfo(context, item.giftRecord.fromUid)
                    }
                }
                R.id.btn_say_hello -> {
                    val item = adapter.getItem(i) as? GiftRecordAdapter.GiftRecordItemWrapper
                    if (item != null) {
                        val userInChannelInfo = item.userInChannelInfo
                        // A sender currently in a channel is taken to that channel; otherwise the
                        // tap falls back to the same chat navigation as a row tap.
                        if (userInChannelInfo != null && mAdapter.isInChannel(userInChannelInfo)) {
                            NavigationUtils.toSydeDexChannel(
                                context,
                                userInChannelInfo.topSid,
                                userInChannelInfo.subSid
                            )
                        } else {
                            navToUser(item)
                        }
                    }

                }
            }
        }
        // Stored before `loadData`, whose page math and callbacks read this field.
        this.giftRecordAdapter = mAdapter
        // Stays off until a page comes back full (see the success handler).
        smartRefreshLayout.setEnableLoadMore(false)
        showLoading()
        loadData(true)

        // Started after the first load is requested; its row updates only find rows once a page
        // has been shown.
        initRxListener()
    }

    @SuppressLint("CheckResult")
    fun loadData(isRefresh: Boolean) {
        // With no network, both spinners stop and the error state is applied instead of sending a
        // request.
        if (!checkNetToast()) {
            processNetWorkError()
            return
        }

        // Holds the fetched page so the last map can pair records with lookup results, because the
        // flatMaps pass on only the maps.
        var cacheDiversionData: List<MobservDiversion.ReceiveGiftRecord>? = null
        //loadData
        val pageNumber = if (isRefresh) 1 else (giftRecordAdapter?.data?.size ?: 0) / DEFAULT_SIZE + 1
        CoreManager.getCore(IDiversion::class.java).getGiftRecordList(
            DEFAULT_SIZE,
            pageNumber,
            isRefresh
        ).compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // An empty refresh shows the empty view here. The filter below then ends the chain,
                // so the success block does not run for it.
                if (it.isEmpty()) { //列表为空时展示空页面
                    hideStatus()
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh()
                        giftRecordAdapter?.setNewData(mutableListOf())
                        loadEmptyView(true)
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                    // Any empty page, from refresh or load more, turns load more off.
                    smartRefreshLayout.setEnableLoadMore(false)
                }
                it
            }
            .filter { it.isNotEmpty() }
            .map {
                cacheDiversionData = it
                it
            }
            .flatMap { data ->
                CoreManager.getCore(IImDbCore::class.java).queryMyMessagesByUid(data.map { it.fromUid })
            }
            .flatMap { result ->  //所在频道
                CoreManager.getCore(IFansAndAttentionCore::class.java)
                    .queryUserInChannelInfo(result.keys.toList())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map { //消息
                        result to it
                    }
            }
            .map { (messageInfoList, userInfoInChannel) ->
                cacheDiversionData?.let {
                    // Rows keep the server's record order; if no page was cached the result is an
                    // empty list.
                    processList(it, messageInfoList, userInfoInChannel?.associateBy { userInfo -> userInfo.uid })
                } ?: mutableListOf()
            }
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe({
                MLog.info(TAG, "getGiftRecordList[] success,${it.map { item -> item.giftRecord }}")
                hideStatus()
                // A refresh replaces the rows and toggles the empty view, while load more appends.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh()
                    giftRecordAdapter?.setNewData(it)
                    loadEmptyView(it.isNullOrEmpty())
                } else {
                    smartRefreshLayout.finishLoadMore()
                    giftRecordAdapter?.addData(it)
                }
                // A full page keeps load more on (30 rows gives true); a short page such as 12
                // rows turns it off.
                smartRefreshLayout.setEnableLoadMore(it.size == DEFAULT_SIZE)
            }, {
                MLog.error(TAG, "getGiftRecordList[] error,${it.message}")
                // A failure at any step, including the database or channel lookups, ends here.
                processNetWorkError()
            })
    }

    // Inflates the stub at most once. After inflation the stub is removed from the hierarchy, so
    // the lookup finds no parent and the cached `emptyView` is reused.
    private fun loadEmptyView(show: Boolean) {
        if (show) {
            val stub: ViewStub? = view?.findViewById(R.id.stub_empty)
            if (emptyView == null || stub?.parent != null) {//避免Stub重复加载
                emptyView = stub?.inflate()
            }
            emptyView?.visibility = View.VISIBLE
        } else {
            emptyView?.visibility = View.GONE
        }
    }

    fun navToUser(item: GiftRecordAdapter.GiftRecordItemWrapper) {
        val isSendMsg = item.messageInfo?.isSendMsg ?: false
        CoreManager.getStatisticCore().reportEvent0311_0003(from, if (isSendMsg) "2" else "1")
        val messageInfo = item.messageInfo ?: MyMessageInfo().apply {
            senderUid = item.giftRecord.fromUid
            senderName = item.giftRecord.nick
        }
        if (clickIntercept?.invoke(messageInfo).getValue()) {
            return
        }
        NavigationUtils.toPersonalChat(activity, item.giftRecord.fromUid)
    }

    // Builds one wrapper per gift record; a sender missing from either map gets null for that
    // field.
    private fun processList(
        diversionList: List<MobservDiversion.ReceiveGiftRecord>,
        messageInfoList: Map<Long, MyMessageInfo>?,
        userInChannelInfo: Map<Long, UserInChannelInfo>? = null
    ): MutableList<GiftRecordAdapter.GiftRecordItemWrapper> {
        val result = mutableListOf<GiftRecordAdapter.GiftRecordItemWrapper>()
        diversionList.forEach { item ->
            val userInChannel = userInChannelInfo?.get(item.fromUid)
            val messageInfo = messageInfoList?.get(item.fromUid)
            result.add(GiftRecordAdapter.GiftRecordItemWrapper(item, messageInfo, userInChannel))
        }
        return result
    }

    // With no rows the network error page is shown and load more is turned off. With rows already
    // on screen load more stays on, so the user can retry by scrolling.
    private fun processNetWorkError() {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
        if (giftRecordAdapter?.data?.isEmpty().getValue()) {
            showNetworkErr()
            smartRefreshLayout.setEnableLoadMore(false)
        } else {
            smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    // The page to fetch is derived from the current row count inside `loadData`.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    companion object {
        /**
         * Values for `from`, passed to the statistics events.
         */
        const val FROM_IM = "1"
        const val FROM_CHANNEL_IM = "2"
        const val FROM_USER_DIALOG = "3"

        const val TAG = "GiftRecordFragment"
        /**
         * Page size, also used as the full-page test that decides whether load more stays enabled.
         */
        const val DEFAULT_SIZE = 30

        /**
         * The settings are applied inside `apply` before the fragment is attached, so `onAttach`
         * already reports the chosen `from`.
         */
        fun newInstance(from: String?, clickIntercept: ((MyMessageInfo) -> Boolean)? = null): GiftRecordFragment {
            return GiftRecordFragment().apply {
                this.from = from ?: FROM_IM
                this.clickIntercept = clickIntercept
            }
        }
    }
}
