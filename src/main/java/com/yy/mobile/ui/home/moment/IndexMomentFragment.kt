package com.yy.mobile.ui.home.moment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.yy.mobile.framework.R
import com.yy.mobile.ui.home.HomeConstant
import com.yy.mobile.ui.home.MainTabFragment
import com.yy.mobile.util.log.MLog

/**
 * Tab 1 of MainActivity: the moments, with the recommended feed (child tab 0) and the feed of the
 * people the user follows (child tab 1), and the button that posts a moment.
 */
class IndexMomentFragment : MainTabFragment() {

    companion object {
        const val TAG = "IndexMomentFragment"
        const val CHILD_TAB_RECOMMEND = 0
        const val CHILD_TAB_FOLLOW = 1
    }

    private var viewPager: ViewPager? = null
    private var tabViews: List<TextView> = emptyList()
    private var adapter: MomentPagerAdapter? = null
    /** The child tab to show, set by updateArguments before the view exists too. */
    private var targetChildTab = CHILD_TAB_RECOMMEND

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_index_moment, container, false)
        tabViews = listOf(view.findViewById(R.id.tv_moment_recommend), view.findViewById(R.id.tv_moment_follow))
        tabViews.forEachIndexed { index, tab -> tab.setOnClickListener { viewPager?.currentItem = index } }
        val pagerAdapter = MomentPagerAdapter(childFragmentManager)
        adapter = pagerAdapter
        viewPager = view.findViewById<ViewPager>(R.id.vp_moment).apply {
            this.adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    showSelectedTab(position)
                }
            })
            currentItem = targetChildTab
        }
        showSelectedTab(targetChildTab)
        view.findViewById<View>(R.id.tv_post_moment).setOnClickListener { v ->
            adapter?.currentFragment?.let { PostDynamicClickListener(it).onClick(v) }
        }
        return view
    }

    private fun showSelectedTab(position: Int) {
        tabViews.forEachIndexed { index, tab ->
            tab.setTypeface(null, if (index == position) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /** MainActivity passes the child tab to open under TARGET_CHILD_TAB_KEY. */
    override fun updateArguments(bundle: Bundle?) {
        val tab = bundle?.getInt(HomeConstant.TARGET_CHILD_TAB_KEY, -1) ?: -1
        MLog.info(TAG, "updateArguments child tab: %d", tab)
        if (tab == CHILD_TAB_RECOMMEND || tab == CHILD_TAB_FOLLOW) {
            targetChildTab = tab
            viewPager?.currentItem = tab
        }
    }

    /** Whether the followed people's feed is the child tab on screen; MainActivity shows no follow dot then. */
    fun isShowFollowFragment(): Boolean = isVisible && viewPager?.currentItem == CHILD_TAB_FOLLOW

    /** A second tap on the tab scrolls the shown feed to the top and refreshes it. */
    override fun onDoubleSelected() {
        adapter?.currentFragment?.autoRefresh()
    }

    private class MomentPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
        var currentFragment: MomentListFragment? = null

        override fun getCount(): Int = 2

        override fun getItem(position: Int): MomentListFragment = MomentListFragment.newInstance(
            if (position == IndexMomentFragment.CHILD_TAB_FOLLOW) MomentListFragment.TYPE_FOLLOW else MomentListFragment.TYPE_RECOMMEND_POOL
        )

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            currentFragment = `object` as? MomentListFragment
        }
    }
}
