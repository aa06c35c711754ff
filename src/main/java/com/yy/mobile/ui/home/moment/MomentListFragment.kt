/*
 * Shows a paged, pull-to-refresh feed of moments in a RecyclerView and picks its data source from
 * the type passed in the fragment arguments. A refresh or load-more goes through queryDynamicList
 * to the moment core, and updateDynamicListViewUI then turns the results into adapter items in
 * mItems. mItems is the same list the adapter displays, so every change to it is followed by a
 * matching notify call. For the recommend-pool type, a topic row and a function-button row are
 * added to the list after each refresh, or whenever their own requests return. Event-bus events
 * for deletion, posting and mention clicks change the list or navigate while the fragment is
 * alive.
 */
package com.yy.mobile.ui.home.moment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreClient
import app.core.CoreManager
import app.viewpair.ViewPair
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.RxBus
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.framework.R
import com.yy.mobile.richtext.AtMemberFilter
import com.yy.mobile.ui.home.moment.presenter.MomentListContract
import com.yy.mobile.ui.home.moment.presenter.MomentListPresenter
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.ui.widget.refresh.CustomFooter
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.im.IImFriendClient
import com.garvato.business.moment.IMomentCore
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeoutException

/**
 * Handles its own refresh and load-more callbacks and item clicks, and receives results from
 * MomentListPresenter through the contract view.
 */
class MomentListFragment : PagerFragment(), OnRefreshListener, OnLoadMoreListener,
    IMomentItemClickListener, MomentListContract.IView {
    /**
     * Holds the feed, topic-event and bus subscriptions added here; onDestroy clears it.
     */
    private val mDisposables = CompositeDisposable()
    var activityLifeCallBack: ActivityLifeCallBack? = null
    /**
     * Topic or detail id sent with feed queries; it is DEFAULT_TOPIC_ID (-1) unless the arguments
     * supply one.
     */
    private var mTopId: Long = 0L

    /**
     * 接第一次数据请求结果监听
     */
    var loadDataListener: LoadDataListener? = null

    /**
     * Internal so other code can reach it; load-more and the adapter's auto-load both depend on it
     * being set by initView.
     */
    internal var smartRefreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Page used by every refresh; this class never reassigns it, so a refresh always asks for
     * FIRST_PAGE_INDEX.
     */
    private var mStartPageIndex = FIRST_PAGE_INDEX
    private var mAdapter: RVBaseAdapter? = null
    /**
     * True from the moment a load-more request starts until finishLoading(false) runs; it stops
     * the adapter from starting a second load-more.
     */
    private var mLoadMoreLoading = false
    /**
     * Recomputed after each result: true only when the last page came back full.
     */
    private var canLoadMore = true
    private var mWriteMomentView: ConstraintLayout? = null

    //话题列表
    private var mTopicList: List<SpfAsyncdynamic.ShowTopicInfo>? = null

    private var mEmptyTextView: TextView? = null
    private var mNoDataView: RelativeLayout? = null
    /**
     * Makes sure firstLoadData reports to loadDataListener at most once per fragment instance.
     */
    private var mHadFirstLoadDataResult = false

    /**
     * Only used by TYPE_OTHERS queries and the TYPE_OTHERS exposure report.
     */
    private var mOtherUid: Long = 0//查询某个人的动态

    //动态水平间距
    private var mItemSpace = 0

    /**
     * Set in onResume and cleared in onPause; mention clicks from the bus are ignored while false.
     */
    private var isForeground = false

    internal var mType = TYPE_RECOMMEND_POOL//1 推荐 2 关注 3 动态详情 4 话题
    /**
     * Starts at FOLLOWERS and is replaced in initParams only when arguments exist.
     */
    private var mQueryType = SpfAsyncdynamic.QueryType.FOLLOWERS
    /**
     * Current channel-online query; it is disposed before each new query starts, and on logout and
     * destroy.
     */
    private var mQueryChannelOnlineDisposable: Disposable? = null

    var mAutoRefreshDisposable: Disposable? = null


    //功能按钮
    var funBtnTags: List<TopTagInfo>? = null
    var momentListPresenter: MomentListPresenter? = null

    /**
     * Backing list shared with mAdapter: moment items plus the optional topic (view type 5) and
     * function-button (view type 6) rows.
     */
    private val mItems: MutableList<RVBaseItem<*>> = ArrayList()

    /**
     * Lets the host hear about view creation and the total moment count reported by the server.
     */
    interface ActivityLifeCallBack {
        fun onViewCreated(view: View, savedInstanceState: Bundle?)

        /**
         * 动态的 size
         */
        fun onDataSizeChange(dataSize: Long)
    }

    /**
     * Told once whether the first TYPE_OTHERS load returned any moments.
     */
    interface LoadDataListener {
        fun firstLoadData(suc: Boolean)
    }

    /**
     * 首次加载数据回调
     */
    fun firstLoadData(isGotData: Boolean) {
        // Later results are dropped, so only the first success or failure reaches the listener.
        if (mHadFirstLoadDataResult) {
            return
        }
        mHadFirstLoadDataResult = true
        loadDataListener?.firstLoadData(isGotData)
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // The payload is cast to Long, so the poster must send the moment id as a Long.
        mDisposables.add(
            RxUtils.instance().addObserver<Any>("K_DELETE_DYNAMIC_ITEM")
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { deleteDynamicId -> deleteDynamicById(deleteDynamicId as Long) })

        // A successful post scrolls to the top and refreshes, so the new moment can appear.
        mDisposables.add(
            RxUtils.instance().addObserver<Any>("K_POST_DYNAMIC_SUC")
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { autoRefresh() },
                    { throwable -> MLog.error(TAG, "throwable:", throwable) }
                )
        )

        // This subscription is tied to the fragment lifecycle through bindToLifecycle and is not
        // added to mDisposables.
        RxBus.getDefault().register<ViewPair>(ViewPair::class.java).compose(bindToLifecycle())
            .subscribe(object : Consumer<ViewPair?> {
                override fun accept(viewPair: ViewPair?) {
                    // Clicks are only handled while the fragment is resumed. The event view must
                    // be one of the visible items' tv_desc views (the text holding the mention),
                    // and its tag must carry the DynamicInfo. Handling stops after the first item
                    // that matches.
                    if (isForeground && viewPair != null && viewPair.what is AtMemberFilter.AtClickSpan) {
                        // Compares view identity against each bound holder; items without a holder
                        // give null and never match.
                        for (viewHolder in mItems) {
                            val findViewById =
                                viewHolder.holder?.itemView?.findViewById<View>(R.id.tv_desc)
                            if (viewPair.view == findViewById) {
                                val payload = viewPair.what
                                if (payload is AtMemberFilter.AtClickSpan) {
                                    val tag = viewPair.view.tag
                                    if (tag is SpfAsyncdynamic.DynamicInfo) {
                                        MLog.info(
                                            TAG,
                                            "mType = %d",
                                            mType
                                        )
                                        onAtFriendClick(payload, tag)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }, Consumer<Throwable> { throwable -> MLog.error(TAG, "throwable:", throwable) })
    }

    /**
     * 动态item话题点击
     */
    override fun topicItemClick(topicBaseInfo: SpfAsyncdynamic.TopicBaseInfo) {
    }

    /**
     * 关注
     */
    override fun followClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo) {
    }

    /**
     * 动态全屏预览大图，点击按钮
     */
    override fun previewBigImages(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo) {

    }

    /**
     * The core receives 1 to like and 2 to unlike; nothing is sent when the info or its
     * dynamicInfo is null.
     */
    override fun praiseClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?, like: Boolean) {
        dynamicShowInfo?.dynamicInfo?.let {
            CoreManager.getCore(IMomentCore::class.java)
                .likeDynamic(
                    it.dynamicId,
                    if (like) 1 else 2
                )
        }
    }

    /**
     * Sends event 0602_0006 with the feed type, a media code, the author uid and the moment id.
     * Codes: image with empty content "4", image with text "2", audio with empty content "3",
     * audio with text "1", text "5"; any other media type sends nothing.
     */
    private fun reportDynamicItemClicked(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        dynamicShowInfo?.let {
            when (it.dynamicInfo.mediaType) {
                SpfAsyncdynamic.MediaType.IMAGE -> {
                    if (FP.empty(it.dynamicInfo.content))
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0006(
                            mType.toString(),
                            "4",
                            it.userInfo.uid.toString(),
                            it.dynamicInfo.dynamicId.toString()
                        )
                    else CoreManager.getWellatoStatisticCore().reportEvent0602_0006(
                        mType.toString(),
                        "2",
                        it.userInfo.uid.toString(),
                        it.dynamicInfo.dynamicId.toString()
                    )
                }

                //语音
                SpfAsyncdynamic.MediaType.AUDIO -> {
                    if (FP.empty(it.dynamicInfo.content))
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0006(
                            mType.toString(),
                            "3",
                            it.userInfo.uid.toString(),
                            it.dynamicInfo.dynamicId.toString()
                        )
                    else CoreManager.getWellatoStatisticCore().reportEvent0602_0006(
                        mType.toString(),
                        "1",
                        it.userInfo.uid.toString(),
                        it.dynamicInfo.dynamicId.toString()
                    )
                }

                SpfAsyncdynamic.MediaType.TEXT -> {
                    CoreManager.getWellatoStatisticCore().reportEvent0602_0006(
                        mType.toString(),
                        "5",
                        it.userInfo.uid.toString(),
                        it.dynamicInfo.dynamicId.toString()
                    )
                }
                else -> {}
            }
        }

    }

    /**
     * The report runs before the null check, but reportDynamicItemClicked itself does nothing for
     * null.
     */
    private fun navToDetail(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        reportDynamicItemClicked(dynamicShowInfo)
        dynamicShowInfo?.let {
            NavigationUtils.toMomentsDetail(
                it.userInfo.uid, it.dynamicInfo.dynamicId, false
            )
        }
    }

    /**
     * 文字item点击
     */
    override fun onTextItemDetailClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        navToDetail(dynamicShowInfo)
    }

    /**
     * 语音item点击
     */
    override fun onAudioItemDetailClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        navToDetail(dynamicShowInfo)
    }

    /**
     * 图片item点击
     */
    override fun onImageItemDetailClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        navToDetail(dynamicShowInfo)
    }

    /**
     * 点击评论入口
     */
    override fun commentClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo) {

    }

    /**
     * 用户头像点击回调
     */
    override fun userHeaderClick(
        dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo,
        isChannelOnline: Boolean,
        type: Int,
        channel: YypView.Channel?
    ) {

    }

    /**
     * 动态item @人
     */
    override fun onAtFriendClick(
        span: AtMemberFilter.AtClickSpan,
        dynamicShowInfo: SpfAsyncdynamic.DynamicInfo
    ) {
        // The span is matched to a mention by its start offset and its text equal to the nickname;
        // only the first match navigates.
        val msg = span.msg
        dynamicShowInfo.atUserInfosList.let { atUserInfos ->
            for (info in atUserInfos) {
                if (span.start == info.position && FP.eq(msg, info.nickName)) {
                    // Reports the feed source code from getFromIntForReport, then the profile-open
                    // source "10", then opens that user's profile.
                    CoreManager.getWellatoStatisticCore().reportDynamicListAtFriendClickEvent(
                        getFromIntForReport(),
                        info.uid
                    )
                    CoreManager.getWellatoStatisticCore()
                        .openUserInfoFrom("10", info.uid.toString())
                    NavigationUtils.toUserInfo(activity, info.uid)
                    break
                }
            }
        }
    }

    /**
     * lifeCycle
     */

    @TimeLog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup order matters: initParams sets mType, which initView reads for spacing, empty text
        // and the write button, and initView builds the adapter before listeners can deliver data.
        val view = inflater.inflate(
            R.layout.fragment_moment_list, container, false
        )

        initParams()

        initView(view)

        initListener()

        MLog.info(TAG, "onCreateView")

        return view
    }

    /**
     * Maps the feed type to the report code: recommend pool 1, follow 2, self 3, others 4, topic
     * 5, anything else 0.
     */
    private fun getFromIntForReport() = when (mType) {
        TYPE_RECOMMEND_POOL -> 1
        TYPE_FOLLOW -> 2
        TYPE_MY_SELF -> 3
        TYPE_OTHERS -> 4
        TYPE_TOPIC -> 5
        else -> 0
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Stops the one-shot channel-online query, the core's repeating query, the auto-refresh
     * subscription and every subscription in mDisposables.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止查询主播在线接口
        safeDispose(mQueryChannelOnlineDisposable)
        // 停止查询主播状态
        CoreManager.getCore(IMomentCore::class.java).stopQueryChannelOnlineDataInterval()
        safeDispose(mAutoRefreshDisposable)
        mDisposables.clear()
    }

    @TimeLog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view is built, so the host receives a view with all its widgets set up.
        activityLifeCallBack?.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * After login the list reloads from page one through the normal refresh path.
     */
    override fun onLoginSucceed(userId: Long) {
        super.onLoginSucceed(userId)
        smartRefreshLayout?.let {
            onRefresh(it)
        }

    }


    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * Drops the list the same way logout does and empties the recycled view pool to release held
     * item views.
     */
    override fun onLowMemoryMode(tag: String?) {
        super.onLowMemoryMode(TAG)
        onLogout()
        recyclerView?.recycledViewPool?.clear()
    }

    /**
     * Clearing mItems before showNoDataView makes the empty view show; channel-online polling
     * stops because the list is now empty.
     */
    override fun onLogout() {
        super.onLogout()
        mItems.clear()
        mAdapter?.notifyDataSetChanged()
        showNoDataView(true)

        // 停止查询主播在线接口
        safeDispose(mQueryChannelOnlineDisposable)
        // 停止查询主播状态
        CoreManager.getCore(IMomentCore::class.java).stopQueryChannelOnlineDataInterval()
    }


    /**
     * Init params
     */

    private fun initParams() {
        // Missing arguments keep the field defaults (type TYPE_RECOMMEND_POOL, query type
        // FOLLOWERS).
        val arguments = arguments
        if (arguments != null) {
            mTopId = arguments.getLong(BUNDLE_QUERY_TOP_ID, DEFAULT_TOPIC_ID)
            mOtherUid = arguments.getLong(BUNDLE_OTHER_UID)
            mType = arguments.getInt(BUNDLE_QUERY_TYPE, DEFAULT_TYPE)
            // Example: type 2 gives FOLLOWERS and type 5 gives RECENTLY; see convertToQueryType.
            mQueryType = convertToQueryType(mType)
        }
    }

    @TimeLog
    private fun initView(root: View) {
        // Spacing is 25dp for profile feeds (self and others) and 12dp for all other feeds.
        mItemSpace = if (TYPE_MY_SELF == mType || TYPE_OTHERS == mType) {
            R.dimen.dp_25.toPx()
        } else {
            R.dimen.dp_12.toPx()
        }

        recyclerView = root.findViewById(R.id.recycler_view)
        mEmptyTextView = root.findViewById(R.id.tv_nodata)
        // Self shows a prompt to post; every other type shows the "they have not posted" text.
        mEmptyTextView?.text =
            if (mType == TYPE_MY_SELF) "我们就等着你发动态呢！" else "呜呜，Ta还没有发动态"
        smartRefreshLayout = root.findViewById(R.id.smartRefreshLayout)
        smartRefreshLayout?.setRefreshFooter(CustomFooter(context, null))
        mNoDataView = root.findViewById(R.id.rl_nodata)
        mWriteMomentView = root.findViewById(R.id.cl_write_moment)

        smartRefreshLayout?.setOnRefreshListener(this)
        smartRefreshLayout?.setOnLoadMoreListener(this)

        //动态接口loading，presenter
        momentListPresenter = MomentListPresenter(this)

        recyclerView?.layoutManager = FixLinearLayoutManager(context)
        recyclerView?.setRecyclerListener { }

        // Load-more stays off until updateDynamicListViewUI sees a full page.
        smartRefreshLayout?.setEnableLoadMore(false)
        mWriteMomentView?.setOnClickListener { routePostDynamicImpl() }

        recyclerView?.setRecyclerListener { }

        // Only the user's own feed shows the entry for writing a moment.
        mWriteMomentView?.visibility =
            if (TYPE_MY_SELF == mType) View.VISIBLE else View.GONE

        //最后初始化adapter
        initEmptyData()
    }

    private fun initEmptyData() {
        // The adapter is built once over mItems, so later list changes only need notify calls.
        if (mAdapter == null) {
            mAdapter = RVBaseAdapter(mItems, getActivity())
        }
        // The adapter asks canLoad when the user scrolls to within 8 items of the end, and calls
        // loadMore when it returns true.
        mAdapter?.setPreloadNum(8)
        mAdapter?.setAutoLoadMoreListener(object : RVBaseAdapter.AutoLoadMoreListener {
            override fun canLoad(position: Int): Boolean {
                // Auto-load fires only when the refresh layout is idle, the last page was full and
                // no load-more is running.
                val trigger = smartRefreshLayout?.state == RefreshState.None && canLoadMore && !mLoadMoreLoading
                MLog.info(TAG, "trigger:$canLoadMore,$mLoadMoreLoading ,$trigger")
                return trigger
            }

            override fun loadMore() {
                MLog.info(TAG, "trigger_load_more")
                // Requires the refresh layout from initView; it reaches the same path as a pull-up
                // load.
                onLoadMore(smartRefreshLayout!!)
            }

        })
        recyclerView?.adapter = mAdapter
    }

    /**
     * 跳转到发布动态页
     */
    fun routePostDynamicImpl() {
        // Reports the post-entry event with source "4" before routing to the post page.
        CoreManager.getWellatoStatisticCore().reportEvent0602_0003("4")
        ARouter.getInstance().build("/GVJump/Jump/moment/post").navigation()
    }

    /**
     * Get item uid
     *
     * @return
     */
    fun getAllItemUid(): List<Long> {
        // Only image, text and audio moment items give a uid; items without data or user info are
        // skipped, and duplicate uids are kept.
        val listData: MutableList<Long> = mutableListOf()
        for (item in mItems) {
            when (item) {
                is MomentImageItem -> {
                    item.mItem?.let {
                        it.userInfo?.let {
                            listData.add(it.uid)
                        }
                    }
                }
                is MomentTextItem -> {
                    item.mItem?.let {
                        it.userInfo?.let {
                            listData.add(it.uid)
                        }
                    }
                }
                is MomentAudioItem -> {
                    item.mItem?.let {
                        it.userInfo?.let {
                            listData.add(it.uid)
                        }
                    }
                }
            }
        }
        return listData
    }

    /**
     * 刷新
     */

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // For the recommend pool, a refresh also re-requests topics and function buttons; both
        // insert their rows when they return.
        queryDynamicList(true, mStartPageIndex, DEFAULT_PAGE_SIZE)
        if (TYPE_RECOMMEND_POOL == mType) {
            queryTopics()
            momentListPresenter?.getFunBtn()
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Falls back to mStartPageIndex only when there is no adapter.
        var page = mStartPageIndex
        mAdapter?.let {
            val itemSize: Int = filterAdapterDynamicItemCount()
            // Integer division of the counted items by the page size, plus one. Example: 20
            // counted items give page 3, and 15 give page 2.
            page = itemSize / DEFAULT_PAGE_SIZE + 1
        }
        queryDynamicList(false, page, DEFAULT_PAGE_SIZE)
    }

    /**
     * getData
     *
     * @param isRefresh
     */

    @TimeLog
    private fun queryDynamicList(isRefresh: Boolean, page: Int, pageSize: Int) {
        MLog.info(TAG, "start queryDynamicList $mType page:$page")
         // A refresh stops any playing audio; a load-more marks itself running so auto-load cannot
         // start another.
         if (isRefresh) {
            //每次刷新数据将所有播放的语音关闭
            MomentAudioView.stopPlayAudio()
        }else{
             mLoadMoreLoading = true
         }
        // Follow, topic and recommend-pool feeds share one query keyed by mQueryType and mTopId;
        // others and self use their own calls. Any other type sends no request.
        when (mType) {
            TYPE_FOLLOW, TYPE_TOPIC, TYPE_RECOMMEND_POOL -> {
                mDisposables.add(
                    CoreManager.getCore(IMomentCore::class.java).queryDynamicList(
                        mQueryType,
                        mTopId,
                        page.toLong(),
                        pageSize.toLong(),
                        false,
                        null
                    )
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result ->
                                finishLoading(isRefresh)
                                // finishLoading runs before the list update, so the refresh or
                                // load-more indicator stops even when the list is empty.
                                updateDynamicListViewUI(isRefresh, result.totalNum, result.dynamicShowInfoList)
                            },
                            { throwable ->
                                finishLoading(isRefresh)
                                MLog.error(TAG, "queryDynamicList throwable:", throwable)
                            }
                        )
                )
            }
            TYPE_OTHERS -> {
                mDisposables.add(
                    CoreManager.getCore(IMomentCore::class.java)
                        .queryOtherDynamicList(mOtherUid,page.toLong(),pageSize.toLong())
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result ->
                                finishLoading(isRefresh)
                                updateDynamicListViewUI(isRefresh, result.totalNum, result.dynamicShowInfoList)
                            },
                            { throwable ->
                                finishLoading(isRefresh)
                                // Only this feed type tells loadDataListener about a failure.
                                firstLoadData(false)
                                MLog.error(TAG, "queryOtherDynamicList throwable:", throwable)
                            }
                        )
                )
            }
            TYPE_MY_SELF -> {
                mDisposables.add(
                    CoreManager.getCore(IMomentCore::class.java).getMyDynamicList(page.toLong(),pageSize.toLong())
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result ->
                                finishLoading(isRefresh)
                                updateDynamicListViewUI(isRefresh, result.totalNum, result.dynamicShowInfoList)
                            },
                            { throwable ->
                                finishLoading(isRefresh)
                                MLog.error(TAG, "getMyDynamicList throwable:", throwable)
                            }
                        )
                )

            }
            else -> {

            }

        }
    }

    /**
     * query online
     */
    private fun getChannelOnline(data: MutableList<SpfAsyncdynamic.DynamicShowInfo>?) {
        // Null or empty pages leave the current query running.
        if (data == null || data.isEmpty()) {
            return
        }
        // 查询主播状态
        val listData: MutableList<Long> = mutableListOf()
        for (item in data) {
            item.userInfo?.let {
                listData.add(it.uid)
            }
        }
        // Only one online-status query is kept at a time; starting a new one disposes the previous
        // one.
        safeDispose(mQueryChannelOnlineDisposable)
        mQueryChannelOnlineDisposable =
            CoreManager.getCore(IMomentCore::class.java).startQueryChannelOnlineData(listData)

    }

    /**
     * Update list view
     */

    @Synchronized
    fun updateDynamicListViewUI(
        isRefresh: Boolean,
        totalNum: Long,
        data: MutableList<SpfAsyncdynamic.DynamicShowInfo>
    ) {
        // Non-profile feeds get true for the first flag and profile feeds (self, others) get true
        // for the second; the converter decides what each flag means.
        val list: MutableList<RVBaseItem<*>>? = MomentItemConvert.convertToItems(
            isRefresh,
            requireContext(),
            data,
            this,
            TYPE_MY_SELF != mType && TYPE_OTHERS != mType,
            TYPE_MY_SELF == mType || TYPE_OTHERS == mType,mType
        )

        //清空，有新动态未读
        if (TYPE_FOLLOW == mType && isRefresh) {
            // A follow-feed refresh resets the unread count of new followed moments.
            CoreManager.getCore(IMomentCore::class.java).clearDynamicFollowMsgCount()
            MLog.info(TAG, "updateDynamicListViewUI clearDynamicFollowMsgCount")
        }
        if (TYPE_OTHERS == mType) {
            firstLoadData(data.isNotEmpty())
        }

        //取其中的channel信息
        getChannelOnline(data)

        // A refresh replaces the whole list and reinserts the topic and function-button rows; a
        // load-more appends at the end and notifies only that range.
        if (isRefresh) {
            mItems.clear()
            list?.let { mItems.addAll(it) }
            if (mItems.isEmpty()) {
                showNoDataView(true)
            } else {
                showNoDataView(false)
            }

            mAdapter?.notifyDataSetChanged()
            // Insert order gives the layout: items [A,B,C] become [A,T,B,C] after the topic row
            // goes in at 1, then [F,A,T,B,C] after the function-button row goes in at 0.
            insertTopicView()
            insertFunBtnView()
        } else {
            // An empty load-more page changes nothing in the list, but still turns load-more off
            // below.
            if (list != null && list.size > 0) {
                showNoDataView(false)
                val curIndex: Int = mItems.size
                mItems.addAll(list)
                mAdapter!!.notifyItemRangeInserted(curIndex, list.size)
            }
        }
        // Example: 10 moments on the page give true; 7 or 0 give false, which ends paging.
        canLoadMore = data.isNotEmpty() && data.size % DEFAULT_PAGE_SIZE == 0

        smartRefreshLayout?.setEnableLoadMore(canLoadMore)
        // The host receives the server's total count, not the size of the list shown.
        activityLifeCallBack?.onDataSizeChange(totalNum)

        MLog.info(
            TAG,
            "updateDynamicListViewUI_canLoadMore:" + canLoadMore + " " + FP.size(list)
                    + " " + FP.size(data)
        )
        // The converted list can be smaller than the server page; a size difference is logged as
        // duplicates.
        MLog.info(
            TAG,
            "has duplicate items:" + (FP.size(list) != FP.size(data)) + "}"
        )
    }

    /**
     * Ids of zero or less are ignored.
     */
    private fun deleteDynamicById(deleteDynamicId: Long) {
        //此处后面如果数据过多，需要优化
        if (deleteDynamicId > 0L) {
            val size = mItems.size
            var deletePosition = -1
            // The scan does not stop at a match, so if several items share the id, the last one is
            // removed.
            loop@ for (i in 0 until size) {
                val baseItem = mItems[i]
                when (baseItem) {
                    is MomentImageItem -> {
                        if (deleteDynamicId == baseItem.mItem?.dynamicInfo?.dynamicId) {
                            deletePosition = i
                        } else continue@loop
                    }
                    is MomentTextItem -> {
                        if (deleteDynamicId == baseItem.mItem?.dynamicInfo?.dynamicId) {
                            deletePosition = i
                        } else continue@loop
                    }
                    is MomentAudioItem -> {
                        if (deleteDynamicId == baseItem.mItem?.dynamicInfo?.dynamicId) {
                            deletePosition = i
                        } else continue@loop
                    }
                    else -> continue@loop
                }
            }
            // Only one item is removed per event.
            if (deletePosition >= 0) {
                mItems.removeAt(deletePosition)
                mAdapter?.notifyItemRemoved(deletePosition)
                logi(TAG, "deleteDynamicId:$deleteDynamicId,deletePosition:$deletePosition")
            }
            // This check does not depend on a match, so a list already empty shows the empty view
            // again.
            if (mItems.size == 0) {
                showNoDataView(true)
            }
        }

    }


    /**
     * Get adapter dynamic item count
     *
     * @return
     */
    private fun filterAdapterDynamicItemCount(): Int {
        // Counts every adapter item except topic rows (view type 5); the function-button row is
        // still counted.
        mAdapter?.let { mAda ->
            mAda.data?.let { listData ->
                val data: MutableList<RVBaseItem<*>> =
                    mutableListOf()
                for (item in listData) {
                    // 话题 item 不计入动态数量
                    if (item!!.itemViewType != 5) {
                        data.add(item)
                    }
                }
                return data.size
            }
        }
        return 0
    }

    /**
     * set no data view visible
     */
    fun showNoDataView(isVisibleView: Boolean) {
        // The empty view is never shown while mItems has entries, whatever the argument.
        val show: Boolean = if (mItems.size > 0) {
            false
        } else {
            isVisibleView
        }

        mNoDataView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Finish loading
     */
    fun finishLoading(isRefresh: Boolean) {
        // Only the load-more path clears mLoadMoreLoading, so a refresh result cannot unblock a
        // load-more that is still running.
        if (isRefresh) {
            smartRefreshLayout?.finishRefresh()
        } else {
            smartRefreshLayout?.finishLoadMore()
            mLoadMoreLoading = false
        }
    }

    /**
     * 插入话题工具方法
     */
    private fun insertTopicView() {
        // Needs the recommend-pool type, a non-empty list, an adapter and a non-empty topic list;
        // without any of them nothing happens and nothing is reported.
        if (TYPE_RECOMMEND_POOL != mType) return
        if (mItems.isEmpty()) return
        if (mAdapter == null) return
        if (mTopicList == null) return
        if (mTopicList!!.isEmpty()) return

        reportLoadTopicSuc()

        // With a non-empty mItems backing the adapter, this is true, so a new topic row goes in at
        // position 1.
        val hasTopicItem = mAdapter!!.itemCount > 0

        // 更新已有内容
        var hasTopicItem2 = false
        // If a topic row already exists, its data is refreshed in place so the list never holds
        // two of them.
        for ((index, item) in mItems.withIndex()) {
            if (item is MomentTopicItem &&
                item.itemViewType == 5
            ) {
                item.refresh(mTopicList)
                mAdapter!!.notifyItemChanged(index)
                hasTopicItem2 = true
                MLog.info(TAG, "insertTopicView refresh item")
                break
            }
        }

        // 插入新增内容
        if (!hasTopicItem2) {
            mItems.add(if (hasTopicItem) 1 else 0, MomentTopicItem(requireContext(), 5,
                mTopicList, this))
            MLog.info(TAG, "insertTopicView mItems.add(topicItem)")
            mAdapter!!.notifyItemInserted(if (hasTopicItem) 1 else 0)
        }
    }

    /**
     * Same rules as insertTopicView, but this row always goes at the top and no report is sent.
     */
    private fun insertFunBtnView() {
        if (TYPE_RECOMMEND_POOL != mType) {
            return
        }
        if (mItems.isEmpty()) return
        if (mAdapter == null) return
        if (funBtnTags == null || funBtnTags!!.isEmpty()) {
            return
        }
        // 更新已有内容
        var hasFunBtnItem = false
        // An existing function-button row is refreshed in place instead of adding a second one.
        for ((index, item) in mItems.withIndex()) {
            if (item.itemViewType == 6
                && item is MomentFunBtnItem
            ) {
                item.refresh(funBtnTags?.toMutableList())
                hasFunBtnItem = true
                mAdapter!!.notifyItemChanged(index)
                MLog.info(TAG, "insertFunBtnView refresh item")
                break
            }
        }

        // 插入新增内容
        if (hasFunBtnItem) {
            return
        }


        MLog.info(TAG, "insertFunBtnView add")
        // Uses a copy of funBtnTags, so later changes to the field do not alter the row.
        mItems.add(
            0, MomentFunBtnItem(
                requireContext(),
                funBtnTags?.toMutableList(),
                mType,
                6
            )
        )
        mAdapter!!.notifyItemInserted(0)
    }

    /**
     * auto refresh
     */
    fun autoRefresh() {
        // Scrolls to the top first so the refresh header is visible; the layout's autoRefresh then
        // calls onRefresh through the listener.
        recyclerView?.scrollToPosition(0)
        smartRefreshLayout?.autoRefresh()
    }


    /**
     * Called through the friend client when a remark changes; the whole list is rebound so the new
     * names show.
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    fun updateFriendRemarkInfo(uid: Long, remark: String?) {
        MLog.info(TAG, "dynamic updateFriendRemarkInfo %s", remark)
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "MomentListFragment"
        /**
         * Sent as the topic id when none is given; single-argument newInstance uses it.
         */
        const val DEFAULT_TOPIC_ID: Long = -1

        /**
         * 首页，type=1，topId=0
         * 关注 type=2
         * 动态详情 type=3 topId=动态id
         * 话题 type=4 topId=话题id
         * 其他人的take type=5 otherUId=用户uid
         * 主页 type=6
         */

        const val BUNDLE_QUERY_TYPE = "BUNDLE_QUERY_TYPE"
        /**
         * Argument keys read by initParams; newInstance writes all three.
         */
        const val BUNDLE_QUERY_TOP_ID = "BUNDLE_QUERY_TOP_ID"
        const val BUNDLE_OTHER_UID = "BUNDLE_OTHER_UID"

        // type=3 时对应的topId为动态的Id
        const val TYPE_RECOMMEND = 1
        const val TYPE_FOLLOW = 2
        const val TYPE_DETAIL = 3
        const val TYPE_TOPIC = 4
        const val TYPE_OTHERS = 5
        const val TYPE_MY_SELF = 6
        /**
         * Default type when no arguments are given; only this type gets topic and function-button
         * rows.
         */
        const val TYPE_RECOMMEND_POOL = 7

        /**
         * First page number sent to the server.
         */
        const val FIRST_PAGE_INDEX = 1

        /**
         * 一页的数量
         */
        const val DEFAULT_PAGE_SIZE = 10
        const val DEFAULT_TYPE = TYPE_RECOMMEND_POOL
        /**
         * Maximum number of topics kept after shuffling in queryTopics.
         */
        const val MAX_TOPIC_SIZE = 6

        /**
         * 查询的类型
         */
        fun convertToQueryType(queryType: Int): SpfAsyncdynamic.QueryType {
            // Only follow, topic and recommend pool have their own query types; everything else,
            // including others and self, maps to RECENTLY.
            return when (queryType) {
                TYPE_FOLLOW -> {
                    SpfAsyncdynamic.QueryType.FOLLOWERS
                }
                TYPE_TOPIC -> {
                    SpfAsyncdynamic.QueryType.TOPIC
                }
                TYPE_RECOMMEND_POOL -> {
                    SpfAsyncdynamic.QueryType.RECOMMEND_POOL
                }
                else -> {
                    SpfAsyncdynamic.QueryType.RECENTLY
                }
            }
        }

        /**
         * get new instance
         *
         * @return
         */
        fun newInstance(queryTyp: Int): MomentListFragment {
            // Uses the default topic id and uid 0, so the result is unsuitable for TYPE_OTHERS.
            return newInstance(DEFAULT_TOPIC_ID, queryTyp, 0)
        }

        /**
         * get new instance
         *
         * @return
         */
        fun newInstance(topId: Long, queryTyp: Int, otherUid: Long): MomentListFragment {
            val args = Bundle()
            args.putLong(BUNDLE_QUERY_TOP_ID, topId)
            args.putInt(BUNDLE_QUERY_TYPE, queryTyp)
            args.putLong(BUNDLE_OTHER_UID, otherUid)
            val fragment = MomentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sends "1" when the list is empty and "2" otherwise; only the others and self feeds report.
     */
    fun reportExposeEvent() {
        when (mType) {
            TYPE_OTHERS -> {

                CoreManager.getWellatoStatisticCore().reportEvent0506_0017(
                    if (mItems.isEmpty()) "1" else "2",
                    mOtherUid.toString()
                )

            }
            TYPE_MY_SELF -> {

                CoreManager.getWellatoStatisticCore().reportEvent0506_0016(
                    if (mItems.isEmpty()) "1" else "2"
                )

            }
        }
    }

    /**
     * Online-status polling and audio follow page visibility: polling starts with all listed
     * authors when shown, and stops along with audio when hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CoreManager.getCore(IMomentCore::class.java).startQueryChannelOnlineDataInterval(getAllItemUid().toMutableList())
        } else {
            CoreManager.getCore(IMomentCore::class.java).stopQueryChannelOnlineDataInterval()
            MomentAudioView.stopPlayAudio()
        }
    }

    /**
     * The subscription ends on DESTROY through bindUntilEvent; it is not added to mDisposables.
     */
    private fun queryTopics() {
        if (TYPE_RECOMMEND_POOL != mType) return
        CoreManager.getCore(IMomentCore::class.java).getTopicList()
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { topicInfos ->
                    mTopicList =
                        topicInfos.shuffled().take(MAX_TOPIC_SIZE)
                    // With no moments yet, the topics wait and are inserted by the next refresh's
                    // list update.
                    if (mItems.isNotEmpty()) {
                        insertTopicView()
                    }
                },
                { throwable ->
                    MLog.error(
                        TAG,
                        "throwable:",
                        throwable
                    )
                    // Timeouts are only logged; any other failure also shows its message in a
                    // toast.
                    if (throwable !is TimeoutException) {
                        toast(
                            throwable.message
                        )
                    }
                })
    }

    override fun topicRefresh() {
        queryTopics()
    }

    /**
     * 埋点：话题列表加载成功
     * 事件ID：0602-0019
     * 参数：话题名，话题名称（若有多个，则以下划线隔开）
     */
    private fun reportLoadTopicSuc() {
        // Joins non-empty topic titles with "_"; for titles "a", "" and "b" the report gets "a_b".
        mTopicList?.let { topicList ->
            if (topicList.isEmpty()) return
            val topicNameRes = StringBuilder()
            for (item in topicList) {
                item.topicBaseInfo?.let {
                    val title = it.title
                    if (title.isNullOrEmpty()) return@let
                    if (topicNameRes.isNotEmpty()) topicNameRes.append("_")
                    topicNameRes.append(title)
                }
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportEvent0602_0019(topicNameRes.toString())
        }
    }

    override fun getFunBtnResult(isSuc: Boolean, tags: List<TopTagInfo>?, throwable: Throwable?) {
        // A failure or an empty tag list keeps the buttons already shown.
        if (!isSuc) {
            MLog.error(TAG, "getFunBtnResult err:", throwable)
            return
        }
        MLog.info(TAG, "isSuc $isSuc tags:" + FP.size(tags))

        if (FP.empty(tags)) {
            return
        }

        funBtnTags = tags

        insertFunBtnView()
    }

    /**
     * The first lazy load goes through the same refresh path as a pull-down.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        smartRefreshLayout?.let {
            onRefresh(it)
        }
    }

}
