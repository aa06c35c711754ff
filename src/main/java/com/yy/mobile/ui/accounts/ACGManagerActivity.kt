/*
 * Lets the user pick a list of interests (games, anime or music, chosen by acgType) in two linked
 * views: a paged strip of the selected items at the top and a grid or list of all items below it.
 * onCreate builds the views for the chosen type, observes three LiveData streams from the view
 * model, and requests the full list. When the selected list arrives, matching bottom entries are
 * marked and the top pager is filled. Taps in either view go through addOne/removeOne and
 * insertOrUpdate so the two views stay in step. The search screen returns its result through
 * onActivityResult, and finishing sends the top pager's content to saveACGList.
 */
package com.yy.mobile.ui.accounts

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FixGridLayoutManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.MusicTopItemFragment
import com.yy.mobile.ui.accounts.adapter.BottomACGAdapter
import com.yy.mobile.ui.accounts.adapter.BottomMusicAdapter
import com.yy.mobile.ui.accounts.viewmodel.ACGManagerViewModel
import com.yy.mobile.ui.accounts.weight.horizontalgrid.PageIndicatorView
import com.yy.mobile.ui.accounts.weight.horizontalgrid.PagerGridLayoutManager
import com.yy.mobile.ui.personaltag.bean.InterestAcgPost
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.WrapContentHeightViewPager
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.statistic.IWellatoStatisticCore

import java.util.ArrayList

/**
 * Route target whose acgType and enterType fields are injected from the route extras. The
 * PageListener callbacks it implements do nothing.
 */
@Route(path = "/GVJump/Jump/user/like_games")
class ACGManagerActivity : BaseActivity(), PagerGridLayoutManager.PageListener {

    /**
     * Set to true when the server's selected list arrives empty. It is reported as "1" (first
     * save) or "2" in the finish statistics.
     */
    var isFirstUpload = false
    /**
     * 游戏:0(喜欢的游戏)，动漫:1（番剧）
     */
    @Autowired(name = "acgType")
    @JvmField
    var acgType: Int? = -1
    /**
     * 编辑进入的来源
     */
    @Autowired(name = "enterType")
    @JvmField
    var enterType: String? = ""
    private val TAG = "ACGManagerActivity"
    /**
     * 服务器返回的选择数据
      */
    var selectData: MutableList<SocialUserInterestDTO> = mutableListOf()
    /**
     * 服务器返回所有数据
     */
    var commendData: MutableList<SocialUserInterestDTO> = mutableListOf()
    /**
     * 从ACGManagerSearchActivity返回的选择数据
     */
    var backSelectData: MutableList<SocialUserInterestDTO> = mutableListOf()
    /**
     * 搜索页返回的点击数据
     */
    var clickData: MutableList<SocialUserInterestDTO> = mutableListOf()

    /**
     * Appended to by cacheLastSelectedTopData and never cleared here. showSureDialog compares it
     * with changeToLabelId using list equality, so the ids must match in both order and count to
     * count as unchanged.
     */
    val lastSelectedTopData: MutableList<Long> = mutableListOf() //上次设置的选中LabelId--用来判断返回是否需要保存

    /**
     * Its content is the selection that counts: save, statistics, the search hand-off and the
     * unsaved-changes check all read it. It is created in initViewPager before any observer can
     * use it.
     */
    private var mTopAdapter: ACGViewPagerAdapter? = null
    /**
     * Only this adapter or mTotalMusicAdapter is initialised, depending on acgType. Touching the
     * other one throws UninitializedPropertyAccessException, so every use is guarded by a when on
     * acgType.
     */
    private lateinit var mTotalGamesAdapter: BottomACGAdapter
    private lateinit var mTotalMusicAdapter: BottomMusicAdapter
    private lateinit var mViewModel: ACGManagerViewModel

    /**
     * Order matters: the pager must exist before the observers can fill it, and
     * initTotalGamesRecycler must create the bottom adapter before data arrives. The request is
     * sent last.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.info(this,"acgType:%s,",acgType)
        setContentView(R.layout.activity_acg_manager)
        initViewPager()
        val model = ViewModelProvider(this).get(ACGManagerViewModel::class.java)
        (model as ACGManagerViewModel).let {
            mViewModel = it
            // Drops any observers this owner already has on the selected list before adding one,
            // so each emission is handled once.
            it.selectedACGLiveData.removeObservers(this)
            it.selectedACGLiveData.observe(this, Observer { topList ->
                if (topList!=null){
                    // Marking only happens if allACGListLiveData has already filled commendData.
                    // Example: all = [A(1), B(2)] and selected = [B(2), C(3)]. B is marked
                    // selected, C is appended to the bottom as selected, and the top shows [B, C].
                    selectData = topList
                    if (FP.empty(topList)) isFirstUpload = true //服务器不存在已有喜欢的游戏数据 需要定义为第一次设置
                    cacheLastSelectedTopData(topList)
                    updateSelectBottomACGData(topList)
                    addOtherDataToBottom(topList)
                    // Types 0 and 1 share the games adapter and type 2 uses the music adapter. Any
                    // other type gets no bottom list.
                    when(acgType){
                        0 -> {mTotalGamesAdapter.setGamesList(commendData)}
                        1 -> {mTotalGamesAdapter.setGamesList(commendData)}
                        2 -> {mTotalMusicAdapter.setGamesList(commendData)}
                    }
                    // A copy is passed so that the pager's content does not share a list instance
                    // with selectData.
                    addTopData(ArrayList<SocialUserInterestDTO>(selectData))
                    updateTips()
                }
            })
            // Only replaces commendData and does not refresh any adapter. The bottom view receives
            // this list when the selected list is next handled.
            it.allACGListLiveData.observe(this, Observer { bottomList->
                if (bottomList !=null){
                    commendData = bottomList
                    FP.empty(commendData)
                }
            })
            // Any save result, whatever its value, pushes the "k_send_acg_info" event with true
            // and closes the screen.
            it.modifyACGResultLiveData.observe(this, Observer { o ->
                RxUtils.instance().push("k_send_acg_info",true)
                finish()
            })
        }
        setTransparentStatusBar()
        ViewUtils.setVirtualStatusBarMargin(findViewById<SimpleTitleBar>(R.id.like_title_bar))
        findViewById<SimpleTitleBar>(R.id.like_title_bar).setBackgroundResource(2131232581)
        // The back arrow goes through the same unsaved-changes check as the system back button.
        findViewById<SimpleTitleBar>(R.id.like_title_bar).setLeftBtn(R.drawable.sel_im_back_arrow, View.OnClickListener {
            showSureDialog()
        })
        initTags()
        initIndicator()
        initTotalGamesRecycler()
        initListener()

        // Only the full list is requested here. The selected list reaches the observer through the
        // view model.
        requestAllACGListData()
    }

    private fun initIndicator() {

    }

    /**
     * Interests with a null id are skipped. For example, [5, null, 9] caches [5, 9].
     */
    private fun cacheLastSelectedTopData(topList: MutableList<SocialUserInterestDTO>?) {
        if (FP.empty(topList)) return
        topList?.forEach { if (it.interestId != null) lastSelectedTopData.add(it.interestId!!) }
        MLog.info(TAG,"lastSelectedTopData = $lastSelectedTopData")
    }

    /**
     * Returns the top items' ids as strings. finishGames joins them with "_", so ids 3 and 7
     * become "3_7".
     */
    internal fun getBuriedData(): List<String>{
        val topList = mTopAdapter?.content ?: mutableListOf()
        val buriedData  = mutableListOf<String>()
        if (!FP.empty(topList)) topList.forEach { buriedData.add(it.interestId.toString()) }
        return buriedData
    }

    /**
     * Builds one post per top item from the signed-in user id, the item's interestId and acgType.
     * It needs acgType and every interestId to be non-null, because both are force-unwrapped.
     */
    internal fun getSaveData(): List<InterestAcgPost>{
        val interestList = mutableListOf<InterestAcgPost>()
        val userId = CoreManager.getAuthCore().userId
        val topList = mTopAdapter?.content ?: mutableListOf()
        if (!FP.empty(topList)) topList.forEach {
            var interestAcgPost : InterestAcgPost?= null
            val labelId = it?.interestId
            acgType?.let { type -> interestAcgPost = InterestAcgPost(userId,labelId!!, type) }
            interestList.add(interestAcgPost!!)
        }
        return interestList
    }

    private fun initListener() {
        findViewById<TextView>(R.id.gamesSearch).setOnClickListener {
            CoreManager.getWellatoStatisticCore().reportEvent0506_0050()
            dumpSearchActivity()
        }
        findViewById<TextView>(R.id.finishGames).setOnClickListener {
            MLog.info(TAG," finishGames =="+getSaveData())
            // "1" means the server had no saved selection when the screen loaded, otherwise "2".
            var isFirstSave = when(isFirstUpload){
                true -> {"1"}
                false -> {"2"}
            }
            val enterType_wellato = enterType
            val interestId_wellato = TextUtils.join("_",getBuriedData())
            // Each type reports its own statistics event with the same three arguments. Other
            // types report nothing.
            when(acgType){
                0 -> { CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0038(isFirstSave,enterType_wellato, interestId_wellato)}
                1 -> { CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0040(isFirstSave,enterType_wellato, interestId_wellato)}
                2 -> { CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0042(isFirstSave,enterType_wellato, interestId_wellato)}
            }
            // 请求数据
            mViewModel.saveACGList(getSaveData(), acgType!!)
            // Disabled after the save request so the button cannot be tapped again. Nothing here
            // turns it back on, because the screen finishes when modifyACGResultLiveData emits.
            val finishTv = findViewById<TextView>(R.id.finishGames)
            finishTv.isEnabled = false

        }
    }

    /**
     * When acgType is null, no request is made and the bottom list stays empty.
     */
    private fun requestAllACGListData() {
        acgType?.let { mViewModel.getAllACGList(it) }
    }

    private fun requestSelectedACGData() {
        acgType?.let { mViewModel.getSelctedACGList(it) }
    }

    /**
     * Sets the title and section labels for each type. Any other acgType keeps the layout's
     * default texts.
     */
    @SuppressLint("SetTextI18n")
    private fun initTags() {
        when (acgType) {
            0 -> {
                findViewById<SimpleTitleBar>(R.id.like_title_bar).setTitlte("你喜爱的游戏")
                findViewById<TextView>(R.id.gamesSearch).setText("游戏")
                findViewById<TextView>(R.id.totalGamesTitle).setText("大家都在玩")
                findViewById<TextView>(R.id.selectGames).setText("已选游戏")
            }
            1 -> {
                findViewById<SimpleTitleBar>(R.id.like_title_bar).setTitlte("喜爱番剧")
                findViewById<TextView>(R.id.gamesSearch).setText("动漫")
                findViewById<TextView>(R.id.totalGamesTitle).setText("大家都在看")
                findViewById<TextView>(R.id.selectGames).setText("已选番剧")
            }
            2 -> {
                findViewById<SimpleTitleBar>(R.id.like_title_bar).setTitlte("最爱音乐")
                findViewById<TextView>(R.id.gamesSearch).setText("音乐")
                findViewById<TextView>(R.id.totalGamesTitle).setText("随意听听")
                findViewById<TextView>(R.id.selectGames).setText("已选音乐")
            }
        }
    }

    /**
     * Lays content out under a transparent status bar. The title bar's margin, set in onCreate,
     * keeps it clear of the bar.
     */
    private fun setTransparentStatusBar() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Music shows 3 items per top page and the other types show 10, each with its own fragment
     * class. Tapping an item in the top strip only does something when it is selected: it leaves
     * the top strip and is unmarked in the bottom list. The callback always returns true.
     */
    private fun initViewPager() {
        val manager = supportFragmentManager
        val pageSize = when(acgType){
            2 -> {3}
            else -> {10}
        }
        val fragment = when(acgType){
            2 -> {MusicTopItemFragment::class.java}
            else -> {ACGTopItemFragment::class.java}
        }
        mTopAdapter = ACGViewPagerAdapter(manager, pageSize, fragment, object : OnSelectMusicClickListener{
            override fun onClickItem(info: SocialUserInterestDTO, select: Boolean): Boolean {
                if (select){
                    removeOne(info)
                    removeSelectedContent(info)
                }
                return true
            }
        })
        val viewPager = findViewById<WrapContentHeightViewPager>(R.id.likeSelectedViewPager)
        viewPager.adapter = mTopAdapter
        // When notifyChange is false, the highlighted dot is the index of the adapter's current
        // fragment; otherwise it is currentPage.
        mTopAdapter?.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageChange(currentPage: Int, notifyChange: Boolean) {
                findViewById<PageIndicatorView>(R.id.likeGamesTabs).initIndicator(currentPage, true, if (!notifyChange && mTopAdapter != null) mTopAdapter!!.indexOfFragment(mTopAdapter?.currentFragment) else currentPage)
            }
        })
        val likeGamesTabs = findViewById<PageIndicatorView>(R.id.likeGamesTabs)
        likeGamesTabs.initIndicator(mTopAdapter?.count ?: 0, true, mTopAdapter?.count ?: 0)

        // Keeps the indicator's selected dot in step when the user swipes the top pager.
        findViewById<WrapContentHeightViewPager>(R.id.likeSelectedViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                findViewById<PageIndicatorView>(R.id.likeGamesTabs).setSelectedPage(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Games and anime use a 3-column grid with 30dp and 24dp spacing. Music uses a single-column
     * list. Both adapters route their search entry to dumpSearchActivity.
     */
    private fun initTotalGamesRecycler(){
        when(acgType){
            0, 1 -> {
                findViewById<RecyclerView>(R.id.totalGamesRecyclerView).addItemDecoration(
                        TeamTagAdapter.GridSpacingItemDecoration(3, ResolutionUtils.dip2px(getContext(), 30f), ResolutionUtils.dip2px(getContext(), 24f), true)
                )

                findViewById<RecyclerView>(R.id.totalGamesRecyclerView).let{
                    val layoutManager = FixGridLayoutManager(getContext(),3).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                            override fun getSpanSize(position: Int): Int {
                                 // Rows of view type 1 span all 3 columns, so they sit alone on
                                 // their row. The adapter is read only at layout time, which is
                                 // why assigning it a few lines later is fine.
                                 return if (mTotalGamesAdapter.getItemViewType(position) == 1) 3 else 1
                            }
                        }
                    }
                    it.layoutManager = layoutManager
                }
                mTotalGamesAdapter = BottomACGAdapter(mListener,this)
                findViewById<RecyclerView>(R.id.totalGamesRecyclerView).adapter = mTotalGamesAdapter
                mTotalGamesAdapter.setOnBottomSearchClickListener(object : BottomACGAdapter.OnBottomSearchClickListener{
                    override fun onBottomSearchClick() {
                        dumpSearchActivity()
                    }
                })
            }
            2 -> {
                findViewById<RecyclerView>(R.id.totalGamesRecyclerView).let{
                    it.layoutManager = FixGridLayoutManager(getContext(),1)
                }
                mTotalMusicAdapter = BottomMusicAdapter(mMusicListener,this)
                findViewById<RecyclerView>(R.id.totalGamesRecyclerView).adapter = mTotalMusicAdapter
                mTotalMusicAdapter.setOnBottomSearchClickListener(object : BottomMusicAdapter.OnBottomSearchClickListener{
                    override fun onBottomSearchClick() {
                        dumpSearchActivity()
                    }
                })
            }
        }
    }

    /**
     * Marks bottom entries whose non-null interestId matches a selected item. It only sets
     * isSelect to true and never clears it, and it scans every pair, so the cost is selected count
     * × bottom count.
     */
    internal fun updateSelectBottomACGData(topDataList: MutableList<SocialUserInterestDTO>){
        if (!FP.empty(commendData) && !FP.empty(topDataList)){
            topDataList.forEach{ selectData ->
                commendData.forEach { dto ->
                    if (dto.interestId != null && dto.interestId == selectData.interestId ) {
                        dto.isSelect = true
                    }
                }
            }
            notifyBottomData()
        }
    }

    /**
     *  commendData 缺一部分数据
     */
    internal fun addOtherDataToBottom(topDataList: MutableList<SocialUserInterestDTO>){
        // Appends selected items that the bottom list lacks, marked as selected. The contains
        // check uses SocialUserInterestDTO's equals, not interestId. If either list is empty,
        // nothing is added.
        val waitToAddList = mutableListOf<SocialUserInterestDTO>()
        if (FP.empty(commendData) || FP.empty(topDataList)) return
        topDataList.forEach {
            if (!commendData.contains(it)) {
                it.isSelect = true
                waitToAddList.add(it)
            }
        }
        commendData.addAll(waitToAddList)
        notifyBottomData()
    }

    /**
     * Refreshes the whole bottom adapter for the current type.
     */
    private fun notifyBottomData() {
        when(acgType){
            2-> mTotalMusicAdapter.notifyDataSetChanged()
            1, 0-> mTotalGamesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Puts items tapped on the search screen into the bottom list as selected, then refreshes it.
     * An empty list changes nothing.
     */
    private fun addSearchBottomData(clickData: MutableList<SocialUserInterestDTO>){
        if (!FP.empty(clickData)) {
            changeData(clickData)
            notifyBottomData()
        }
    }

    /**
     * insertOrUpdate with true marks each item as selected in the bottom adapter for this type.
     */
    private fun changeData(data: MutableList<SocialUserInterestDTO>){
        if (FP.empty(data))return
        data.forEach {
            when(acgType){
                1, 0-> mTotalGamesAdapter.insertOrUpdate(it,true)
                2-> mTotalMusicAdapter.insertOrUpdate(it,true)
            }
        }
    }

    /**
     * Replaces the top content with a copy of the given list and jumps back to the first page.
     */
    internal fun addTopData(backSelectData: MutableList<SocialUserInterestDTO>) {
        (mTopAdapter)?.content = ArrayList(backSelectData)
        findViewById<WrapContentHeightViewPager>(R.id.likeSelectedViewPager).currentItem = 0
    }

    /**
     * Adds the item to the top pager and shows or hides the selection tip to match.
     */
    fun addOne(info: SocialUserInterestDTO) {
        if (mTopAdapter != null) mTopAdapter!!.insertInfo(info)
        updateTips()
    }

    /**
     * Removes the item from the top pager and updates the tip the same way.
     */
    fun removeOne(info: SocialUserInterestDTO) {
        if (mTopAdapter != null) mTopAdapter!!.removeInfo(info)
        updateTips()
    }

    /**
     * insertOrUpdate with false unmarks the item in the bottom list after it leaves the top strip.
     */
    fun removeSelectedContent(info:SocialUserInterestDTO){
        when(acgType){
            2-> {mTotalMusicAdapter.insertOrUpdate(info,false)
                MLog.info(TAG,"removeSelectedContent $info")}
            1, 0-> {mTotalGamesAdapter.insertOrUpdate(info,false)
                MLog.info(TAG,"removeSelectedContent $info")}
        }
    }

    /**
     * The tip shows only while the top pager has content.
     */
    internal fun updateTips() {
        if (!FP.empty(mTopAdapter?.content)) {
            findViewById<TextView>(R.id.selectGamesTips).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.selectGamesTips).visibility = View.GONE
        }
    }

    /**
     * select is the item's state before the tap. When 30 items are already chosen, tapping an
     * unselected item shows a toast and returns false. Otherwise the item is added and the pager
     * jumps to currentItem = count, which ViewPager clamps to the last page.
     */
    private val mListener = object : OnSelectMusicClickListener {
        override fun onClickItem(info: SocialUserInterestDTO, select: Boolean): Boolean {
            if (!select && mTopAdapter?.content?.let { FP.size(it) } == 30){
                toast("最多只能选择30个哦~")
                return false
            }
            if (select){
                removeOne(info)
            }else {
                addOne(info)
                findViewById<WrapContentHeightViewPager>(R.id.likeSelectedViewPager).currentItem = mTopAdapter?.count ?: 0
            }
            return true
        }
    }

    /**
     * Same rules as mListener, including the 30-item cap, but wired to the music adapter.
     */
    private val mMusicListener = object : OnSelectMusicClickListener{
        override fun onClickItem(info: SocialUserInterestDTO, select: Boolean): Boolean {
            if (!select && mTopAdapter?.content?.let { FP.size(it) } == 30){
                toast("最多只能选择30个哦~")
                return false
            }
            if (select){
                removeOne(info)
            }else {
                addOne(info)
                findViewById<WrapContentHeightViewPager>(R.id.likeSelectedViewPager).currentItem = mTopAdapter?.count ?: 0
            }
            return true
        }
    }

    /**
     * Closes at once when the current top ids equal those cached at load. Otherwise it asks for
     * confirmation, and only OK closes the screen without saving.
     */
    internal fun showSureDialog(){
        if (lastSelectedTopData == changeToLabelId()) {
            finish()
            return
        }
        dialogManager.showOkCancelDialog("返回不保存本次操作","确定","取消",object : DialogManager.OkCancelDialogListener{
            @SuppressLint("CheckResult")
            override fun onOk() {
                dialogManager.dismissDialog()
                finish()
            }
            override fun onCancel() {
                dialogManager.dismissDialog()
            }
        })
    }

    /**
     * Collects the non-null interestIds of the top items in display order, so the result can be
     * compared with lastSelectedTopData.
     */
    private fun changeToLabelId():MutableList<Long>{
        val idList = mutableListOf<Long>()
        mTopAdapter?.content?.let {
            if (it.isNotEmpty()){it.forEach { dto -> dto.interestId?.let { idList.add(it) } } }
        }
        return idList
    }

    /**
     * Hands the type and a copy of the current selection to the search screen. The request code
     * 111 must match the check in onActivityResult, and acgType must be non-null.
     */
    internal fun dumpSearchActivity(){
        val intent = Intent(this, ACGManagerSearchActivity::class.java).apply {
            putExtra("searchType",acgType!!)
            putParcelableArrayListExtra("selectData",ArrayList(mTopAdapter?.content ?: mutableListOf()))
        }
        startActivityForResult(intent.putExtras(intent),111)
    }

    /**
     * Only acts when both the request code and the result code are 111. Missing extras become
     * empty lists. The returned selection replaces the top strip, and the tapped items are marked
     * in the bottom list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == 111 ){
            backSelectData = data?.getParcelableArrayListExtra("selectData") ?: mutableListOf()
            clickData =  data?.getParcelableArrayListExtra("clickData") ?: mutableListOf()
            MLog.info(TAG,"backSelectData = $backSelectData")
            addTopData(backSelectData)
            addSearchBottomData(clickData)
        }
    }

    /**
     * System back goes through the same confirmation as the title bar's back arrow.
     */
    override fun onBackPressed() {
        showSureDialog()
    }

    /**
     * These PageListener callbacks do nothing. Page tracking happens through the ViewPager
     * listener set in initViewPager.
     */
    override fun onPageSelect(newPageIndex: Int) {
    }

    override fun onPageSizeChangedScroll(pageSize: Int, newPageIndex: Int) {
    }

    override fun onPageSizeChanged(pageSize: Int, newPageIndex: Int) {
    }
}
