/*
 * Lets a user pick personality tags from paged grids, shows an animated total of the picked tags'
 * resonance values, and saves the picks through PersonalityTagViewModel. Each tag click from
 * TagPagerAdapter updates the id set, the name set and the running sum, then restarts a
 * CountRunnable that steps the shown number toward the new sum. Tags arrive through mTagLiveData,
 * get their selection restored, and the pager may drop rows to fit the screen before the page
 * indicator is built. The enter button either confirms an empty choice or saves, a save result
 * closes the page, and finish may route onward depending on fromPath.
 */
package com.yy.mobile.ui.personaltag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.core.CoreManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.accounts.weight.horizontalgrid.PageIndicatorView
import com.yy.mobile.ui.personaltag.adapter.TagPagerAdapter
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager
import com.yy.mobile.ui.personaltag.viewmodel.PersonalityTagViewModel
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.WrapContentHeightViewPager
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.log.MLog

@Route(path = "/GVJump/Jump/personality_tag")
class PersonalityTagActivity : BaseActivity() {

    companion object {
        const val TAG = "PersonalityTagActivity"
    }

    private val mViewModel: PersonalityTagViewModel by viewModels()
    /**
     * Names of the picked tags, used only in the save report; two picked tags with the same name
     * leave one entry here while the id set keeps both.
     */
    private var mSelectedTagName = mutableSetOf<String>()
    /**
     * Ids of the picked tags: handed to the adapter, sent on save, used to restore isSelected when
     * tags load, and joined for the 0404_0027 report.
     */
    private var mSelectedTag = mutableSetOf<Long>()
    private var mCountRunnable: CountRunnable? = null
    private lateinit var mLinearLayout: LinearLayout
    private lateinit var mResonanceTv: TextView
    private lateinit var mDescriptionTv: TextView
    private lateinit var mAdapter: TagPagerAdapter
    private lateinit var mPageIndicatorView: PageIndicatorView
    /**
     * Running sum of resonanceValue over the picked tags; it is the target each new CountRunnable
     * counts toward.
     */
    private var mResonanceValueSum = 0

    /**
     * Route argument set through ARouter; finish navigates onward only when it equals the
     * supply_more_user path.
     */
    @Autowired(name = "fromPath")
    @JvmField
    var fromPath: String? = ""

    /**
     * Clearing fromPath first means finish() will not navigate onward, whereas the title bar back
     * button calls finish() directly and so still can.
     */
    private fun finishToMainActivity() {
        fromPath = ""
        finish()
    }

    private fun initIndicator() {
        // Skips the setup once indicatorViews is non-null, so a later pager draw does not build
        // the indicator again.
        if (mPageIndicatorView.indicatorViews == null) {
            mPageIndicatorView.initIndicator(mAdapter.count, false, 0)
            mPageIndicatorView.setSelectedPage(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personality_tag)
        findViewById<SimpleTitleBar>(R.id.title_bar)?.let { titleBar ->
            titleBar.setLeftBtn(R.drawable.img_title_back, View.OnClickListener {
                finish()
            })
        }
        ViewUtils.setVirtualStatusBarMargin(findViewById(R.id.title_bar))
        findViewById<SimpleTitleBar>(R.id.title_bar).setBackgroundResource(R.color.transparent)
        mLinearLayout = findViewById(R.id.resonance_layout)
        mResonanceTv = findViewById(R.id.tv_resonance_count)
        mDescriptionTv = findViewById(R.id.tv_description)
        mAdapter = TagPagerAdapter(this, false, mSelectedTag, "最多添加20个个性标签喔") { isSelect, tag ->
            if (tag != null) {
                MLog.info(TAG, "onTagClick isSelect:$isSelect personalityTag:$tag")
                tag.id?.let {
                    // Select adds the id, name and value; deselect removes them, so the sum
                    // mirrors the picked set as long as clicks arrive in matching pairs.
                    if (isSelect) {
                        mSelectedTag.add(it)
                        mSelectedTagName.add(tag.tagName)
                        mResonanceValueSum += tag.resonanceValue
                    } else {
                        mSelectedTag.remove(it)
                        mSelectedTagName.remove(tag.tagName)
                        mResonanceValueSum -= tag.resonanceValue
                    }
                    // Cancels any pending count step, then starts a new one from the number
                    // currently on screen, so quick clicks continue from where the count stands;
                    // text that is not a number starts it at 0.
                    mCountRunnable?.let { countRunnable ->
                        handler.removeCallbacks(countRunnable)
                    }
                    mCountRunnable = CountRunnable(mResonanceTv.text.toString().toIntOrNull() ?: 0,
                            mResonanceValueSum)
                    handler?.postDelayed(mCountRunnable, 100)
                    showResonanceValue()
                }
            }
        }
        mPageIndicatorView = findViewById(R.id.pv_label)
        findViewById<WrapContentHeightViewPager>(R.id.viewpager_tag)?.let { viewpager ->
            viewpager.setIsPersonalTag(true)
            viewpager.adapter = mAdapter
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the indicator dot in step with the pager's current page.
                    mPageIndicatorView.setSelectedPage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        // The page closes whether the save succeeded or failed. The names are joined with
        // underscores, for example {"a","b"} gives "a_b".
        mViewModel.mPostResultLiveData.observe(this, Observer {
            MLog.info(TAG, "save ${if (it) "suc" else "err"}")
            //标签
            val tags = mSelectedTagName.joinToString("_")
            CoreManager.getWellatoStatisticCore().reportEvent0506_0034("1", "4", tags, "1")
            finishToMainActivity()
        })
        findViewById<TextView>(R.id.tv_enter_app)?.let { tvEnterApp ->
            tvEnterApp.setOnClickListener {
                PersonalTagShowManager.personalityTagExecute()
                // With nothing picked, a dialog asks for confirmation; OK reports and leaves
                // without saving, and Cancel keeps the user on the page.
                if (mSelectedTag.size <= 0) {
                    DialogManager(this).showQuitEditTagDialog("确定不勾选标签吗？", "勾选标签能更准确匹配到与你共鸣的朋友", "确认", "再考虑下", true, object : DialogManager.OkCancelDialogListener {
                        override fun onCancel() {
                        }

                        override fun onOk() {
                            reportEven0404_0027()
                            finishToMainActivity()
                        }

                    })
                } else {
                    // Reports first, then saves; the page stays open until mPostResultLiveData
                    // emits and its observer closes it.
                    reportEven0404_0027()
                    if (mSelectedTag.isNotEmpty()) {
                        mViewModel.saveTagsByUserId(mSelectedTag.toList())
                    }
                }

            }
        }
        mViewModel.mTagLiveData.observe(this, Observer { tags ->
            tags.forEach {
                // Reapplies the current picks to freshly loaded tags so the grid shows them as
                // selected.
                it.isSelected = mSelectedTag.contains(it.id)
            }
            findViewById<WrapContentHeightViewPager>(R.id.viewpager_tag)?.let { viewpager ->
                viewpager.viewPagerDrawCountListener = object : WrapContentHeightViewPager.ViewPagerDrawCountListener {
                    override fun viewPagerDraw() {
                        // Space the pager must leave free for the indicator, the enter button and
                        // a 40dp gap, compared below with the content layout's height.
                        var containerHeight = findViewById<ConstraintLayout>(R.id.cl_content).measuredHeight
                        val viewPagerHeight = findViewById<PageIndicatorView>(R.id.pv_label).measuredHeight +
                                findViewById<TextView>(R.id.tv_enter_app).measuredHeight +
                                resources.getDimensionPixelOffset(R.dimen.dp_40)
                        if ((containerHeight - (viewpager.measuredHeight + viewPagerHeight)) < 0) {
                            // Drop rows until the pager fits into the remaining space
                            var deleteHeight = containerHeight - viewPagerHeight
                            var viewPagerHeight = viewpager.measuredHeight
                            var deleteRowNum = 0
                            val marginLiftHeight = resources.getDimensionPixelOffset(R.dimen.dp_15)
                            // Height of one row plus its gap, for example a 600px pager with
                            // defaultRow 4 and a 30px gap gives (600 - 3*30)/4 + 30 = 157px.
                            val itemHeight = (viewpager.measuredHeight - (mAdapter.defaultRow - 1) * marginLiftHeight) / mAdapter.defaultRow + marginLiftHeight
                            // Removes one row height per pass until the pager fits into
                            // deleteHeight; with deleteHeight 500 and a 600px pager, one pass
                            // leaves 443, so one row goes.
                            do {
                                viewPagerHeight -= itemHeight
                                deleteRowNum++
                                if (deleteRowNum > mAdapter.defaultRow) break
                            } while (deleteHeight < viewPagerHeight)
                            // Repartitions pages with fewer rows per page, for example defaultRow
                            // 4 minus 1 gives 3, and builds the indicator only once that partition
                            // reports back, so the page count is right.
                            mAdapter.setResetData(mAdapter.defaultRow - deleteRowNum, object : TagPagerAdapter.PagePartitionListener {
                                override fun pagePartition() {
                                    initIndicator()
                                }

                            })
                        } else {
                            initIndicator()
                        }
                    }
                }
            }
            // Hands the tags to the adapter after the draw listener is set, so the first measured
            // draw can trim rows.
            mAdapter.setData(tags, null)
        })
        // Requested after both observers are registered, then the resonance row is set for the
        // starting, usually empty, selection.
        mViewModel.getAllTags()
        showResonanceValue()
    }

    override fun ignoreStatusBar(): Boolean {
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        CoreManager.getWellatoStatisticCore().reportEvent0404_0026()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCountRunnable != null) {
            // Drops a pending count step so it does not run after the activity is destroyed.
            handler?.removeCallbacks(mCountRunnable)
            mCountRunnable = null
        }
    }

    /**
     * Steps the shown number from tempValueSum toward resonanceValueSum every 100ms and lands
     * exactly on the target once a step would reach or pass it.
     */
    inner class CountRunnable(private var tempValueSum: Int, private val resonanceValueSum: Int) : Runnable {

        override fun run() {
            // A new random step is drawn on every run, for example 0 toward 5000 might show 1800,
            // then 3500, then 5000.
            val deleteValue = (1500..2000).random()
            // A zero target is shown at once, with no stepping.
            if (resonanceValueSum == 0) {
                mResonanceTv.text = "$resonanceValueSum"
            } else {
                when {
                    //从低到高
                    tempValueSum < resonanceValueSum -> {
                        tempValueSum += deleteValue
                        if (tempValueSum < resonanceValueSum) {
                            mResonanceTv.text = "$tempValueSum"
                            handler?.postDelayed(this, 100)
                        } else {
                            mResonanceTv.text = "$resonanceValueSum"
                        }
                    }
                    //从高到低
                    tempValueSum > resonanceValueSum -> {
                        tempValueSum -= deleteValue
                        if (tempValueSum > resonanceValueSum) {
                            mResonanceTv.text = "$tempValueSum"
                            handler?.postDelayed(this, 100)
                        } else {
                            mResonanceTv.text = "$resonanceValueSum"
                        }
                    }
                }
            }
        }
    }

    private fun reportEven0404_0027() {
        // rtpye is 1 when nothing is picked and 2 otherwise.
        val rtpye = if (mSelectedTag.isEmpty()) 1 else 2//1为直接跳过，2为选完标签直接用
        var tagCodes = ""
        // Joins ids in insertion order with underscores, for example ids 3 then 7 give "3_7"; an
        // empty set gives an empty string.
        mSelectedTag.forEachIndexed { index, item ->
            if (index == mSelectedTag.size - 1) {
                tagCodes += item
            } else {
                tagCodes += "${item}_"
            }
        }
        CoreManager.getWellatoStatisticCore().reportEvent0404_0027(rtpye.toString(), tagCodes, mResonanceValueSum.toString())
    }

    private fun showResonanceValue() {
        // With picks, shows the resonance row and hides the description but keeps its space; with
        // none, it also resets the sum to 0.
        if (mSelectedTag.isNotEmpty()) {
            if (mLinearLayout.visibility != View.VISIBLE) {
                mLinearLayout.visibility = View.VISIBLE
                mDescriptionTv.visibility = View.INVISIBLE
            }
        } else {
            mResonanceValueSum = 0
            mLinearLayout.visibility = View.GONE
            mDescriptionTv.visibility = View.VISIBLE
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the next page opens as this one closes; any other fromPath
        // value just closes.
        if (!TextUtils.isEmpty(fromPath)) {
            if ("/GVJump/Jump/user/supply_more_user" == fromPath) {
                ARouter.getInstance().build("/GVJump/Jump/user/supply_more_user").navigation()
            }
        }
    }

    override fun onLogout() {
        super.onLogout()
        // Clears the picks and the sum so a later login does not inherit them.
        mSelectedTag.clear()
        mSelectedTagName.clear()
        mResonanceValueSum = 0
    }

}
