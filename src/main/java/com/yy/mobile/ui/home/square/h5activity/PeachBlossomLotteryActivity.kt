/*
 * Shows a tabbed pager of web pages whose tab titles, page URLs, header text and report mode all
 * come from the launching intent. The adapter builds one web fragment per URL, and a line-style
 * tab strip is bound to the same pager so taps and swipes stay in sync. Each page selection sends
 * a statistics event chosen by reportType, and one more event may be sent for the first tab once
 * setup finishes.
 */
package com.yy.mobile.ui.home.square.h5activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.titles.CustomPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlinx.android.synthetic.main.activity_peach_blossom_lottery.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PeachBlossomLotteryActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key read in onCreate; only the exact value REPORT_TYPE_RANK switches
         * reporting to the rank events, and any other value acts like REPORT_TYPE_PEACH, the
         * default.
         */
        const val REPORT_TYPE = "reportType"
        const val REPORT_TYPE_PEACH = "peach"
        const val REPORT_TYPE_RANK = "rank"
    }

    private var titles: MutableList<String> = mutableListOf<String>()
    private var urls: MutableList<String> = mutableListOf()
    private var reportType = REPORT_TYPE_PEACH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_peach_blossom_lottery)
        imgBack?.setOnClickListener {
            finish()
        }

        // A missing extra leaves an empty list, so the pager has no pages and no report is sent;
        // titles and urls are never checked to have the same length.
        titles = intent?.getStringArrayListExtra("titles") ?: mutableListOf()
        urls = intent?.getStringArrayListExtra("urls") ?: mutableListOf()

        intent?.getStringExtra("titleName")?.let { name ->
            title_name?.text = name
        }

        intent?.getStringExtra(REPORT_TYPE)?.let { type ->
            reportType = type
        }
        viewPager?.adapter = PeachBlossomLotteryAdapter(supportFragmentManager, titles, urls)
        // Fires on swipes and tab taps but not for the page shown when the adapter is first set,
        // which is why reportDefaultLoad runs separately.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                reportClickTitle(position)
            }
        })
        val navigator = BasicNavigator(this)
        navigator.adapter = object : BaseIndicatorAdapter<String>(titles, viewPager) {
            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // A fixed 22dp by 3dp bar with 2dp corners, drawn yellow under the selected tab.
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 22.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.setColors(
                    Color.parseColor("#FFDD00")
                )
                return linePagerIndicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomPagerTitleView(context)
                simplePagerTitleView.setText(mDataList.get(index))
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                // Moving the pager to another index goes through onPageSelected, so a tap is
                // reported just like a swipe.
                simplePagerTitleView.setOnClickListener { mViewPager.setCurrentItem(index) }
                return simplePagerTitleView
            }
        }
        indicator?.navigator = navigator
        ViewPagerHelper.bind(indicator, viewPager)
        reportDefaultLoad()
    }

    /**
     * Skips reporting when no title exists at the position, for example position 3 with two
     * titles; rank mode sends reportEvent0211_0015 with "2", any other mode reportEvent0901_0009
     * with the title alone.
     */
    private fun reportClickTitle(position: Int) {
        val title = titles.getOrNull(position)
        if (title != null) {
            when (reportType) {
                REPORT_TYPE_RANK -> CoreManager.getWellatoStatisticCore().reportEvent0211_0015(title, "2")
                else -> CoreManager.getWellatoStatisticCore().reportEvent0901_0009(title)
            }
        }
    }

    /**
     * Only rank mode reports on load, sending the first title with "1"; other modes and an empty
     * title list send nothing.
     */
    private fun reportDefaultLoad() {
        val title = titles.getOrNull(0)
        if (title != null) {
            when (reportType) {
                REPORT_TYPE_RANK -> CoreManager.getWellatoStatisticCore().reportEvent0211_0015(title, "1")
                else -> {
                }
            }
        }
    }
}
