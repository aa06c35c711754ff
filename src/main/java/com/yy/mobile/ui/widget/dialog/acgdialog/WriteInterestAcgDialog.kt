/*
 * A bottom-sheet dialog that lets the user pick interests from groups loaded by the view model,
 * shown as a three-column grid with a tab strip of group names that follows the scroll.
 * getAllHotInterest loads the groups, and its observer flattens each group into a title item
 * followed by that group's interest items. The same observer records where each title sits in
 * mPositionMap and then builds the tab strip. Item clicks add to or remove from mSelectedInterest,
 * which also decides whether the complete button is enabled. The close, complete, footer and
 * dismiss paths each report statistics and call saveUserInterest; the dialog closes when the post
 * result arrives, or at once when nothing is selected.
 */
package com.yy.mobile.ui.widget.dialog.acgdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreManager
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.R
import com.yy.mobile.ui.personaltag.adapter.AcgAdapter
import com.yy.mobile.ui.personaltag.bean.ACGFootItem
import com.yy.mobile.ui.personaltag.bean.ACGItem
import com.yy.mobile.ui.personaltag.bean.ACGMusicItem
import com.yy.mobile.ui.personaltag.bean.ACGNormalItem
import com.yy.mobile.ui.personaltag.bean.ACGTitleItem
import com.yy.mobile.ui.personaltag.bean.InterestAcg
import com.yy.mobile.ui.personaltag.bean.InterestAcgSum
import com.yy.mobile.ui.personaltag.viewmodel.WriteInterestAcgViewModel
import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.titles.ScaleTransitionPagerTitleView
import com.yy.mobile.util.log.MLog
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import tv.athena.util.common.SizeUtils

/**
 * The helpers below read views and the layout manager that onCreateView sets up, so they assume it
 * has already run with a non-null context.
 */
class WriteInterestAcgDialog : RxDialogFragment() {

    private val mViewModel by viewModels<WriteInterestAcgViewModel>()

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mMagicIndicator: MagicIndicator
    private lateinit var mCompleteTextView: TextView
    private lateinit var mAdapter: AcgAdapter
    private lateinit var mGridLayoutManager: GridLayoutManager

    /**
     * Group short names in load order; position i is group i's tab index and its key in
     * mPositionMap.
     */
    private val mTitleList = mutableListOf<String>()
    /**
     * The chosen interests, kept in insertion order; adding an interest that is already present
     * leaves one entry.
     */
    private val mSelectedInterest = mutableSetOf<InterestAcg>()
    /**
     * Maps a tab index to the adapter position of that group's title. For example, groups of 2 and
     * 3 items give {0→0, 1→3}, because group 0 fills positions 0 to 2.
     */
    private val mPositionMap = mutableMapOf<Int, Int>()
    /**
     * Flat list of rows handed to AcgAdapter; the load observer appends to it and then notifies
     * the adapter.
     */
    private val mData = mutableListOf<ACGItem>()
    /**
     * Set once a save is posted and never cleared here, so each dialog instance posts at most one
     * save.
     */
    private var mIsExecute = false

    companion object {
        const val TAG = "WriteInterestAcgDialog"

        fun newInstance(): WriteInterestAcgDialog {
            return WriteInterestAcgDialog()
        }
    }

    /**
     * Moves the tab strip to index as if a pager had settled there: zero scroll offset first, then
     * selection.
     */
    fun indicatorSelected(index: Int) {
        mMagicIndicator.onPageScrolled(index, 0f, 0)
        // 切换 indicator
        mMagicIndicator.onPageSelected(index)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // bottom dialog
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setWindowAnimations(R.style.dialog_anim)
        // The window background is transparent, so the inflated layout supplies the visible sheet.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the bottom at full width and content height, and reapplies this each
        // time the fragment starts.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val mRootCL = inflater.inflate(R.layout.personal_tag_ll_acg, container, false)
        // Dismisses on either result, success or failure; once a save is posted, this is the path
        // that closes the dialog.
        mViewModel.mPostResultLiveData.observe(this) { result ->
            MLog.info(TAG, "save ${if (result) "suc" else "err"}")
            dismiss()
        }

        // With an empty selection this closes at once. With a selection it saves and leaves
        // closing to the result observer. If a save was already posted, it only reports.
        mRootCL.findViewById<ImageView>(R.id.tv_close).setOnClickListener {
            reportEven0404_0031(false)
            if (mSelectedInterest.isEmpty()) {
                dismiss()
            } else {
                saveUserInterest()
            }
        }

        mCompleteTextView = mRootCL.findViewById(R.id.tv_complete)
        // Reports, then saves; with an empty selection nothing is posted and the dialog stays
        // open.
        mCompleteTextView.setOnClickListener {
            reportEven0404_0031(false)
            saveUserInterest()
        }
        mMagicIndicator = mRootCL.findViewById(R.id.magic_indicator)

        mAdapter = AcgAdapter(mData).apply {
            // type is the adapter's view type: 4 footer, 2 normal item, 3 music item. A title (1)
            // falls into the else branch and only refreshes the button.
            mItemOnClick = { item, isSelect, type ->
                when (type) {
                    // footer: jump to the personal info edit page
                    4 -> {
                        // Navigates away first, then reports with action 3 and saves. With nothing
                        // selected it dismisses right away; otherwise it waits for the post
                        // result.
                        ARouter.getInstance().build("/GVJump/Jump/user/personal_info_edit").navigation()
                        reportEven0404_0031(true)
                        CoreManager.getWellatoStatisticCore()
                            .myInfoEditEntranceClicked("2")
                        saveUserInterest()
                        if (mSelectedInterest.isEmpty()) {
                            dismiss()
                        }
                    }
                    else -> {
                        // Only normal and music items carry an interest; a failed cast yields null
                        // and leaves the selection unchanged.
                        val interest = when (type) {
                            2 -> {
                                (item as? ACGNormalItem)?.acg
                            }
                            3 -> {
                                (item as? ACGMusicItem)?.acg
                            }
                            else -> null
                        }

                        interest?.let {
                            if (isSelect) {
                                mSelectedInterest.add(it)
                            } else {
                                mSelectedInterest.remove(it)
                            }
                        }
                        // The button is enabled and drawn dark only while at least one interest is
                        // selected.
                        mCompleteTextView.isEnabled = mSelectedInterest.isNotEmpty()
                        mCompleteTextView.setTextColor(
                            Color.parseColor(
                                if (mCompleteTextView.isEnabled) {
                                    "#333333"
                                } else {
                                    "#999999"
                                }
                            )
                        )
                    }
                }
            }
        }

        mRecyclerView = mRootCL.findViewById(R.id.recyclerview)
        // Without a context the whole list setup is skipped and mGridLayoutManager stays
        // uninitialised; the scroll listener that reads it is registered only inside this block.
        if (context != null) {
            mGridLayoutManager = GridLayoutManager(mRecyclerView.context, 3)
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // In a 3-span grid, titles and the footer fill a row and items sit three per row;
                // an unknown type gets span 0.
                override fun getSpanSize(position: Int): Int {
                    // titles and footer take the whole row, interest items one column
                    return when (mAdapter.getItemViewType(position)) {
                        1 -> 3
                        2 -> 1
                        3 -> 1
                        4 -> 3
                        else -> 0
                    }
                }
            }

            // Item cells get 24dp on top and 14dp on each side. The footer gets 52dp on top.
            // Titles get 20dp on the right and 25dp on top for the first row, or 40dp for later
            // ones to separate the groups.
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildLayoutPosition(child)
                    val viewType = mAdapter.getItemViewType(position)
                    when (viewType) {
                        2,
                        3 -> {
                            outRect.top = SizeUtils.dp2px(24f)
                            outRect.left = SizeUtils.dp2px(14f)
                            outRect.right = SizeUtils.dp2px(14f)
                        }
                        4 -> {
                            outRect.top = SizeUtils.dp2px(52f)
                        }
                        1 -> {
                            outRect.right = SizeUtils.dp2px(20f)
                            outRect.top = if (position == 0) SizeUtils.dp2px(25f) else SizeUtils.dp2px(40f)
                        }
                    }
                }
            })
            mRecyclerView.adapter = mAdapter
            mRecyclerView.layoutManager = mGridLayoutManager

            // Registered before any data arrives; it only matters once rows exist.
            initScrollListener()

            // Appends to mTitleList and mData without clearing them. Titles and positions must be
            // filled before initMagicIndicator reads them.
            mViewModel.mInterestLiveData.observe(this) { list ->
                list.forEach { mTitleList.add(it.shortName) }
                transformToItem(list)
                mAdapter.notifyDataSetChanged()
                initMagicIndicator()
            }
            // Starts the load; the groups come back through the observer above.
            mViewModel.getAllHotInterest()
        }

        // Any dismissal also reports and tries a save. mIsExecute stops a second post when close
        // or complete already saved.
        dialog?.setOnDismissListener {
            reportEven0404_0031(false)
            saveUserInterest()
            if (mSelectedInterest.isEmpty()) {
                dismiss()
            }
        }
        // report show
        CoreManager.getWellatoStatisticCore().reportEvent0404_0030()
        return mRootCL
    }

    /**
     * The action is 1 with nothing selected and 2 with a selection, and becomes 3 whenever the
     * user leaves for the edit page. For example, selecting A then B and closing reports "2" with
     * "A_B"; with no selection the result is an empty string.
     */
    fun reportEven0404_0031(goToPersonalInfoActivity: Boolean) {
        val userAction = when {
            mSelectedInterest.isNotEmpty() -> 2
            else -> 1
        }.let {
            if (goToPersonalInfoActivity) {
                3
            } else {
                it
            }
        }
        val result = if (mSelectedInterest.isNotEmpty()) {
            mSelectedInterest.joinToString("_") { it.interestName }
        } else {
            ""
        }
        CoreManager.getWellatoStatisticCore().reportEvent0404_0031("$userAction", result)
    }

    fun saveUserInterest() {
        // An empty selection, or any call after the first post, does nothing; the list passed on
        // keeps selection order.
        if (mSelectedInterest.isNotEmpty() && !mIsExecute) {
            mIsExecute = true
            mViewModel.saveUserInterest(mSelectedInterest.toList())
        }
    }

    /**
     * For groups [X with 2 items, Y with 1], mData becomes Title X, item, item, Title Y, item,
     * footer, with positions {0→0, 1→3}. indicatorIndex on every row lets selectedIndex map a row
     * back to its tab.
     */
    private fun transformToItem(list: List<InterestAcgSum>) {
        list.forEachIndexed { index, sum ->
            mData.add(ACGTitleItem(sum.shortName).apply {
                indicatorIndex = index
            })
            mPositionMap[index] = mData.size - 1
            // type 2 is shown as music items
            if (sum.type == 2) {
                sum.list.forEach {
                    // Each interest's type is overwritten with its group's type before it is
                    // wrapped.
                    it.type = sum.type
                    mData.add(
                        ACGMusicItem(it).apply {
                            indicatorIndex = index
                        }
                    )
                }
            } else {
                sum.list.forEach {
                    it.type = sum.type
                    mData.add(
                        ACGNormalItem(it).apply {
                            indicatorIndex = index
                        }
                    )
                }
            }
        }
        // The footer is always appended last, after every group.
        mData.add(ACGFootItem("更多兴趣可以在编辑页选择"))
    }

    private fun initMagicIndicator() {
        val commonNavigator = BasicNavigator(context)
        // One tab per entry in mTitleList, so there is one tab per loaded group.
        commonNavigator.adapter = object : BaseIndicatorAdapter<String>(mTitleList, null) {
            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 13.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    // yOffset is given in raw pixels, while the other sizes are converted from dp.
                    yOffset = 20f
                    setColors(Color.parseColor("#FFDD00"))
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                return ScaleTransitionPagerTitleView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    text = mDataList[index]
                    minScale = 0.75f
                    normalColor = Color.parseColor("#666666")
                    selectedColor = Color.parseColor("#333333")
                    // Selects the tab at once, then smooth-scrolls to the group's title. The
                    // scroll callbacks then re-derive the tab from the first visible row.
                    setOnClickListener {
                        indicatorSelected(index)
                        val firstPositionIndex = mPositionMap[index]
                        firstPositionIndex?.let { scrollToPositionItem(it) }
                    }
                }
            }
        }

        mMagicIndicator.navigator = commonNavigator
    }

    private fun initScrollListener() {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                selectedIndex()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the tab is set once more from the final position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectedIndex()
                }
            }
        })
    }

    private fun selectedIndex() {
        // Maps the first visible adapter position to its row's tab index, so the tab tracks
        // whichever group is at the top.
        val firstVisibleItemIndex = mGridLayoutManager.findFirstVisibleItemPosition()
        val index = mAdapter.getIndicatorIndex(firstVisibleItemIndex)
        indicatorSelected(index)
    }

    fun scrollToPositionItem(position: Int) {
        // A position at or past itemCount is ignored, and so is a call while the fragment has no
        // context.
        if (mAdapter.itemCount > position) {
            context?.let {
                val smoothScroller = TopSmoothScroller(it)
                smoothScroller.targetPosition = position
                mGridLayoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * SNAP_TO_START scrolls until the target's top meets the list's top, rather than by the least
     * distance, so the group title lands at the top.
     */
    inner class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }

}
