/*
 * Lets the user edit their selected labels, with up to 20 counted on screen. It loads all label
 * groups through LabelWallViewModel and shows them as ViewPager pages under a MagicIndicator tab
 * bar. The selected label names sit in topDataList and are drawn as chips in
 * selectedLabelTagLayout. The list is kept in step with the page fragments in both directions:
 * RxBus events go out to the fragments, and the fragments call back through the class-level
 * listener on LabelItemFragment. Saving maps the names back to ids through the group data. Going
 * back compares those ids with the ids cached when the selection first arrived.
 */
package com.yy.mobile.ui.accounts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.yy.mobile.RxBus
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.accounts.label.SocialTagGroupVO
import com.yy.mobile.ui.accounts.viewmodel.LabelWallViewModel
import com.yy.mobile.ui.accounts.weight.TagView
import com.yy.mobile.ui.home.event.LabelsFragmentAddRefreshEvent
import com.yy.mobile.ui.home.event.LabelsFragmentMaxClickEvent
import com.yy.mobile.ui.home.event.LabelsFragmentRefreshEvent
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter
import com.yy.mobile.ui.widget.indicator.titles.CustomPagerTitleView
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import app.core.CoreManager
import kotlinx.android.synthetic.main.activity_label_wall_layout.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/GVJump/Jump/user/label_wall")
class LabelWallActivity : BaseActivity(), View.OnClickListener, LabelItemFragment.OnBottomItemClickListener {

    private val TAG = "LabelWallActivity"

    //全部标签 数据
    var allLabelData: List<SocialTagGroupVO> = mutableListOf()

    //全部标签[名称集合]
    var titleDataList = mutableListOf<String>()

    //顶部选中的标签[名称]
    var topDataList = mutableListOf<String>()

    //已选标签[PersonalityTag]
    var selectData: List<PersonalityTag> = mutableListOf()

    //上次选中的topDataList缓存
    val lastSelectedTopData = mutableListOf<Long>()

    /**
     * Supplies the three LiveData streams observed in onCreate and performs the load and save
     * requests.
     */
    private lateinit var mViewModel: LabelWallViewModel
    /**
     * Set only in initViewPager, after non-empty group data arrives; reading it earlier throws an
     * uninitialized-property error.
     */
    private lateinit var mAdapter: LabelDefaultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_label_wall_layout)

        mViewModel = ViewModelProvider(this).get(LabelWallViewModel::class.java)
        //观察已选标签数据
        mViewModel.selectedLabelLiveData.observe(this, object : Observer<List<PersonalityTag>> {
            // A non-null list replaces selectData, but changeTopData ignores an empty list, so
            // earlier names would survive an empty emission. initTopLabel redraws the chips even
            // when the list is null.
            override fun onChanged(list: List<PersonalityTag>?) {
                if (list != null) {
                    selectData = list
                    changeTopData(list)
                    // Appends ids without clearing, so a second emission would repeat ids and make
                    // the back-press comparison unequal.
                    cacheLastSelectedTopData(list)
                    if (FP.empty(selectData)) {

                    } else {

                    }
                }
                initTopLabel()
            }
        })

        //全部标签
        mViewModel.allLabeListLiveData.observe(this, object : Observer<List<SocialTagGroupVO>> {
            override fun onChanged(list: List<SocialTagGroupVO>?) {
                // A null or empty group list builds no tabs and no pages.
                if (list != null && !FP.empty(list)) {
                    allLabelData = list
                    //全部标签
                    changeTitleData(allLabelData)
                    //ViewPager指示器
                    initPageIndicator()
                    //ViewPager初始化
                    initViewPager()
                }
            }

        })

        //标签数据修改结果（保存标签）
        mViewModel.modifyLabelResultLiveData.observe(this, object : Observer<Boolean> {
            // finish runs whether the save succeeded or not; only success is reported and pushed.
            override fun onChanged(aBoolean: Boolean) {
                if (aBoolean) {
                    // Joins names with underscores, e.g. ["a","b"] gives "a_b_", and dropLast(1)
                    // trims it to "a_b"; no names gives "".
                    val labels = StringBuilder()
                    for (name in topDataList) {
                        labels.append("${name}_")
                    }

                    val label = if (labels.isNotEmpty()) labels.dropLast(1).toString() else ""
                    val from = intent.getIntExtra("from", 0)
                    // A missing "from" extra defaults to 0 and maps to "2"; any other value maps
                    // to "3".
                    val fromStr = if (from == 0) "2" else "3"
                    // "1" when the selection observed on load was empty, "2" otherwise.
                    val likeScene = if (selectData.isEmpty()) "1" else "2"
                    //统计0506-0034
                    CoreManager.getWellatoStatisticCore()
                        .reportEvent0506_0034(likeScene, fromStr, label, "1")

                    // Pushes true under this key, only after a successful save.
                    RxUtils.instance().push("k_send_label_info", true)
                }

                finish()
            }

        })

        setTransparentStatusBar()
        // Called after the status bar is made transparent, so the title bar gets a margin instead
        // of sitting under it.
        ViewUtils.setVirtualStatusBarMargin(title_bar)
        title_bar.setTitlte("标签墙")
        title_bar.setBackgroundResource(R.drawable.bg_label_wall_top)
        title_bar.setLeftBtn(R.drawable.ic_back) {
            onBackPressed()
        }
        finishLabel.setOnClickListener {
            // Sends the ids matched from the current chip names, not the names themselves.
            mViewModel.saveLabelList(changeToLabelId())
        }

        // The result arrives later through allLabeListLiveData, which builds the tabs and pages.
        mViewModel.getAllLabelList()

        // Registers this activity as the class-level listener for fragment clicks; onDestroy
        // clears it again.
        LabelItemFragment.setOnBottomItemClickListener(this)
        //初始化顶部已选标签
        initTopLabel()
    }

    /**
     * 缓存上次选中的已选标签的数据
     */
    fun cacheLastSelectedTopData(list: List<PersonalityTag>) {
        // An empty list leaves the cache unchanged.
        if (!FP.empty(list)) {
            for (tag in list) {
                lastSelectedTopData.add(tag.id)
            }
            MLog.info(TAG, "lastSelectedTopData = $lastSelectedTopData")
        }
    }

    /**
     * Flattens the child tags of every group into one list; groups with null or empty childTags
     * add nothing.
     */
    private fun changeId(): MutableList<PersonalityTag> {
        val listId = mutableListOf<PersonalityTag>()
        if (!FP.empty(allLabelData)) {
            for (listAll in allLabelData) {//循环一级标签
                if (!FP.empty(listAll.childTags)) {
                    for (labelVO in listAll.childTags!!) {//循环内层标签数据
                        listId.add(labelVO)
                    }
                }
            }
        }
        return listId
    }

    /**
     * For each selected name in order, adds the id of every child tag with that name. A name found
     * in two groups yields two ids, and an unmatched name yields none. E.g. names ["x","y"] with
     * x=5, y=9 give [5,9].
     */
    fun changeToLabelId(): MutableList<Long> {
        val topLabels = mutableListOf<Long>()
        val listId = changeId()
        // Returns an empty list until the group data has loaded.
        if (!FP.empty(topDataList) && listId.isNotEmpty()) {
            for (label in topDataList) {
                for (labelVO in listId) {//循环内层标签数据
                    if (label == labelVO.tagName) {
                        topLabels.add(labelVO.id)
                    }
                }
            }
        }
        return topLabels
    }

    /**
     * ViewPager 指示器
     */
    fun initPageIndicator() {

        if (FP.empty(titleDataList)) {
            return
        }
        val navigator: CommonNavigator = BasicNavigator(context)
        // Titles come from titleDataList; tapping a title sets the pager's current item to that
        // index.
        val adapter = object : BaseIndicatorAdapter<String>(titleDataList, viewPager) {

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 6dp rather than the title
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // Raw pixels, unlike the dp-converted sizes above.
                indicator.yOffset = 20f
                indicator.setColors(Color.parseColor("#FFDD00"))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = CustomPagerTitleView(context)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mDataList[i]
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.setOnClickListener {
                    mViewPager.currentItem = i
                }
                return simplePagerTitleView
            }
        }

        navigator.adapter = adapter
        label_tabs?.navigator = navigator
        // Binds the indicator to the pager's scrolling; initViewPager also forwards page selection
        // to it.
        ViewPagerHelper.bind(label_tabs, viewPager)
    }

    /**
     * 顶部已选标签初始化
     */
    fun initTopLabel() {
        //修改已选标签的数据提示
        refreshTips()

        //选中底下标签
        selectBottomLabel()
        // Redraws every chip from topDataList.
        selectedLabelTagLayout.setTags(topDataList)

        // A plain tap and a cross tap both remove the chip; long clicks and drags do nothing.
        selectedLabelTagLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                removeClickedTopItem(position, text)
            }

            override fun onTagLongClick(position: Int, text: String) {

            }

            override fun onSelectedTagDrag(position: Int, text: String) {

            }

            override fun onTagCrossClick(position: Int, text: String) {
                removeClickedTopItem(position, text)
            }
        })
    }

    /**
     * ViewPager 数据 初始化
     */
    fun initViewPager() {
        if (FP.empty(allLabelData)) {
            return
        }

        // A limit equal to the group count keeps every group's page created once visited.
        viewPager.offscreenPageLimit = allLabelData.size
        mAdapter = LabelDefaultAdapter(supportFragmentManager, allLabelData)
        viewPager.adapter = mAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Forwards the selected page to the tab indicator so its highlight follows swipes.
            override fun onPageSelected(p0: Int) {
                (label_tabs as MagicIndicator).onPageSelected(p0)
            }
        })
    }

    override fun onClick(v: View?) {
    }

    /**
     * 更新已选标签 提示语
     */
    fun refreshTips() {
        // Shows the "n/20" counter when names are selected, and otherwise hides it and shows the
        // empty hint.
        if (!FP.empty(topDataList)) {
            selectTips.visibility = View.VISIBLE
            selectLabel.text = String.format("已选标签 %s/20", topDataList.size.toString())
            emptyTips.visibility = View.GONE
        } else {
            selectTips.visibility = View.GONE
            selectLabel.text = "已选标签 0/20"
            emptyTips.visibility = View.VISIBLE
        }
    }

    /**
     * Posts one event per selected name, by name rather than id, so the pages can mark those
     * labels as chosen.
     */
    fun selectBottomLabel() {
        if (topDataList.isNotEmpty()) {
            for (str in topDataList) {
                RxBus.getDefault().post(LabelsFragmentAddRefreshEvent(str))
            }
        }
    }

    /**
     * The fragments are told about the removal before the list changes. The name is removed by
     * text (first match) and the chip by position. Falling below 20 then re-enables adding.
     */
    private fun removeClickedTopItem(position: Int, text: String) {
        RxBus.getDefault().post(LabelsFragmentRefreshEvent(text))
        if (!topDataList.isEmpty()) {
            topDataList.remove(text)
            refreshTips()
        }
        selectedLabelTagLayout.removeTag(position)
        if (topDataList.size < 20) {
            RxBus.getDefault().post(LabelsFragmentMaxClickEvent(false))
        }
    }

    /**
     * 设置状态栏透明
     */
    private fun setTransparentStatusBar() {
        // These flags let the layout draw behind the status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the class-level listener set in onCreate.
        LabelItemFragment.setOnBottomItemClickListener(null)
    }

    /**
     * Rebuilds the tab titles, skipping groups without a parent tag name; an empty input keeps the
     * previous titles.
     */
    fun changeTitleData(list: List<SocialTagGroupVO>) {
        if (!FP.empty(list)) {
            titleDataList.clear()
            for (d in list) {
                d?.parentTag?.tagName?.let {
                    titleDataList.add(it)
                }

            }
        }
    }

    /**
     * Replaces the names with the observed selection. At 20 or more it tells the fragments the
     * limit is reached; an empty list changes nothing.
     */
    fun changeTopData(list: List<PersonalityTag>) {
        if (!FP.empty(list)) {
            topDataList.clear()
            for (d in list) {
                topDataList.add(d.tagName)
            }
            MLog.info(TAG, "topDataList = $topDataList")
            if (topDataList.size >= 20) {
                RxBus.getDefault().post(LabelsFragmentMaxClickEvent(true))
            }
        }
    }

    override fun onBackPressed() {
        // List equality checks both order and values: cached [5,9] against current [5,9] finishes
        // at once, but [9,5] opens the discard dialog.
        if (lastSelectedTopData == changeToLabelId()) {
            finish()
        } else {
            // OK leaves without saving; Cancel only closes the dialog and keeps editing.
            dialogManager.showOkCancelDialog(
                "返回后不会保存已经编辑的内容，是否返回？", "确定", "取消",
                object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {
                        dialogManager.dismissDialog()
                    }

                    @SuppressLint("CheckResult")
                    override fun onOk() {
                        dialogManager.dismissDialog()
                        finish()
                    }
                })
        }
    }


    /**
     * Called by a fragment. It appends the name without checking for duplicates, redraws the chips
     * and signals the limit once 20 names are reached.
     */
    override fun onBottomItemClickAdd(data: String) {
        MLog.info(TAG, "add 1topDataList:" + topDataList + " ，" + " data:" + data + " ")
        topDataList.add(data)
        selectedLabelTagLayout.setTags(topDataList)
        refreshTips()
        if (topDataList.size >= 20) {
            RxBus.getDefault().post(LabelsFragmentMaxClickEvent(true))
        }
    }

    /**
     * Removes only the first matching name, then lifts the limit signal if fewer than 20 remain.
     */
    override fun onBottomItemClickDelete(data: String) {
        MLog.info(TAG, "remove 1topDataList:" + topDataList + " ，" + " data:" + data + " ")
        if (!topDataList.isEmpty()) {
            topDataList.remove(data)
            selectedLabelTagLayout.setTags(topDataList)
            refreshTips()
            if (topDataList.size < 20) {
                RxBus.getDefault().post(LabelsFragmentMaxClickEvent(false))
            }
        }
    }
}
