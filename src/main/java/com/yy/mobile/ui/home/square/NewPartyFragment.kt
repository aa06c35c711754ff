/*
 * Hosts the party square tab: a two-page ViewPager (room list and online users) under a banner, a
 * row of function buttons, a top bar bound to PartyAmuseTabTopViewModel, and a filter popup.
 * refresh asks PartyPresenter for banners, buttons, game filter data and online filter data; each
 * result comes back through a View callback that rebuilds the matching view or mFilterData.
 * mFilterData maps each game code, plus ONLINE_TYPE_CODE, to the popup rows for that page.
 * mFilterSelectedData holds the applied filter: the popup edits a clone and copies it back only on
 * OK, then posts SquareUpdateListEvent, whereas a gender pick is applied at once and posted as
 * OnlineUserUpdateListEvent.
 */
package com.yy.mobile.ui.home.square

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager
import android.widget.FixedPageFragmentAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.CoreManager
import app.oss.OssThumbnailBuilder
import app.party.presenter.PartyPresenter
import app.party.presenter.SquareListPresenter
import app.tabconfig.TabConfigManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.duowan.sydedex.R
import com.duowan.sydedex.databinding.ItemIndexTopBarBinding
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.yy.mobile.RxBus
import com.yy.mobile.ui.home.MainTabFragment
import com.yy.mobile.ui.home.NavToManager
import com.yy.mobile.ui.home.event.IndexFragmentRefreshEvent
import com.yy.mobile.ui.home.event.OnlineUserUpdateListEvent
import com.yy.mobile.ui.home.event.SquareUpdateListEvent
import com.yy.mobile.ui.home.moment.MomentFunItemAdapter
import com.yy.mobile.ui.home.square.data.FilterSelectedData
import com.yy.mobile.ui.home.square.item.NewPartyFilterItem
import com.yy.mobile.ui.home.square.onlineplay.OnlineUserListFragment
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.setBottomMargin
import com.yy.mobile.ui.utils.ext.setTopMargin
import com.yy.mobile.ui.widget.PopupView
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.BadgeIndicatorAdapter
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.TopLineIndicatorAdapter
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.ui.widget.photopicker2.view.SpacesItemDecoration
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.sydedex.biz.presenter.PartyContract
import com.garvato.business.sydedex.biz.presenter.SquareListContract
import com.garvato.business.piazza.bean.FilterInfo
import com.garvato.business.piazza.bean.FilterInfoApiResult
import com.garvato.business.piazza.bean.FilterItem
import com.garvato.business.piazza.bean.FilterOnlineResult
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.UserInfo
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * onCreateView and onFilterOkClick write the same key as a literal string and store getGameName()
 * under it.
 */
const val KEY_SQUARE_ENTRY_TAB_NAME = "key_square_entry_tab_name"

class NewPartyFragment : MainTabFragment(), PartyContract.View,
    SquareListContract.View, NewIndexFilterAdapter.OnItemClickListener,
    OnRefreshListener {
    private lateinit var mIndicator: MagicIndicator
    private lateinit var mShadow: View
    private lateinit var mViewPager: ViewPager
    private lateinit var mFilter: ImageView
    private lateinit var mRoot: View
    /**
     * The applied filter. It is replaced only on logout; otherwise its fields are overwritten one
     * by one.
     */
    private var mFilterSelectedData: FilterSelectedData = FilterSelectedData()
    /**
     * Created on first use by showFilterDialog and set to null on each page change, so the next
     * open builds a new popup.
     */
    private var filterPopView: FilterPopView? = null
    var smartRefreshLayout: SmartRefreshLayout? = null

    private var llTopBar: RelativeLayout? = null

    private var partyAmuseTabTopViewModel: PartyAmuseTabTopViewModel? = null

    private var mSquareFunAdapter: MomentFunItemAdapter? = null

    //推荐弹窗的数据
    private var mFilterData = LinkedHashMap<String, List<NewPartyFilterItem>>()

    /**
     * Game entries from the last filter response, in response order. They are used to find
     * segments and partitions when the game changes and to choose the first-time default.
     */
    private var mGameNameData: ArrayList<FilterInfo> = arrayListOf()

    //是否初始化过
    private var isInited: Boolean = false

    /**
     * Page 0 looks up the applied game's code, so the popup shows that game's region and segment
     * blocks; any other page uses the gender rows. It returns null when the key is missing, for
     * example before the first response or when gameType's code is not among the returned games.
     */
    private fun getCurrentFilterData(): List<NewPartyFilterItem>? {
        if (mViewPager.getCurrentItem() == 0) {
            return mFilterData[mFilterSelectedData.gameType.code]
        } else {
            return mFilterData[ONLINE_TYPE_CODE]
        }
    }

    /**
     * For example, a desc of 不限 or an empty desc yields 全部, and any other desc is returned as it
     * is.
     */
    private fun getGameName(): String {
        var localGameName = mFilterSelectedData.gameType.desc
        if (localGameName == "不限" || localGameName.isEmpty()) {
            localGameName = "全部"
        }
        return localGameName
    }

    //初始化广告
    private var mBanner: Banner<TopTagInfo, BannerImageAdapter<TopTagInfo>>? = null

    /**
     * Finds the banner view on every call and sets its visibility from FP.empty of the list. The
     * adapter, indicator, corner radius and click listener are attached only once, when no adapter
     * exists yet and the list has entries; later calls only swap the data. onLowMemoryMode passes
     * null here.
     */
    private fun initBannerMultiPager(topTagInfo: List<TopTagInfo>?) {
        mBanner = requireView().findViewById<View>(R.id.party_banner) as Banner<TopTagInfo, BannerImageAdapter<TopTagInfo>>
        mBanner?.visibility = if (FP.empty(topTagInfo)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (mBanner?.adapter == null && topTagInfo?.isNotEmpty() == true) {
            mBanner?.setAdapter(object : BannerImageAdapter<TopTagInfo>(null) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: TopTagInfo?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.let { imageView ->
                        data?.let {
                            // Only entries that have a tagUrl load an image, requested through
                            // OssThumbnailBuilder with enableWebp set.
                            it.tagUrl?.let { url ->
                                Glide.with(imageView)
                                    .load(
                                        OssThumbnailBuilder(url).apply {
                                            enableWebp()
                                        }.build()
                                    )
                                    .into(holder.imageView)
                            }
                        }
                    }
                }

            })
            mBanner?.setIndicator(CircleIndicator(context))
            // The radius uses the dp_8 dimension and falls back to 20f when the fragment has no
            // context.
            mBanner?.setBannerRound(
                context?.resources?.getDimension(com.yy.mobile.framework.R.dimen.dp_8) ?: 20f
            )
            // Lets the banner follow this fragment's lifecycle.
            mBanner?.addBannerLifecycleObserver(this@NewPartyFragment)
            mBanner?.setOnBannerListener(object : OnBannerListener<TopTagInfo> {
                override fun OnBannerClick(data: TopTagInfo?, position: Int) {
                    val tagName = data?.tagName ?: ""
                    val subName = data?.subName ?: ""
                    val url = data?.url ?: ""
                    // Each click sends two statistics reports and then navigates through
                    // NavToManager if an activity is attached; the return leaves only
                    // OnBannerClick.
                    CoreManager.getCore(IWellatoStatisticCore::class.java)
                        .reportSquareTagClick(data?.tagName, data?.weight.toString())
                    CoreManager.getWellatoStatisticCore()
                        .squareListTopBannerClicked(tagName, subName, url)
                    data?.run {
                        activity?.let {
                            val navToManager = NavToManager(it)
                            navToManager.navTo(data)
                            return
                        }
                    }
                }
            })
        }
        mBanner?.adapter?.setDatas(topTagInfo)
    }

    @SuppressLint("CheckResult")
    private fun initDefaultNewbieLandingTab() {
        //通过此方式启动时，默认tab逻辑在topTab中处理
        if (TabConfigManager.getSelectedTopTab() != null) {
            TabConfigManager.getSelectedTopTab()?.let { config ->
                MLog.info(TAG, "config.topTab1:${config.top}")
                if (config.top < mTitles.size) {
                    mViewPager!!.currentItem = config.top
                }
                TabConfigManager.setSelectedTopTab(null)
            }
            return
        }

        TabConfigManager.getTopTabConfig(0)?.let { topTab ->
            val topIndex = topTab.top
            MLog.info(TAG, "topTab:${topIndex}")
            if (topIndex < mTitles.size) {
                mViewPager!!.currentItem = topIndex
            }
        }
    }

    /**
     * Binds the indicator to mTitles and the ViewPager. This replaces the navigator that
     * initSquareList created. The page listener redraws the filter icon, because page 0 shows the
     * game filter and page 1 shows gender.
     */
    private fun initPageIndicator() {
        val tabList: MutableList<BadgeIndicatorAdapter.BadgeIndicatorData> = ArrayList(2)
        mTitles.forEach { itemTitle ->
            tabList.add(BadgeIndicatorAdapter.BadgeIndicatorData(itemTitle, false))
        }
        mNavigator = BasicNavigator(context)
        mNavigator?.setAdapter(TopLineIndicatorAdapter(mTitles, mViewPager))
        mIndicator!!.navigator = mNavigator
        ViewPagerHelper.bind(mIndicator, mViewPager)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setFilterText()
            }
        })
    }

    private lateinit var mAdapter: NewPartyPagerAdapter

    /**
     * 频道列表广场Presenter
     */
    private var mSquarePresenter: SquareListPresenter? = null
    private var mNavigator: BasicNavigator? = null
    private var mPresenter: PartyPresenter? = null
    private var mSquareFunRecyclerView: RecyclerView? = null

    /**
     * A click navigates only when the item has a non-empty url. squareListTopBtnClicked is
     * reported for every clicked item, with empty fields sent as "".
     */
    private fun initSquareFunAdapter() {
        mSquareFunAdapter = MomentFunItemAdapter()
        mSquareFunAdapter?.setEnableLoadMore(false)
        mSquareFunAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = adapter?.getItem(position) as? TopTagInfo
                item?.let {
                    if (!FP.empty(it.url)) {
                        // This one link value also triggers reportSingGameEntranceClicked before
                        // the usual navigation.
                        if ("exampleapp://AppJump/Jump/channel/join_match" == item.url) {
                            CoreManager.getCore(IWellatoStatisticCore::class.java)
                                .reportSingGameEntranceClicked("1")
                        }
                        NavigationUtils.navTo(activity, it.url)
                    }

                    CoreManager.getWellatoStatisticCore().squareListTopBtnClicked(
                        if (TextUtils.isEmpty(it.tagName)) "" else it.tagName,
                        if (TextUtils.isEmpty(it.subName)) "" else it.subName,
                        if (!TextUtils.isEmpty(it.url)) it.url else ""
                    )
                }
            }
        })
        mSquareFunRecyclerView?.adapter = mSquareFunAdapter
    }

    /**
     * When FP.size is below 3, the buttons use a 2-column grid; otherwise they use a horizontal
     * row. For example, 2 buttons give a grid and 5 give a scrolling row.
     */
    private fun initSquareFunRecyclerView(topTagInfo: List<TopTagInfo>?) {
        if (FP.size(topTagInfo) < 3) {
            mSquareFunRecyclerView?.layoutManager = FixGridLayoutManager(activity, 2)
        } else {
            mSquareFunRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Creates the square presenter with this fragment as its view, plus a navigator that
     * initPageIndicator replaces later.
     */
    private fun initSquareList() {
        mSquarePresenter = SquareListPresenter(this)
        mNavigator = BasicNavigator(context)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mPresenter = PartyPresenter(this)
        mIndicator = mRoot!!.findViewById(R.id.top_tabs)
        mShadow = mRoot!!.findViewById(R.id.shadow)
        mViewPager = mRoot!!.findViewById(R.id.view_pager)
        mSquareFunRecyclerView = mRoot!!.findViewById(R.id.grid)
        mFilter = mRoot!!.findViewById(R.id.tv_filter)
        mFilter?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                reportFilterClick()
                showFilterDialog()
            }
        })
        //下拉刷新
        smartRefreshLayout = mRoot.findViewById(R.id.refreshLayout)
        // Pull-to-refresh calls onRefresh on this fragment, and loading more is turned off.
        smartRefreshLayout?.setOnRefreshListener(this)
        smartRefreshLayout?.setEnableLoadMore(false)
        llTopBar = mRoot.findViewById(R.id.ll_top_bar)

        partyAmuseTabTopViewModel = ViewModelProvider(
            this,
            PartyAmuseTabTopViewModelFactory(requireActivity(), 0)
        ).get(PartyAmuseTabTopViewModel::class.java)

        DataBindingUtil.bind<ItemIndexTopBarBinding>(mRoot.findViewById<View>(R.id.app_tool_bar))?.let {
            it.setViewModel(partyAmuseTabTopViewModel)
        }
    }

    private fun initViewPager() {
        // The offscreen limit equals the page count (2), so both pages stay alive while the user
        // switches tabs.
        mViewPager?.setOffscreenPageLimit(mTitles.size)
        mAdapter = NewPartyPagerAdapter(childFragmentManager!!)
        mViewPager?.setAdapter(mAdapter)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reports tab "1" for page 0 and "2" otherwise, then drops the popup, since its rows
            // belong to the page being left.
            override fun onPageSelected(position: Int) {
                reportTabClick(if (position == 0) "1" else "2")
                filterPopView?.dismiss()
                filterPopView = null
            }
        })
    }

    /**
     * On page 0, reports the applied game, region and segment descs with 不限 sent as "", and type
     * "1" when the game value is empty, otherwise "2". On page 1, the sex code "0" maps to "3",
     * "1" maps to "2", and any other code maps to "1"; for example, code "1" reports "2".
     */
    fun reportFilterClick() {
        if (mViewPager.currentItem == 0) {
            var sexType = ""
            // type: 1为不筛选 2已筛选
            var type = "2"
            val gameType = mFilterSelectedData.gameType.desc
            val gameRegion = mFilterSelectedData.region.desc
            val gameLevel = mFilterSelectedData.segment.desc
            sexType = if (gameType == "不限") {
                ""
            } else {
                gameType
            }
            val areaTypeDesc = if (gameRegion == "不限") {
                ""
            } else {
                gameRegion
            }
            val leveTypeDesc = if (gameLevel == "不限") {
                ""
            } else {
                gameLevel
            }
            if (sexType.isEmpty()) {
                type = "1"
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportBCFilterClickEvent(type, sexType, areaTypeDesc, leveTypeDesc)
        } else {
            var type = "1"
            val gender = mFilterSelectedData.sex.code
            type = if (gender == "0") {
                "3"
            } else if (gender == "1") {
                "2"
            } else {
                "1"
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportOnlineUserFilterClickEvent(type)
        }
    }

    private fun reportTabClick(tabName: String) {
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0102_0006(tabName)
    }

    /**
     * Position 0 is SquareListFragment and 1 is OnlineUserListFragment; any other position also
     * gets SquareListFragment. The count follows mTitles.
     */
    inner class NewPartyPagerAdapter(fm: FragmentManager) :
        FixedPageFragmentAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): PagerFragment {
            return when (position) {
                0 -> SquareListFragment()
                1 -> OnlineUserListFragment()
                else -> SquareListFragment()
            }
        }

        override fun getCount(): Int {
            return mTitles.size
        }
    }

    /**
     * Writes gender straight into the applied selection, with no OK step. The icon is updated from
     * the picked desc, the popup is closed, and the sex code is posted. A null content leaves sex
     * unchanged but still posts the current code, and the report uses the same "0"→"3", "1"→"2",
     * else "1" mapping.
     */
    override fun onOnlineFilterItemClick(item: NewPartyFilterItem?) {
        item?.content?.let {
            mFilterSelectedData.sex = it
        }
        var filterSex = item?.content?.desc ?: ""
        setFilterText(filterSex)
        filterPopView?.dismiss()
        RxBus.getDefault().post(OnlineUserUpdateListEvent(mFilterSelectedData.sex.code))

        var type = "1"
        val gender = mFilterSelectedData.sex?.code ?: ""
        type = if (gender == "0") {
            "3"
        } else if (gender == "1") {
            "2"
        } else {
            "1"
        }

        CoreManager.getCore(IWellatoStatisticCore::class.java)
            .reportOnlineUserFilterResultEvent(type)
    }

    /**
     * Applies the game choice to the popup's pending selection and resets region and segment to
     * that game's first entries, or to an empty FilterItem when it has none. The popup is then
     * reloaded with the newly chosen game's list.
     */
    override fun onGameFilterNameItemClick(item: NewPartyFilterItem?) {
        // With no popup, the edits land on a clone that nothing keeps, because update is skipped
        // as well.
        val selected = filterPopView?.adapter?.selectedData ?: mFilterSelectedData.clone()
        item?.content?.let { content ->
            selected.gameType = content
            // An entry matches only when both desc and code are equal. If none matches, region and
            // segment keep their earlier values; if several match, the last one wins.
            mGameNameData.forEach {
                if (it.desc == content.desc && it.code == content.code) {
                    val segments = it.segments
                    if (segments?.isNotEmpty() == true) {
                        val param = segments.firstOrNull()
                        selected.segment = param ?: FilterItem("")
                    } else {
                        selected.segment = FilterItem("")
                    }
                    val gamePartitions = it.gamePartitions
                    if (gamePartitions?.isNotEmpty() == true) {
                        val param = gamePartitions.firstOrNull()
                        selected.region = param ?: FilterItem("")
                    } else {
                        selected.region = FilterItem("")
                    }
                }
            }
        }
        // The list is looked up under the pending gameType code, so the region and segment
        // blocks follow the picked game.
        mFilterData[selected.gameType.code]?.let {
            // Replaces the popup's rows and hands it the same pending selection, so selections
            // made so far survive the reload.
            filterPopView?.update(it, selected)
        }
    }

    override fun onGameFilterItemClick(item: NewPartyFilterItem?) {
        TODO("not implemented")
    }

    // 根据当前页的筛选条件拼接显示文字
    private fun setFilterText() {
        val sb = StringBuilder()
        if (mViewPager.currentItem == 0) {
            val gameType = mFilterSelectedData.gameType.desc
            if (gameType.isNotEmpty() && "不限" != gameType) {
                sb.append(gameType)
                sb.append("/")
            }
            val gameRegion = mFilterSelectedData.region.desc
            if (gameRegion.isNotEmpty() && "不限" != gameRegion) {
                sb.append(gameRegion)
                sb.append("/")
            }
            val gameLevel = mFilterSelectedData.segment.desc
            if (gameLevel.isNotEmpty() && "不限" != gameLevel) {
                sb.append(gameLevel)
                sb.append("/")
            }
            if (sb.toString().endsWith("/")) {
                sb.deleteCharAt(sb.lastIndex)
            }
        } else {
            val sex = mFilterSelectedData.sex.desc
            if (sex.isNotEmpty() && "不限" != sex) {
                sb.append(sex)
            }
        }
        setFilterText(sb.toString())
    }

    /**
     * Only the exact texts 男生 and 女生 pick their own selector icons. Any other value, including an
     * empty string or 不限, shows ic_square_filter, and the text itself is only logged, not shown.
     */
    fun setFilterText(filterText: String?) {
        if (FP.empty(filterText) || filterText.equals("不限")) {
            mFilter.setImageResource(R.drawable.ic_square_filter)
        } else {
            val uri = when (filterText) {
                "男生" -> R.drawable.selector_square_boy_selected
                "女生" -> R.drawable.selector_square_girl_selected
                else -> R.drawable.ic_square_filter
            }
            mFilter.setImageResource(uri)
        }
        MLog.debug(TAG, "setFilterText:%s", filterText)
    }

    /**
     * Both piazza callbacks only hide the status view.
     */
    override fun requestPiazzaListSuccess(
        gameId: Int,
        piazzaInfoApiResult: PiazzaFilterListApiResult?
    ) {
        hideStatus()
    }

    override fun requestPiazzaListError(gameId: Int, error: String?) {
        hideStatus()
    }

    /**
     * The popup's adapter uses this fragment as its listener, so game and gender clicks come back
     * to onGameFilterNameItemClick and onOnlineFilterItemClick.
     */
    inner class FilterPopView : PopupView(activity) {
        init {
            inflater(R.layout.partyland_popup_new_filter)
        }

        val adapter: NewIndexFilterAdapter = NewIndexFilterAdapter(this@NewPartyFragment)

        /**
         * Copies the four fields one by one, so mFilterSelectedData stays the same object. It then
         * posts the game, region and segment codes, redraws the icon and stores the game name in
         * CommonPref. Finally it reports the confirmed filter with the same 不限-to-"" and type
         * rules as reportFilterClick on page 0.
         */
        fun onFilterOkClick() {
            dismiss()

            mFilterSelectedData.region = adapter.selectedData.region
            mFilterSelectedData.sex = adapter.selectedData.sex
            mFilterSelectedData.gameType = adapter.selectedData.gameType
            mFilterSelectedData.segment = adapter.selectedData.segment

            RxBus.getDefault().post(
                SquareUpdateListEvent(
                    mFilterSelectedData.gameType.code,
                    mFilterSelectedData.region.code,
                    mFilterSelectedData.segment.code
                )
            )

            setFilterText()
            CommonPref.instance().put("key_square_entry_tab_name", getGameName())

            //筛选弹窗确定
            var sexType = ""
            // type: 1为不筛选 2已筛选
            var type = "2"
            val gameType = mFilterSelectedData.gameType.desc
            val gameRegion = mFilterSelectedData.region.desc
            val gameLevel = mFilterSelectedData.segment.desc
            sexType = if (gameType == "不限") {
                ""
            } else {
                gameType
            }

            val areaTypeDesc = if (gameRegion == "不限") {
                ""
            } else {
                gameRegion
            }
            val leveTypeDesc = if (gameLevel == "不限") {
                ""
            } else {
                gameLevel
            }
            if (sexType.isEmpty()) {
                type = "1"
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportBCFilterClickOkEvent(type, sexType, areaTypeDesc, leveTypeDesc)
        }

        override fun createPopup() {
            super.createPopup()
            mPopup.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAnim(R.style.AnimUp)
            // The shadow that show makes visible is hidden again however the popup is closed.
            mPopup.setOnDismissListener(object : PopupWindow.OnDismissListener{
                override fun onDismiss() {
                    mShadow.visibility = View.GONE
                }
            })
            mPopup.setBackgroundDrawable(BitmapDrawable())
            val list = findViewById(R.id.list) as RecyclerView
            findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener {
                onFilterOkClick()
            }
            list.adapter = adapter
            list.addItemDecoration(SpacesItemDecoration(dp2px(8f), 4))
            list.setHasFixedSize(true)
            // A 4-column grid in which title rows (type 0) span all 4 columns, so each section
            // header fills a row while each chip fills one cell. Positions outside the data count
            // as one cell.
            val manager = GridLayoutManager(uiAct, 4)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position >= 0 && position < adapter.data.size) {
                        val item = adapter.data[position] as NewPartyFilterItem
                        if (item.type == 0)
                            return 4
                        return 1
                    }
                    return 1
                }
            }
            list.layoutManager = manager
        }

        override fun show(anchor: View?) {
            // The shadow is shown before the popup. The action layout, which holds the OK button,
            // is visible only on page 0, since gender picks apply without it.
            mShadow.visibility = View.VISIBLE
            super.show(anchor)
            val layoutAction = findViewById(R.id.layout_action)
            layoutAction.visibility = if (mViewPager.currentItem == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * The adapter gets the selection object as passed. showFilterDialog passes a clone, and
         * onGameFilterNameItemClick passes the popup's pending selection.
         */
        fun update(items: List<NewPartyFilterItem>, selectedData: FilterSelectedData) {
            // Assigned before setNewData, so the rows are bound against this selection.
            adapter.selectedData= selectedData
            adapter.setNewData(items)
        }
    }


    /**
     * Returns with only a log line when the current page has no rows. The popup is reused, but it
     * always gets the current rows and a new clone of the applied filter, so edits closed without
     * OK are dropped. While the popup is showing, a call reloads it and then closes it.
     */
    fun showFilterDialog() {
        var data = getCurrentFilterData()
        if (data == null || data.isEmpty()) {
            MLog.info(TAG, "data is empty")
            return
        }
        if (filterPopView == null) {
            filterPopView = FilterPopView()
        }
        filterPopView?.update(data!!, mFilterSelectedData.clone())

        if (filterPopView?.isShow() == true) {
            filterPopView?.dismiss()
        } else {
            filterPopView?.show(mIndicator)
        }
    }

    companion object {
        const val TAG = "NewPartyFragment"
        fun newInstance(): NewPartyFragment {
            return NewPartyFragment()
        }

        const val ONLINE_TYPE_CODE = "ONLINE_TYPE_CODE"

        /**
         * The page titles; their count sets the page count and the highest valid tab index.
         */
        @JvmField
        val mTitles = listOf<String>("房间广播", "在线的人")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        partyAmuseTabTopViewModel?.observeTopActivityConfig(requireActivity())
    }

    /**
     * Each presenter request answers through its View callback (updateBannerList, updateFunButton,
     * updateFilterData, updateFilterOnlineData).
     */
    override fun refresh() {
        super.refresh()
        mPresenter?.getBannerList()
        mPresenter?.getFunButton()
        mPresenter?.requestFilterData()
        mPresenter?.requestFilterOnlineData()
        partyAmuseTabTopViewModel?.requestTopActivityConfig()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        MLog.info(TAG, "lazyLoadData")
        refresh()
    }

    /**
     * One-time flags that onResume reads.
     */
    private var firstRefresh: Boolean = true
    private var firstResume: Boolean = true

    /**
     * On the first resume only, the top bar gets a top margin equal to the status bar height and
     * the refresh layout's margins are zeroed, then refresh runs. On every resume, a pending top
     * tab is applied, IndexFragmentRefreshEvent is posted, and the tab is cleared.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            llTopBar?.setTopMargin(ResolutionUtils.getStatusBarHeight(requireContext()))
            llTopBar?.setBottomMargin(0)

            smartRefreshLayout?.setTopMargin(0)
            smartRefreshLayout?.setBottomMargin(0)
        }

        if (firstRefresh) {
            firstRefresh = false
            refresh()
        }
        TabConfigManager.getSelectedTopTab()?.let { config ->
            MLog.info(TAG, "config.topTab:${config.top}")
            if (config.top < mTitles.size) {
                mViewPager!!.currentItem = config.top
            }
            RxBus.getDefault().post(IndexFragmentRefreshEvent())
            TabConfigManager.setSelectedTopTab(null)
        }
    }

    override fun showLoadingView() {
    }

    override fun hideBinner() {
    }

    override fun updateBannerList(topTagInfo: List<TopTagInfo>?) {
        initBannerMultiPager(topTagInfo)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters: initView assigns the views, initViewPager sets the adapter before
        // initPageIndicator binds to it, and the CommonPref write stores whatever gameType
        // mFilterSelectedData holds at this point.
        mRoot = inflater.inflate(R.layout.fragment_new_party_stick, container, false)
        initView()
        initSquareFunAdapter()
        mNavToManager = activity?.let { NavToManager(it) }
        initSquareList()
        initViewPager()
        initPageIndicator()
        CommonPref.instance().put("key_square_entry_tab_name", getGameName())
        initDefaultNewbieLandingTab()
        return mRoot!!
    }

    var mNavToManager: NavToManager? = null

    /**
     * Sets the app bar behavior's offset to 0 and feeds it a nested pre-scroll with dy 1, then
     * starts an automatic refresh, which reaches onRefresh.
     */
    override fun onDoubleSelected() {
        super.onDoubleSelected()
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBar)
        val params = appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior
        behavior?.let {
            if (it is AppBarLayout.Behavior) {
                it.topAndBottomOffset = 0
                it.onNestedPreScroll(
                    requireView().findViewById<CoordinatorLayout>(R.id.rootLayout),
                    requireView().findViewById<AppBarLayout>(R.id.appBar),
                    requireView().findViewById<AppBarLayout>(R.id.appBar),
                    0,
                    1,
                    IntArray(2)
                )
            }
        }
        smartRefreshLayout?.autoRefresh()

    }

    /**
     * The layout manager is picked before the data is set; a null list (as passed by
     * onLowMemoryMode) gives the grid and hides the row.
     */
    override fun updateFunButton(topTagInfo: List<TopTagInfo>?) {
        initSquareFunRecyclerView(topTagInfo)
        mSquareFunRecyclerView?.visibility = if (FP.size(topTagInfo) > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mSquareFunAdapter?.setNewData(topTagInfo)
        MLog.info(TAG, "updateFunButton ${topTagInfo?.size ?: 0}")
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        filterPopView?.dismiss()
        super.onDestroy()
    }


    /**
     * Reloads this fragment's data and also posts IndexFragmentRefreshEvent on RxBus.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
        RxBus.getDefault().post(IndexFragmentRefreshEvent())
    }

    /**
     * Only ends the pull-to-refresh animation.
     */
    override fun showNetworkError() {
        smartRefreshLayout?.finishRefresh()
    }


    /**
     * Removes every game key but keeps ONLINE_TYPE_CODE, then rebuilds the game rows. Besides
     * showNetworkError, this is the only callback that ends the refresh animation.
     */
    override fun updateFilterData(filterInfo: FilterInfoApiResult?) {
        val iterator = mFilterData!!.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key != ONLINE_TYPE_CODE) {
                iterator.remove()
            }
        }
        mGameNameData.clear()
        updatePiazzaFilterData(filterInfo)

        smartRefreshLayout?.finishRefresh()
    }

    /**
     * The reverse of updateFilterData: only the ONLINE_TYPE_CODE key is removed before the gender
     * rows are rebuilt.
     */
    override fun updateFilterOnlineData(filterInfo: FilterOnlineResult?) {
        val iterator = mFilterData!!.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key == ONLINE_TYPE_CODE) {
                iterator.remove()
            }
        }
        updateOnlineUserFilterData(filterInfo?.onlineData, filterInfo?.gender)
    }

    override fun onLoginSucceed(id: Long) {
        super.onLoginSucceed(id)
        refresh()
    }

    /**
     * Clears all filter data and restores a new selection, and both one-time flags are reset, so
     * the defaults are chosen again from the next responses.
     */
    override fun onLogout() {
        super.onLogout()
        isInited = false
        mGameNameData.clear()
        mFilterData?.clear()
        mFilterSelectedData = FilterSelectedData()
        isFirstInitSex = true
        setFilterText()
    }

    private var isFirstInitSex = true
    /**
     * Null or empty data returns early; because updateFilterOnlineData has already removed the
     * key, page 1 then has no rows and showFilterDialog returns. Otherwise a type 0 header is
     * followed by type 4 gender rows. The default sex is the entry whose code equals
     * OnlineUserListFragment.getDefaultSex(gender); if none matches, isFirstInitSex stays true and
     * the next response tries again.
     */
    private fun updateOnlineUserFilterData(
        onlineData: List<FilterItem>?,
        gender: UserInfo.Gender?
    ) {
        if (onlineData == null || onlineData.isEmpty())
            return
        val filter: MutableList<NewPartyFilterItem> = ArrayList<NewPartyFilterItem>()
        filter.add(NewPartyFilterItem(0, FilterItem("性别选择")))
        onlineData.forEach { item ->
            filter.add(NewPartyFilterItem(4, item))
        }
        mFilterData.put(ONLINE_TYPE_CODE, filter)
        if (isFirstInitSex) {
            val defautSex = OnlineUserListFragment.getDefaultSex(gender)
            MLog.info(TAG, "defaultSex:$defautSex")
            onlineData.forEach { sex ->
                if (defautSex == sex.code) {
                    mFilterSelectedData.sex = sex
                    setFilterText()
                    isFirstInitSex = false
                }
            }
        }
        MLog.info(TAG,"isFirstInitSex:$isFirstInitSex gender $gender,sex:${mFilterSelectedData.sex?.desc}")
    }


    /**
     * For each game, it builds a region header plus type 2 rows when there are partitions, then a
     * segment header plus type 3 rows when there are segments, and stores them under game.code.
     * Every game list then gets the room-type header and all game chips (type 1) placed in front.
     * For example, games A (two partitions, no segments) and B give A the list [房间类型, A, B, 选择大区,
     * p1, p2]. A repeated game code overwrites the earlier list.
     */
    private fun updatePiazzaFilterData(filterInfoApiResult: FilterInfoApiResult?) {
        val beanList: MutableList<NewPartyFilterItem> = ArrayList<NewPartyFilterItem>()

        filterInfoApiResult?.data?.forEach { game ->

            val gameName = NewPartyFilterItem(
                1,
                FilterItem(game.desc, game.code)
            )
            val segment: MutableList<NewPartyFilterItem> = ArrayList<NewPartyFilterItem>()
            game.gamePartitions?.let {
                if (it.isNotEmpty()) {
                    segment.add(NewPartyFilterItem(0, FilterItem("选择大区")))
                }
                it.forEach { item ->
                    segment.add(NewPartyFilterItem(2, item))
                }
            }
            game.segments?.let {
                if (it.isNotEmpty()) {
                    segment.add(NewPartyFilterItem(0, FilterItem("选择段位")))
                }
                it.forEach { item ->
                    segment.add(NewPartyFilterItem(3, item))
                }
            }
            mFilterData.put(game.code, segment)
            mGameNameData.add(game)
            beanList.add(gameName)
        }
        beanList.add(0, NewPartyFilterItem(0, FilterItem("房间类型")))
        // Runs only once until logout. It selects the first game and, if present, its first
        // segment and first partition; when a list is empty, that field keeps its earlier value.
        if (mGameNameData.isNotEmpty() && !isInited) {
            //初始化房间类型和大区段位
            mFilterSelectedData.gameType =
                FilterItem(mGameNameData[0].desc, mGameNameData[0].code)
            mGameNameData[0].segments?.let {
                if (it.isNotEmpty()) {
                    mFilterSelectedData.segment = it[0]
                }
            }
            mGameNameData[0]?.gamePartitions?.let {
                if (it.isNotEmpty()) {
                    mFilterSelectedData.region = it[0]
                }
            }
            isInited = true
        }
        //将房间类型挨个加入到对应的子标签页中
        val hashMap = LinkedHashMap<String, List<NewPartyFilterItem>>()
        mFilterData.entries.forEach { entry ->
            if (entry.key != ONLINE_TYPE_CODE) {
                hashMap.put(entry.key, entry.value)
            }
        }
        hashMap.entries.forEach { entry ->
            (entry.value as MutableList<NewPartyFilterItem>).addAll(0, beanList)
        }
        MLog.info(TAG,"mFiltreData is %s",mFilterData)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MLog.info(TAG,"onHiddenChanged: hidden："+hidden)
    }

    /**
     * Clears the buttons and the banner and goes back to page 0.
     */
    override fun onLowMemoryMode(tag: String?) {
        super.onLowMemoryMode(TAG)
        updateFunButton(null)
        initBannerMultiPager(null)
        mViewPager.currentItem = 0
    }

    override  fun setUserVisibleHint(isVisibleToUser: Boolean) {
        MLog.info(TAG,"setUserVisibleHint: isVisibleToUser:"+isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
