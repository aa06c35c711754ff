/*
 * Builds the amuse home tab: a collapsing header with search, history, rank entrance, start-live
 * icon and an optional banner, above a tab indicator bound to a ViewPager with one
 * AmuseChannelFragment per tab type. onCreateView looks up the views and then runs the init steps,
 * which wire the pager before any tab data can arrive. Tab types come first from a local cache and
 * then from a network request, which replaces the pager data, drops "follow" items and is saved
 * back locally; on failure a default tab type is used. Banner and rank data are loaded with short
 * delays, and the banner is filled only while isResume is true. The start-live icon either checks
 * live permission and opens a channel, dialog or web page, or shows an invite dialog.
 */
package com.yy.mobile.ui.home.amuse

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixedPageFragmentAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import app.amuse.preload.AmusePreloadModel
import app.amuse.preload.HotChannelModel
import app.amuse.rank.hasRankData
import app.channel.broadcast.EnterChannelExtend
import app.config.ApiUrls
import app.core.CoreManager
import app.galvilio.config.RequestCenter2
import app.galvilio.config.YypRequestCenter

import com.duowan.sydedex.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle3.android.FragmentEvent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.yy.mobile.RxBus
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.channel.join.JoinChannelManager
import com.yy.mobile.ui.home.MainTabFragment
import com.yy.mobile.ui.home.NavToManager
import com.yy.mobile.ui.home.event.AmuseFragmentRefreshEndEvent
import com.yy.mobile.ui.live.StartLiveDialog
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.setBottomMargin
import com.yy.mobile.ui.utils.ext.setTopMargin
import com.yy.mobile.ui.widget.home.SearchItemView
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.TopLineIndicatorAdapter
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.channel.live.ILiveCore
import com.garvato.business.channel.live.bean.IsInLivingInfo
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.sydedex.bean.RankModel
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.strategy.service.req.channel.QueryFunnyTypeReq
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp
import com.garvato.business.user.IUserCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import net.lucode.hackware.magicindicator.MagicIndicator

import org.json.JSONObject

/**
 * amuse tab页fragment
 */
open class NewAmuseTabFragment : MainTabFragment() {
    private lateinit var mCollapsingToolbarLayout: CollapsingToolbarLayout

    /**
     * Assigned in onCreateView before any init step reads it; touching it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mIndicator: MagicIndicator
    /**
     * Like mIndicator, this is set in onCreateView before initViewPager attaches the adapter to
     * it.
     */
    internal lateinit var mViewPager: ViewPager
    /**
     * Configured in initRefreshView, refreshed programmatically by onDoubleSelected, and given
     * zero margins on the first resume.
     */
    internal var mRefreshView: SmartRefreshLayout? = null
    /**
     * Built in initViewPager; ChatPagerAdapter.setData pushes the tab names into it, so it stays
     * null for any setData that runs before initViewPager creates it.
     */
    private var mIndicatorAdapter: TopLineIndicatorAdapter? = null
    /**
     * Stays null until addBanner receives a non-empty list; its nullness also chooses the delay in
     * queryTopAd (2000 ms before creation, 1 ms after).
     */
    private var mBanner: Banner<TopTagInfo, BannerImageAdapter<TopTagInfo>>? = null

    /**
     * True between onResume and onPause; queryTopAd discards its result while this is false.
     */
    var isResume: Boolean = false

    /**
     * Filled by queryBannerList; hasRankData on it decides whether the rank entrance is shown, and
     * null selects the longer 3000 ms request delay.
     */
    var rankModel: RankModel? = null

    /**
     * Created once in initViewPager and reused; every tab update goes through its setData.
     */
    internal var mAdapter: ChatPagerAdapter? = null

    private var rankEntrance: View? = null

    //直播入口
    private var ivStart: ImageView? = null

    //顶栏背景
    private var llTopBar: LinearLayout? = null

    internal var mHistory: ImageButton? = null
    private var amuseSearchItemView: SearchItemView? = null
    private lateinit var mNavigator: BasicNavigator

    /**
     * Makes setUserVisibleHint report the focused tabs only on the first time the fragment becomes
     * visible.
     */
    private var isFirstReport = false
    /**
     * Starts at DEFAULT_INDEX, the value meaning no explicit tab position.
     */
    internal var mCurrentPosition = DEFAULT_INDEX

    @TimeLog
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.new_fragment_amuse_tab, container, false)
        mIndicator = view.findViewById(R.id.amuse_tabs)
        mCollapsingToolbarLayout = view.findViewById(R.id.toolbarLayout)
        mViewPager = view.findViewById(R.id.view_pager)
        mRefreshView = view.findViewById(R.id.smartRefreshLayout)
        rankEntrance = view.findViewById(R.id.tv_amuse_rank)
        ivStart = view.findViewById(R.id.iv_start)
        llTopBar = view.findViewById(R.id.llTopBar)
        amuseSearchItemView = view.findViewById(R.id.amuse_search_item_view)
        mHistory = view.findViewById(R.id.amuse_history)

        // Must run before initTabType so that cached or network tab results find an adapter and
        // indicator to fill.
        initViewPager()

        initRankEntrance()

        initTopBannerAndAdData()

        initRefreshView()

        initTabType()

        initStartIcon()

        initListener()

        return view
    }

    /**
     * Each listener receives the fragment so it can call back into it.
     */
    private fun initListener() {
        amuseSearchItemView?.setOnClickListener(AmuseSearchClickListener(this))
        mHistory?.setOnClickListener(AmuseHistoryClickListener(this))
    }

    private fun initRankEntrance() {
        rankEntrance?.setOnClickListener(AmuseRankEntranceClickListener(this))
        updateRankEntranceUi()
    }

    /**
     * Called once at init and again after every rankModel update; with no rank data the entrance
     * is removed from layout with GONE.
     */
    fun updateRankEntranceUi() {
        rankEntrance?.visibility = if (hasRankData(rankModel)) View.VISIBLE else  View.GONE
    }

    @SuppressLint("checkResult")
    internal fun queryBannerList() {
        // Reads the system config entry "android_amuse_rank_list", waits 3000 ms on a first load
        // or 1 ms when rankModel already exists, keeps only values that pass
        // AmuseBannerListPredicate, maps them with BannerRankMapper and stores the result on the
        // main thread.
        RequestCenter2.getInstance()
                .getSysConfigByKey("android_amuse_rank_list")
                .observeOn(Schedulers.io())
                .delay(if (rankModel == null) 3000L else 1L, TimeUnit.MILLISECONDS)
                .filter(AmuseBannerListPredicate())
                .map(BannerRankMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            rankModel = it
                            updateRankEntranceUi()
                        },
                        BannerRankErrorHandler
                )
    }

    @TimeLog
    private fun initTopBannerAndAdData() {
        // The two requests are independent; neither waits for the other.
        queryTopAd()
        queryBannerList()
    }

    @SuppressLint("CheckResult")
    @TimeLog
    internal fun queryTopAd() {
        // Requests top tags, waits 2000 ms while no banner exists yet or 1 ms otherwise, and
        // delivers on the main thread; the chain is disposed when the fragment is destroyed.
        var model = HotChannelModel()

        model.findTopTags("3")
                .subscribeOn(Schedulers.io())
                .delay(if (mBanner == null) 2000L else 1L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                        bindUntilEvent(FragmentEvent.DESTROY)
                )
                .subscribe(
                        Consumer {
                            Log.i(TAG, "findTopTags success")

                            // A result that arrives while the fragment is paused is dropped, so
                            // the banner only changes on a later query.
                            if (isResume) {
                                addBanner(it)
                            }
                        },
                        TopAdErrorHandler
                )
    }

    @TimeLog
    @SuppressLint("CheckResult")
    private fun initRefreshView() {
        // 开启下拉
        mRefreshView?.run {
            // Pull-down refresh is on and load-more is off; the refresh listener gets the fragment
            // so it can start the reloads.
            setEnableRefresh(true)
            // 禁止加载更多
            setEnableLoadMore(false)
            setOnRefreshListener(AmuseRefreshListener(this@NewAmuseTabFragment))
        }

        // registerOnFragment ties this RxBus subscription to the fragment, and
        // AmuseRefreshEndConsumer receives every AmuseFragmentRefreshEndEvent posted while it
        // lives.
        RxBus.getDefault().registerOnFragment(AmuseFragmentRefreshEndEvent::class.java, this)
                .subscribe(
                        AmuseRefreshEndConsumer(this),
                        AmuseRefreshErrorConsumer()
                )
    }

    private fun initStartIcon() {
        // The observation uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // resume with a new view.
        CoreManager
                .getCore(IUserCore::class.java).observableContractAnchor()
                .observe(
                        viewLifecycleOwner,
                        Observer { b ->
                            MLog.info(TAG, "initStartIcon:$b")
                            updateStartIcon(b)
                        }
                )

        // Applies the current contract-anchor state right away, so the icon is correct before the
        // observer first fires.
        updateStartIcon(CoreManager.getCore(IUserCore::class.java).isContractAnchor())
    }

    @TimeLog
    @SuppressLint("CheckResult")
    private fun initTabType() {
        MLog.info(TAG, "refreshType_from cache start")

        // The cached tab list is shown first; refreshTabType then asks the server and its result
        // replaces the cached tabs when they differ.
        AmusePreloadModel.localFunnyTypeMaybe()
                .subscribe(
                        Consumer {
                            refreshType(it)
                        },
                        AmuseTabTypeErrorConsumer()
                )

        refreshTabType()
    }

    @TimeLog
    @SuppressLint("CheckResult")
    private fun initViewPager() {
        // Starts with an empty list, so the adapter's init skips setData and the pager has no
        // pages until tab data arrives.
        val pagerAdapter = ChatPagerAdapter(childFragmentManager, ArrayList<QueryFunnyTypeResp.QueryFunnyTypeItem>())
        mAdapter = pagerAdapter
        mViewPager.adapter = mAdapter

        //顶部tab
        mNavigator = BasicNavigator(context)
        // The indicator adapter gets the pager adapter's indicatorData list instance, which
        // setData clears and refills in place.
        mIndicatorAdapter = TopLineIndicatorAdapter(mAdapter?.indicatorData, mViewPager)
        mIndicatorAdapter?.setOnClickListener(TopLineClickListener(this))
        mNavigator.adapter = mIndicatorAdapter
        mIndicator.navigator = mNavigator
        // Binding forwards the pager's scroll and selection events to the indicator so the
        // highlighted tab follows swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mIndicator, mViewPager)

        // Only the initial limit; refreshType raises it to the tab count once tabs are loaded.
        mViewPager.offscreenPageLimit = OFFSCREEN_LIMIT
    }

    /**
     * Creates the banner lazily on the first non-empty list, shows the container only for a
     * non-empty list, configures the banner once, and then hands it the data. A null or empty list
     * hides the container; with no banner yet nothing else happens. getView() must be non-null
     * here.
     */
    internal fun addBanner(bannerVoList: List<TopTagInfo>?) {

        if (mBanner == null && !FP.empty(bannerVoList)) {
            mBanner = Banner(context)
            getView()!!.findViewById<FrameLayout>(R.id.amuse_banner_container).addView(mBanner)
        }
        getView()!!.findViewById<FrameLayout>(R.id.amuse_banner_container)?.apply {
            visibility = if (FP.empty(bannerVoList)) View.GONE else View.VISIBLE
        }

        // The adapter is null only for a newly created banner, so indicator, corners, attach
        // listener and click handler are set once per banner.
        if (mBanner?.adapter == null) {
            mBanner?.setAdapter(TopTagBannerAdapter(null))

            mBanner?.setIndicator(CircleIndicator(context))
            mBanner?.setIndicatorWidth(6f.dp2px(), 6f.dp2px())
            // The 8 dp dimension becomes the corner radius; 20f is used only when the fragment has
            // no context.
            mBanner?.setBannerRound(
                    context?.resources?.getDimension(com.yy.mobile.framework.R.dimen.dp_8) ?: 20f)


            // Autoplay follows the root view: it starts when the view is attached to a window and
            // stops when it is detached.
            getView()?.addOnAttachStateChangeListener( object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    mBanner?.start()
                    Log.i(TAG, "mBanner start")
                }

                override fun onViewDetachedFromWindow(v: View?) {
                    mBanner?.stop()
                    Log.i(TAG, "mBanner stop")
                }
            })

            mBanner?.setOnBannerListener(
                    object: OnBannerListener<TopTagInfo> {
                        override fun OnBannerClick(data: TopTagInfo, position: Int) {
                            // Missing tag fields become empty strings before being passed to the
                            // click statistics.
                            val title = data.tagName ?: ""
                            val subTitle = data.subName ?: ""
                            val id = data.url ?: ""
                            CoreManager.getCore(IWellatoStatisticCore::class.java).reportAmuseBannerClick()
                            CoreManager.getWellatoStatisticCore()
                                    .hotChatTopBannerClicked(title, subTitle, id)

                            // Navigation happens only while the fragment is attached to an
                            // activity.
                            activity?.let { NavToManager(it).navTo(data) }
                        }
            })
        }

        mBanner?.apply {
            // Also runs on later calls, so an existing banner receives the new list, including
            // null from onLowMemoryMode.
            this.adapter?.setDatas(bannerVoList)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again triggers the base class's lazy load.
        if (!hidden) {
            lazyLoadData()
        }
    }

    override fun onDoubleSelected() {
        // Resets the app bar behavior's offset to 0 and then sends a nested pre-scroll of dy 1
        // through the behavior with a scratch consumed array, before starting a refresh.
        getView()!!.findViewById<AppBarLayout>(R.id.appBar).run {
            (layoutParams as? CoordinatorLayout.LayoutParams)?.run {
                val behavior = behavior
                if (behavior is AppBarLayout.Behavior) {
                    behavior.topAndBottomOffset = 0
                }

                (behavior as? AppBarLayout.Behavior)?.onNestedPreScroll(
                        getView()!!.findViewById<CoordinatorLayout>(R.id.rootLayout),
                        getView()!!.findViewById(R.id.appBar),
                        getView()!!.findViewById<AppBarLayout>(R.id.appBar),
                        0, 1, IntArray(2))
            }
        }

        // autoRefresh runs the same refresh listener as a manual pull.
        mRefreshView?.autoRefresh()
    }

    internal fun refreshType(resp: QueryFunnyTypeResp) {
        // DEFAULT_INDEX is -1, which is outside the tab range, so refreshType selects the tab
        // flagged isFocus instead of a position.
        refreshType(resp, DEFAULT_INDEX)
    }

    private fun refreshTabType() {
        refreshTabType(DEFAULT_INDEX)
    }

    /**
     * Asks the server for tab types with the app channel id as JSON request data; if building the
     * JSON fails the request is still sent without data. A result with curItem 2 and five tabs
     * selects tab 2; curItem -1 selects the focused tab. The request times out after 5 seconds,
     * and any error falls back to AmusePreloadModel's default tab type.
     */
    internal fun refreshTabType(curItem: Int) {
        val req = QueryFunnyTypeReq()
        try {
            val `object` = JSONObject()
            `object`.put("channel", AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext))
            req.data = `object`.toString()
        } catch (e: Exception) {
            MLog.error(TAG, "json err", e)
        }

        YypRequestCenter.getInstance().request<QueryFunnyTypeResp>(req)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, TimeUnit.SECONDS) // 请求超时
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn( AndroidSchedulers.mainThread()
                )
                .subscribe(
                        Consumer {
                            // refreshType removes "follow" items from it.data in place. The list
                            // saved next therefore no longer contains them.
                            // typeChange is set only while refreshType runs, so its notify rebuilds
                            // the pages when the tab list has changed, and later notifies do not.
                            mAdapter?.typeChange = true
                            refreshType (it, curItem)
                            mAdapter?.typeChange = false
                            AmusePreloadModel.saveLocalQueryFunnyTypeResp(it)
                        },
                        Consumer {
                            MLog.error(TAG, "initTabType error[]", it)
                            // default type
                            refreshType(AmusePreloadModel.getDefaultTabType())
                        }
                )
    }

    /**
     * Reports a tab only while the fragment is visible; a tab whose id is RECOMMEND_TYPE_ID is
     * sent as type "2", every other tab as "3", and a null item is ignored.
     */
    internal fun report(it: QueryFunnyTypeResp.QueryFunnyTypeItem?, key: String) {
        if (!this.isFragmentVisible) {
            return
        }
        if (it != null) {
            val type = if (it.id == RECOMMEND_TYPE_ID) "2" else "3"
            CoreManager.getWellatoStatisticCore().amuseTabInit(type, it.name, key)
        }
    }

    /**
     * Removes "follow" items from type.data in place, so the response object is changed for every
     * later user. The pager is updated only when the filtered list differs from the adapter's
     * list, compared by content.
     */
    private fun refreshType(type: QueryFunnyTypeResp, defaultIndex: Int) {
        MLog.info(TAG, "refreshType:$type")

        val list = type.data
        if (list != null) {
            // 过滤follow类型
            val iterator: MutableIterator<QueryFunnyTypeResp.QueryFunnyTypeItem> = list.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                // Items may be null, which the safe call skips instead of removing.
                if (info?.type == "follow") {
                    iterator.remove()
                }
            }
        }

        mIndicator.visibility = View.VISIBLE

        // A list equal to the current tabs leaves the pager untouched: no page rebuild, no
        // selection and no report.
        if (mAdapter?.data != type.data) {
            mAdapter?.setData(type.data)

            val data = type.data
            data?.apply {
                // An index inside 0 until size is selected directly. Otherwise every item with
                // isFocus 1 is selected and reported with key "1"; the posted selections run in
                // order, so with two focused items the later one ends up current.
                if (defaultIndex >= 0 && defaultIndex < type.data.size) {
                    selectedTab(defaultIndex)
                } else {
                    for (item in this) {
                        if (item.isFocus == 1) {
                            selectedTab(type.data.indexOf(item))
                            report(item, "1")
                        }
                    }
                }

                // Keeps every tab page alive once created; with 6 tabs the limit becomes 6.
                mViewPager.offscreenPageLimit = this.size
            }
        }
    }

    override fun onLowMemoryMode(tag: String) {
        // Hides the banner container and passes null data to any existing banner to cut memory
        // use.
        super.onLowMemoryMode(TAG)
        addBanner(null)
    }

    private fun selectedTab(defaultIndex: Int) {
        // Posted so it runs after pending adapter and layout updates; both the indicator and the
        // pager move to the index.
        mViewPager.post {
            mIndicator.onPageSelected(defaultIndex)
            mViewPager.currentItem = defaultIndex
            MLog.info(TAG, "selectedTab:$defaultIndex," + mViewPager.height)
        }
    }

    /**
     * A tap on a top tab is routed to selectedTab on the owning fragment.
     */
    private inner class TopLineClickListener(private val fragment: NewAmuseTabFragment)
        : TopLineIndicatorAdapter.OnClickListener {
        override fun onClick(view: View?, position: Int) {
            fragment.selectedTab(position)
        }
    }

    /**
     * Holds its own copy of the tab items and a parallel list of tab names that the top indicator
     * displays; each page is an AmuseChannelFragment built from one item.
     */
    inner class ChatPagerAdapter (
            fm: FragmentManager,
            menuInfoList: List<QueryFunnyTypeResp.QueryFunnyTypeItem>
    ) : FixedPageFragmentAdapter(fm) {
        // The tab fragment that owns this adapter; the page click listeners reach it through here.
        val fragment: NewAmuseTabFragment get() = this@NewAmuseTabFragment
        var typeChange = false // tab类型变化时强制刷新页面

        /**
         * setData copies items into this list rather than keeping the caller's list.
         */
        private val mData: ArrayList<QueryFunnyTypeResp.QueryFunnyTypeItem> = ArrayList()
        val data: MutableList<QueryFunnyTypeResp.QueryFunnyTypeItem>
            get() = mData

        /**
         * One name per item in mData, in the same order; the indicator adapter shares this
         * instance.
         */
        private val mBadgeIndicatorData = ArrayList<String>()
        val indicatorData: ArrayList<String>
            get() = mBadgeIndicatorData

        init {
            // Non-empty lists only, so construction with an empty list sends no notify.
            if (FP.size(menuInfoList) > 0) {
                setData(menuInfoList)
            }
        }

        /**
         * Each call builds a new page whose arguments carry the type id, tab index and name; its
         * empty-state click is bound to this item and position.
         */
        override fun getItem(position: Int): PagerFragment {
            val item = mData[position]

            MLog.info(TAG, "AmuseChannelFragment init id:" + item.id + ",index:" + position)
            val fragment = AmuseChannelFragment()
            val args = Bundle()
            args.putInt(AmuseChannelFragment.BUNDLE_TYPE_ID, item.id)
            args.putInt(AmuseChannelFragment.BUNDLE_TAB_INDEX, position)
            args.putString(AmuseChannelFragment.BUNDLE_TYPE_NAME, item.name)
            fragment.arguments = args

            fragment.noDataClick = ChatPagerItemClickListener(this, item, position)
            return fragment
        }

        override fun getCount(): Int {
            return mData.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // A position past the end yields an empty title instead of throwing.
            return if (mData.size > position) mData[position].name else ""
        }

        /**
         * An empty list keeps the previous tabs but still notifies and rebuilds the indicator
         * names. Setting [A, B] then [] still shows A and B.
         */
        fun setData(data: List<QueryFunnyTypeResp.QueryFunnyTypeItem>) {
            if (data.isNotEmpty()) {
                mData.clear()
                mData.addAll(data)
            }
            notifyDataSetChanged()

            // tab标签数据
            mBadgeIndicatorData.clear()
            mData.forEach {
                mBadgeIndicatorData.add(it.name)
            }
            mIndicatorAdapter?.setDataList(mBadgeIndicatorData)
            mIndicatorAdapter?.notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {
            // While typeChange is true every existing page reports POSITION_NONE, so the notify
            // inside setData makes the pager drop and recreate them; otherwise the base adapter
            // decides.
            return if (typeChange) {
                POSITION_NONE
            } else super.getItemPosition(`object`)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 首次可见时上报默认选中的tab
        if (!isVisibleToUser || isFirstReport) {
            // Later visibility changes do nothing here, even when no tabs had loaded the first
            // time.
            return
        }
        isFirstReport = true
        mAdapter?.apply {
            for (item in data) {
                // Every item with isFocus 1 is reported with key "1", the same key refreshType
                // uses.
                if (item.isFocus == 1) {
                    report(item, "1")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("checkResult")
    internal fun showStartLive() {

        MLog.debug(TAG, "onAmuseStartLive...")
        // Without network the method returns after checkNetToast and nothing is reported or shown.
        if (!checkNetToast()) return

        CoreManager.getCore(IWellatoStatisticCore::class.java).reportStartLiveEntrance(0)
        showLoading()
        CoreManager.getCore(ILiveCore::class.java)
                .queryLivePermission()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        Consumer<Boolean> { hasPermission ->
                            hideStatus()
                            // With permission an existing live session is rejoined, otherwise the
                            // start-live dialog opens; without permission a web page from the
                            // "check_channel_authority_url" config opens, or ApiUrls.zbkbUrl when
                            // that value is empty.
                            if (hasPermission) {
                                if (CoreManager.getCore(ILiveCore::class.java).isInLiving) {
                                    judgeLivingInfo(CoreManager.getCore(ILiveCore::class.java).livingInfo)
                                } else {
                                    showLiveDialog()
                                }
                            } else {
                                val h5Url = CoreManager.getCore(ISystemConfigCore::class.java).getH5UrlConfigByKey(
                                        "check_channel_authority_url"
                                )

                                NavigationUtils.toJSSupportedWebView(
                                        activity,
                                        if (StringUtils.isEmpty(h5Url)) ApiUrls.zbkbUrl else h5Url
                                )
                            }
                        },
                        Consumer<Throwable> { throwable ->
                            toast("开播失败，请稍后重试~")
                            // The loading state is cleared on both success and error.
                            hideStatus()
                            MLog.error(TAG, "queryLivePermission error...", throwable)
                        }
                )
    }

    @SuppressLint("checkResult")
    private fun judgeLivingInfo(livingInfo: IsInLivingInfo?) {
        // Cached living info with a non-zero topSid is joined directly; otherwise fresh info is
        // requested, stored in ILiveCore, and then joined.
        if (livingInfo != null && livingInfo.topSid != 0L) {
            JoinChannelManager.getInstance().joinChannel(
                    requireContext(), livingInfo.topSid, livingInfo.subSid,
                    false, EnterChannelExtend.EMPTY, HashMap<String, Any>()
            )
            CoreManager.getCore(ILiveCore::class.java).trySendLiveHeartBeat(livingInfo.curDetailId)
        } else {
            // 加载最新的livingInfo信息
            CoreManager.getCore(ILiveCore::class.java).reqInLiving()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(
                            Consumer<IsInLivingInfo> {
                                // The fresh info and in-living flag are stored before joining so
                                // later start-live calls can use the cached path.
                                CoreManager.getCore(ILiveCore::class.java).setIsInLivingInfo(it)
                                CoreManager.getCore(ILiveCore::class.java).setIsInLiving(it.isInLiving)
                                CoreManager.getCore(ILiveCore::class.java).setIsInLivingInfo(it)

                                JoinChannelManager.getInstance().joinChannel(requireContext(),
                                        it.topSid, it.subSid, false,
                                        EnterChannelExtend.EMPTY, HashMap<String, Any>())
                                // A heartbeat is attempted for the joined live detail, as on the
                                // cached path.
                                CoreManager.getCore(ILiveCore::class.java).trySendLiveHeartBeat(it.curDetailId)
                            },
                            AmuseLivingInfoErrorConsumer()
                    )

        }
    }

    internal fun showLiveInvite() {
        // Shown when the user is not a contract anchor.
        PersonalTagShowManager.showInteractInvitationDialog("2", activity)
    }

    private fun showLiveDialog() {
        // newInstance may return null, in which case nothing is shown.
        val dialog = StartLiveDialog.newInstance(false)
        dialog?.show(requireActivity().supportFragmentManager, "StartLiveDialog")
    }

    override fun onResume() {
        super.onResume()
        isResume = true

        // The margins are applied only on the first resume; the top bar's top margin equals the
        // status bar height so its content sits below it.
        if (firstResume) {
            firstResume = false
            llTopBar?.setTopMargin(ResolutionUtils.getStatusBarHeight(requireContext()))
            llTopBar?.setBottomMargin(0)
            mRefreshView?.setTopMargin(0)
            mRefreshView?.setBottomMargin(0)
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * Cleared on the first onResume so the margin setup does not repeat.
     */
    private var firstResume = true

    /**
     * Contract anchors get the start-live image and click path, other users the invite image and
     * path; each call replaces the previous click listener.
     */
    private fun updateStartIcon(signAnchor: Boolean) {
        ivStart?.apply {
            if (signAnchor) {
                setImageResource(R.drawable.amuse_assign_start)
                setOnClickListener(ShowStartLiveClickListener(this@NewAmuseTabFragment, signAnchor))
            } else {
                setImageResource(R.drawable.amuse_time_start)
                setOnClickListener(ShowLiveInviteClickListener(this@NewAmuseTabFragment, signAnchor))
            }
        }
    }

    companion object {
        const val TAG = "NNewAmuseTabFragment"

        /**
         * The id that report maps to statistic type "2".
         */
        private const val RECOMMEND_TYPE_ID = 0
        /**
         * Initial pager limit, replaced by the tab count after tabs load.
         */
        private const val OFFSCREEN_LIMIT = 1

        /**
         * Any value outside the tab range, like this one, tells refreshType to select focused tabs
         * instead of a position.
         */
        const val DEFAULT_INDEX = -1
    }
}
