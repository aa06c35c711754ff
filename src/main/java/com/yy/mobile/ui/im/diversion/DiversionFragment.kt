/*
 * Shows a paged, pull-to-refresh list of recommended users, each paired with the stored chat
 * message for that user. loadData fetches a page from IDiversion, looks up local messages for the
 * page's uids, wraps each user with its message, and then replaces or appends the adapter's data.
 * A one-minute timer, restarted after every load, triggers further refreshes. RxBus events for
 * message details, deleted messages and IM page results rebind single rows in place. Every Rx
 * subscription here is bound to the fragment's DESTROY event.
 */
package com.yy.mobile.ui.im.diversion

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreManager
import app.im.model.DeleteMineMessageEvent
import app.im.model.ImMsgDetail
import app.im.model.ImPageResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.RxBus
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.getValue
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.diversion.IDiversion
import com.garvato.business.im.IImDbCore
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.MyMessageInfo
import com.garvato.business.message.ISayHelloCore
import com.garvato.business.statistic.WellatoStaticEnum
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_diversion_layout.*
import java.util.concurrent.TimeUnit

/**
 * <p> 导流推荐用户列表页
 *
 */
class DiversionFragment : BaseFragment(), OnRefreshListener {

    /**
     * One-based page index: a refresh resets it to 1 and a load-more increments it before the
     * request, so two load-mores after a refresh ask for page 3.
     */
    private var pageNum = 1L
    private var lastRecordTime = 0L
    /**
     * Inflated lazily from the ViewStub by loadEmptyView and stays null until the first empty
     * refresh.
     */
    private var emptyView: View? = null
    /**
     * Source tag set by newInstance. It is sent with statistics events and to the adapter, and
     * FROM_CHANNEL_IM switches the say-hello behaviour.
     */
    private var from: String = "0"
    /**
     * Holds the current periodic-refresh subscription; resetTimer disposes it before replacing it,
     * so only one timer runs at a time.
     */
    private var mTimer: Disposable? = null
    /**
     * Used by the RxBus handlers and loadData; it is null until initView assigns it, and every use
     * is null-safe.
     */
    private var diversionAdapter: DiversionAdapter? = null

    /**
     * Receives the message to open when a channel-IM say-hello is allowed; this fragment ignores
     * its Boolean result.
     */
    private var clickIntercept: ((messageInfo: MyMessageInfo) -> Boolean)? = null
    /**
     * When this returns true, an avatar tap does not open the user's profile.
     */
    private var clickAvatarIntercept: (() -> Boolean)? = null

    companion object {
        const val TAG = "DiversionFragment"
        const val FROM_IM = "1"
        const val FROM_CHANNEL_IM = "2"

        /**
         * Page size; a page of exactly this many items enables load-more, and any shorter page
         * disables it.
         */
        const val DEFAULT_SIZE = 30
        /**
         * A null from falls back to FROM_IM, so the field's "0" default only remains when the
         * fragment is built directly.
         */
        fun newInstance(from: String?, clickIntercept: ((messageInfo: MyMessageInfo) -> Boolean)? = null): DiversionFragment {
            val diversionFragment = DiversionFragment()
            diversionFragment.from = from ?: FROM_IM
            diversionFragment.clickIntercept = clickIntercept
            MLog.info(TAG, "newInstance $from")
            return diversionFragment
        }
    }

    fun setClickAvatarIntercept(clickAvatarIntercept: () -> Boolean) {
        this.clickAvatarIntercept = clickAvatarIntercept
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onAttach(context: Context) {
        super<BaseFragment>.onAttach(context)
        MLog.debug(TAG, "onAttach[]")
        // Relies on from already being set, which newInstance does before the fragment is
        // attached.
        CoreManager.getStatisticCore().reportEvent0310_0002(from)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_diversion_layout, container, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // Load-more starts disabled and is enabled only after loadData receives a full page.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener { loadData(false) }

        // This local variable shadows the field; the field is assigned at the end of setup so that
        // the handlers find it.
        val diversionAdapter = DiversionAdapter()
        diversionAdapter.bindToRecyclerView(recyclerView)
        diversionAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_say_hello -> {
                        // Positions whose item is not a DiversionItemWrapper are ignored.
                        val result = (adapter.getItem(position) as? DiversionAdapter.DiversionItemWrapper)
                                ?: return
                        // The statistics value is "2" when the stored message for this user was
                        // sent by us, and "1" otherwise, including when there is no message.
                        val isTalkTo = result.messageInfo?.isSendMsg ?: false
                        CoreManager.getStatisticCore().reportEvent0310_0003(from, if (isTalkTo) "2" else "1", result.diversion.recommendUid.toString(), result.diversion.tag)
                        //private msg
                        val messageInfo = MyMessageInfo()
                        // This fallback message is built from the recommended user and is used
                        // only when the row has no stored message.
                        messageInfo.senderUid = result.diversion.recommendUid
                        messageInfo.senderName = result.diversion.nick
                        val recommendUid = result.diversion.recommendUid
                        // From the channel IM, the tap is first checked with canSayHelloToSomebody
                        // and then passed to clickIntercept. From anywhere else, it opens the
                        // stranger chat directly.
                        if (FROM_CHANNEL_IM == from) {
                            canSayHelloToSomebody(recommendUid) {
                                MLog.info(TAG, "canSayHelloToSomebody $recommendUid,$it,${clickIntercept == null}")
                                if (it) {
                                    (clickIntercept?.invoke(result.messageInfo ?: messageInfo)).getValue()
                                }
                            }
                        } else {
                            MLog.info(TAG, "toStrangerChat $recommendUid")
                            NavigationUtils.toStrangerChat(context, recommendUid, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_32)
                        }
                    }
                    R.id.iv_avatar -> {
                        //头像点击被拦截时不跳转
                        if (clickAvatarIntercept?.invoke().getValue()) {
                            return
                        }
                        val result = (adapter.getItem(position) as? DiversionAdapter.DiversionItemWrapper)
                                ?: return
                        NavigationUtils.toUserInfo(context, result.diversion.recommendUid)
                    }
                    else -> {
                    }
                }
            }
        })
        this.diversionAdapter = diversionAdapter
        diversionAdapter.setFrom(from)
        //data
        showLoading()
        // The first page is requested before the listeners and the timer start; the timer is reset
        // again when that load finishes.
        loadData(true)
        initRxListener()
        resetTimer()
    }

    private fun initRxListener() {
        // Message-detail ids and deleted-message friend ids are merged into one stream of uids.
        // Each uid triggers a database lookup, and the result rebinds the matching row.
        RxBus.getDefault().register(ImMsgDetail::class.java)
                .compose(RxUtils.applyObservableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map {
                    it.id
                }
                .mergeWith(RxBus.getDefault().register(DeleteMineMessageEvent::class.java)
                        .compose(RxUtils.applyObservableSchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .map { it.friendId })
                .filter { it > 0 }
                .flatMap { uid ->
                    CoreManager.getCore(IImDbCore::class.java).queryMyMessagesByUid(listOf(uid)).toObservable()
                            .compose(RxUtils.applyObservableSchedulers())
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                }
                .subscribe({
                    it.forEach { message ->
                        if (message.key > 0) {
                            // If no adapter exists yet, the entry is skipped rather than the whole
                            // update.
                            val adapter = diversionAdapter ?: return@forEach
                            val dataWrapper = adapter.data
                            // Only the first row whose recommendUid matches the message key is
                            // updated.
                            val index = dataWrapper.indexOfFirst { item -> item.diversion.recommendUid == message.key }
                            if (index >= 0) {
                                dataWrapper[index]?.messageInfo = message.value
                                // Payload 1 asks the adapter for a partial rebind of the message
                                // part; the IM page handler below uses payload 2.
                                adapter.notifyItemChanged(index, 1)
                                MLog.info(TAG, "updateItem type:%s uid: %s", 1, message.key)
                            }
                        }
                    }
                }, { e ->
                    MLog.error(TAG, "SendChatMsgResultEventArgs err:", e)
                })

        //实时刷新消息
        RxBus.getDefault().register(ImPageResult::class.java)
                .compose(RxUtils.applyObservableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({ msgList ->
                    msgList.items.forEach { tb ->
                        diversionAdapter?.apply {
                            val dataWrapper = this.data
                            // Each page item's timestamp value is compared with recommendUid. On a
                            // match the row is only rebound with payload 2, and its data is left
                            // unchanged.
                            val index = dataWrapper.indexOfFirst { item -> item.diversion.recommendUid == tb.timestamp }
                            if (index >= 0) {
                                this.notifyItemChanged(index, 2)
                                MLog.info(TAG, "updateItem type:%s uid: %s", 2, tb.timestamp)
                            }
                        }
                    }
                }, { e ->
                    MLog.warn(TAG, "NewMessageEventArgs failed.", e)
                })

    }

    /**
     * Users on the friend list pass at once without a request. For anyone else, the server decides
     * and the callback gets true only for a YES answer. Any other answer, a different message type
     * or an error gives false with a toast.
     */
    internal fun canSayHelloToSomebody(userId: Long, callback: (bool: Boolean) -> Unit) {
        //是否是我关注的人
        val isFollow = CoreManager.getCore(IImFriendCore::class.java).isMyFriend(userId)
        if (!isFollow) {
            CoreManager.getCore(ISayHelloCore::class.java).canSayHelloToSomebody(CoreManager.getAuthCore().userId, userId)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        val content = result?.message
                        // A response whose message is missing or of a different type falls through
                        // to the generic failure toast.
                        if (content != null && content is YypCard.PbYYpCanMessageOrNotResp) {
                            if (YypCard.CanMessageOrNot.YES == (result.message as YypCard.PbYYpCanMessageOrNotResp).op)
                                callback.invoke(true)
                            else {
                                callback.invoke(false)
                                // The server's msg is shown when it is not empty; otherwise a
                                // fixed hint is shown.
                                SingleToastUtil.showToast(if (TextUtils.isEmpty(result.msg)) {
                                    "对方只允许有充值记录用户向Ta打招呼"
                                } else {
                                    result.msg
                                })
                            }
                        } else {
                            callback.invoke(false)
                            SingleToastUtil.showToast(if (TextUtils.isEmpty(result!!.msg)) {
                                "网络不给力"
                            } else {
                                result.msg
                            })
                        }
                    }, {
                        // A request error also counts as not allowed; the toast uses the exception
                        // message when there is one.
                        callback.invoke(false)
                        SingleToastUtil.showToast(if (StringUtils.isEmpty(it.message)) {
                            "请求超时，请重试"
                        } else {
                            it.message
                        })
                    })
        } else {
            //是我关注的人，就不弹框
            callback.invoke(true)
        }
    }

    /**
     * Because every finished load calls this, the next automatic refresh happens one minute after
     * the most recent load, not on a fixed schedule.
     */
    private fun resetTimer() {
        mTimer?.dispose()

        mTimer = Observable.interval(1, TimeUnit.MINUTES)
                .compose(RxUtils.applyObservableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    MLog.info(TAG, "timer arrive")
                    loadData(true)
                }
    }

    /**
     * The retry action on the status view shows the loading state and reloads from page 1.
     */
    override fun getLoadListener(): View.OnClickListener {
        return View.OnClickListener {
            showLoading()
            loadData(true)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadData(isRefresh: Boolean) {
        // Without a network, nothing is requested: the refresh indicators stop and pageNum keeps
        // its value.
        if (!checkNetToast()) {
            processNetWorkError()
            return
        }
        if (isRefresh) {
            pageNum = 1L
        } else {
            pageNum++
        }
        // The diversion page is kept here because the flatMap stage only passes on the message
        // map, and the last stage needs both.
        var cacheDiversionData: List<MobservDiversion.NewDiversionRecommendUser>? = null
        CoreManager.getCore(IDiversion::class.java).getDiversionList(pageNum, DEFAULT_SIZE)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map {
                    cacheDiversionData = it
                    it
                }
                .flatMap { diversions ->
                    CoreManager.getCore(IImDbCore::class.java).queryMyMessagesByUid(diversions.map { it.recommendUid })
                }
                .map {
                    // If the page was never cached, an empty list is emitted instead of failing.
                    val data = cacheDiversionData ?: return@map arrayListOf<DiversionAdapter.DiversionItemWrapper>()
                    processList(data, it)
                }
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe({
                    MLog.info(TAG, "getDiversionList[] success,${it.map { wrapper -> wrapper.diversion }}")
                    hideStatus()
                    // A refresh replaces the list and decides whether the empty view is shown. A
                    // load-more appends and leaves the empty view as it is.
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh()
                        diversionAdapter?.setNewData(it)
                        loadEmptyView(it.isEmpty())
                    } else {
                        smartRefreshLayout.finishLoadMore()
                        diversionAdapter?.addData(it)
                    }
                    // For example, a page of 30 items keeps load-more on, and a page of 12 turns
                    // it off.
                    smartRefreshLayout.setEnableLoadMore(it.size == DEFAULT_SIZE)
                    resetTimer()
                }, { e ->
                    MLog.error(TAG, "getDiversionList[] error,${e.message}")
                    processNetWorkError()
                    // The timer is restarted on failure too, so periodic refreshes keep retrying.
                    resetTimer()
                })
    }

    /**
     * A ViewStub loses its parent once it is inflated. A non-null parent means the stub has not
     * been inflated yet, so the stub is inflated at most once and later calls only toggle
     * visibility.
     */
    private fun loadEmptyView(show: Boolean) {
        if (show) {
            val root = this.view
            val emptyViewStub = root?.findViewById<ViewStub>(R.id.diversionEmptyViewStub)
            if (emptyView == null || emptyViewStub?.parent != null) {
                emptyView = emptyViewStub?.inflate()
            }
            emptyView?.visibility = View.VISIBLE
        } else {
            emptyView?.visibility = View.GONE
        }
    }

    /**
     * The output keeps the input order. messageInfo is null when the map is null or has no entry
     * for that uid.
     */
    private fun processList(diversionList: List<MobservDiversion.NewDiversionRecommendUser>, messageInfoList: Map<Long, MyMessageInfo>?): List<DiversionAdapter.DiversionItemWrapper> {
        return diversionList.foldIndexed(arrayListOf()) { _, acc, item ->
            acc.add(DiversionAdapter.DiversionItemWrapper(item, messageInfoList?.get(item.recommendUid)))
            acc
        }
    }

    /**
     * Both refresh and load-more indicators are stopped. The full network-error page appears only
     * when the list is empty, so rows already shown stay visible.
     */
    private fun processNetWorkError() {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
        if (diversionAdapter?.data?.isEmpty().getValue()) {
            showNetworkErr()
        }
    }
}
