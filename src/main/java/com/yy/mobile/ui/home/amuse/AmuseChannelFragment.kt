/*
 * Shows one amuse category as a paged two-column grid of channels. Pages of 20 come from
 * IAmuseCore.queryFunnyChannel, using the typeId and lastScore/lastAreaNum cursor values. The
 * results are delivered on the main thread to helper consumers, which receive this fragment.
 * finallyUpdate turns each channel into an AmuseChannelItem in mItems, notifies the shared
 * adapter, toggles the empty view and restarts a 500 ms show-report timer. Loading starts in
 * lazyLoadData, continues through load-more and restarts from page one on onRefresh or an
 * AmuseFragmentRefreshEvent. Clicking an item records statistics and then opens the channel.
 */
package com.yy.mobile.ui.home.amuse

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoginManager
import app.amuse.preload.AmusePreloadModel
import app.channel.broadcast.EnterChannelExtend
import app.core.CoreManager
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.RxBus
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.ui.home.amuse.item.AmuseChannelItem
import com.yy.mobile.ui.home.event.AmuseFragmentRefreshEvent
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.photopicker2.view.SpacesItemDecoration
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.IAmuseCore
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

/**
 * amuse 的子tab
 */
internal class AmuseChannelFragment : BaseAmusePagerFragment() {

    /**
     * Empty-state view; showNoDataView keeps it hidden whenever mItems holds anything.
     */
    private lateinit var mNoDataView: LinearLayout
    /**
     * Category id read from BUNDLE_TYPE_ID and sent as the query type.
     */
    private var typeId = 0
    internal var tabIndex = 0
    internal lateinit var mRecyclerView: RecyclerView
    internal lateinit var mAdapter: RVBaseAdapter
    /**
     * Backing list handed to mAdapter in initView, so every change must be followed by an adapter
     * notify call, as finallyUpdate does.
     */
    internal var mItems = ArrayList<RVBaseItem<*>>()
    /**
     * Pending show-report timer, kept so that starting a new one cancels the old one.
     */
    private var mReportShowTimerDisposable: Disposable? = null
    /**
     * Paging cursor, together with lastScore, sent with every query; queryAmuseFirstPager resets
     * both to 0. They are internal so the helper classes holding this fragment can reach them.
     */
    internal var lastAreaNum = 0
    internal var lastScore  = 0
    /**
     * Cleared to null whenever paging restarts from the first page.
     */
    internal var mLastResp: PiazzaMoreFunnyChannel? = null
    /**
     * Category name from BUNDLE_TYPE_NAME; logged and passed as the tab name in
     * enterChannelFromTab.
     */
    private var mChannelData = ""
    var noDataClick: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_amuse_child_tab_layout
    }

    override fun getRefreshViewId(): Int {
        return R.id.amuse_refresh_view
    }

    @TimeLog
    override fun initView(root: View) {
        // Pull-to-refresh is off and load-more is on, so scrolling to the end calls onLoadMore for
        // the next page.
        mRefreshView?.setEnableNestedScroll(true)
        mRefreshView?.setEnableRefresh(false)
        mRefreshView?.setEnableLoadMore(true)
        // Without arguments the defaults stay at 0 and an empty string.
        arguments?.let {
            typeId = it.getInt(BUNDLE_TYPE_ID, 0)
            tabIndex = it.getInt(BUNDLE_TAB_INDEX, 0)
            mChannelData = it.getString(BUNDLE_TYPE_NAME, "")
        }

        mRecyclerView = root.findViewById(R.id.recycler_view)
        mRecyclerView.setRecyclerListener(AmuseChannelInitViewRecyclerListener)
        val layoutManager = GridLayoutManager(context, 2)
        // The grid has 2 spans; the lookup decides per position how many of them an item takes.
        layoutManager.spanSizeLookup = AmuseChannelInitViewSpanSizeLookup(this)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.setHasFixedSize(true)
        mAdapter = RVBaseAdapter(mItems, context)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(30, 2))
        mRecyclerView.adapter = mAdapter
        setScrollListener(mRecyclerView)
        //初始化没数据页面
        mNoDataView = root.findViewById(R.id.ll_no_data_view)
        MLog.info(TAG, "typeId:%s,channelType:%s", typeId, mChannelData)
        // Registered on each initView call, bound to this fragment through registerOnFragment.
        observeRefresh()
    }

    @TimeLog
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData()
    }

    @TimeLog
    internal fun loadData() {
        queryAmuseFirstPager()
    }

    @TimeLog
    @SuppressLint("CheckResult")
    private fun observeRefresh() {
        // The subscription's return value is discarded, hence the CheckResult suppression; errors
        // are only printed.
        RxBus.getDefault().registerOnFragment(AmuseFragmentRefreshEvent::class.java, this).subscribe(AmuseChannelObserveRefreshConsumer(this))
        { it.printStackTrace() }
    }

    @TimeLog
    override fun onLoadMore() {
        queryAmuseList()
    }

    override fun onLowMemoryMode(tag: String?) {
        // Always passes this class's name, whatever tag was received.
        super.onLowMemoryMode("AmuseChannelFragment")
        if (mAdapter != null) {
            // A refresh with an empty list clears mItems and so shows the empty view.
            finallyUpdate(true, ArrayList())
        }
    }

    override fun onRefresh() {
        loadData()
    }

    @TimeLog
    fun onItemClick(item:PiazzaFunnyChannelInfo){
        //上报 wellato
        CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(JoinChannelFromType.ENUM_12, item.topSid)
        //上报 plugin
        CoreManager.getWellatoStatisticCore().enterChannelFromTab(mChannelData, item.topSid.toString(),item.subSid.toString())
        var eceData = EnterChannelExtend.EMPTY
        // Extra enter data, the uid and the AMUSE_TAB_HOT_ROOM origin, is built only for a nonzero
        // uid that is not the logged-in user; otherwise EMPTY is used.
        if (item.uid != 0L && item.uid != LoginManager.instance.userId) {
            val data = mutableMapOf<String, Any>()
            data["uid"] = item.uid
            data["from"] = EnterChannelFrom.AMUSE_TAB_HOT_ROOM.ordinal
            eceData = EnterChannelExtend(item.topSid, item.subSid, data)
        }
        NavigationUtils.toSydeDexChannel(context, item.topSid, item.subSid, eceData)
    }

    @TimeLog
    private fun queryAmuseFirstPager() {
        // Resets the cursors and re-enables load-more before the query, so the reply is treated as
        // the start of the list.
        lastScore = 0
        lastAreaNum = 0
        mLastResp = null
        mRefreshView?.setNoMoreData(false)
        queryAmuseList()
    }

    @TimeLog
    @SuppressLint("CheckResult")
    private fun queryAmuseList() {
        MLog.debug("AmuseChannelFragment", "queryAmuseList start:$tabIndex");
        val type = typeId
        // Asks for 20 channels. Replies pass the filter, stop at DESTROY and reach the consumers
        // on the main thread.
        CoreManager.getCore(IAmuseCore::class.java).queryFunnyChannel(type, lastScore, lastAreaNum, 20)
                .filter(AmuseChannelQueryAmuseListFilter(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AmuseChannelQueryAmuseListConsumer(this), AmuseChannelQueryAmuseListErrorConsumer(this))
    }

    private fun finallyUpdate(refresh: Boolean, channels: List<PiazzaFunnyChannelInfo>) {
        // The insert position is taken before updateItems grows mItems. For example, with 20 items
        // and 20 new channels, positions 20 to 39 are announced.
        val from = if (refresh) 0 else mItems.size
        updateItems(refresh, channels)
        if (refresh) {
            mAdapter.notifyDataSetChanged()
        } else {
            // updateItems adds exactly one item per channel, so channels.size matches the inserted
            // count.
            mAdapter.notifyItemRangeInserted(from, channels.size)
        }
        MLog.info("AmuseChannelFragment", "finallyUpdate:" + tabIndex + " " + FP.size(mItems))
        startReportShowTimer()
    }

    @TimeLog
    private  fun updateItems(refresh: Boolean, list: List<PiazzaFunnyChannelInfo>) {
        if (refresh) {
            // A refresh replaces the list instead of appending to it.
            mItems.clear()
        }
        if (list.isNotEmpty()) {
            for (info in list)
                mItems.add(AmuseChannelItem(requireContext(), info, AmuseChannelItemClickReference(this)))
        }
        // Checked after adding, so an empty page appended to existing items keeps the empty view
        // hidden.
        if (mItems.isEmpty()) {
            showNoDataView(true)
        } else {
            showNoDataView(false)
        }
    }

    @TimeLog
    private fun setScrollListener(recyclerView: RecyclerView) {
        recyclerView.isClickable = true
        recyclerView.addOnScrollListener(AmuseChannelScrollListener(this))
    }

    /**
     * 首个tab显示磁盘缓存的频道数据
     */
    @Throws(FileNotFoundException::class)
    private fun showCacheData() {
        // Only the first tab uses the disk-cached channels, and only when the cached list is
        // non-empty.
        if (tabIndex == 0) {
            val funnyChannel = AmusePreloadModel.getDiskFunnyChannel()
            val list = funnyChannel?.list
            MLog.info(TAG, "mira showCacheData data= " + list?.size)
            if (!FP.empty(list)) {
                refreshView(true, list as MutableList<PiazzaFunnyChannelInfo>)
                refreshComplete(true)
            }
        }
    }

    internal fun showNoDataView(show: Boolean) {
        var show = show
        // Existing items override the caller's request to show the empty view.
        if (mItems.size > 0) show = false
        mNoDataView.visibility = if (show) View.VISIBLE else View.GONE
        // The click listener is reattached on every call.
        mNoDataView.setOnClickListener(AmuseChannelShowNoDataClickListener(this))
    }

    @TimeLog
    internal fun startReportShowTimer() {
        // Cancels any pending timer, so a burst of updates reports only once, 500 ms after the
        // last one.
        stopReportShowTimer()
        // The filter and the report run on the io scheduler and are bound to end at DESTROY.
        mReportShowTimerDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(AmuseChannelReportShowTimerFilter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(AmuseChannelReportShowTimerConsumer(this))
                .subscribe(AmuseChannelReportShowTimerNoopConsumer, AmuseChannelReportShowTimerErrorConsumer)

    }

    internal fun stopReportShowTimer() {
        if (mReportShowTimerDisposable != null) {
            // The field is not cleared; disposing an already disposed Disposable does nothing in
            // RxJava.
            mReportShowTimerDisposable!!.dispose()
        }
    }

    @TimeLog
    internal fun refreshView(refresh: Boolean, channels: List<PiazzaFunnyChannelInfo>) {
        // Runs the same path as the network results, finallyUpdate.
        finallyUpdate(refresh, channels)
    }

    companion object {
        const val TAG = "AmuseChannelFragment"
        /**
         * Argument keys read in initView.
         */
        var BUNDLE_TAB_INDEX = "BUNDLE_TAB_INDEX"
        var BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID"
        var BUNDLE_TYPE_NAME = "BUNDLE_TYPE_NAME"
    }
}
