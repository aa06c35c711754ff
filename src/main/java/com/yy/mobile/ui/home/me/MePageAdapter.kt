/*
 * Pager adapter for a user's profile with three tabs, whose fragments are built per position from
 * the uid and the main-tab flag. It records the fragment the pager last made primary, so callers
 * can reach the visible page through getCurrentFragment.
 */
package com.yy.mobile.ui.home.me

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.core.CoreManager

import com.yy.mobile.ui.home.moment.MomentListFragment
import com.yy.mobile.ui.profile.user.UserHonorFragment
import com.yy.mobile.ui.profile.user.UserInfoFragment
import com.yy.mobile.ui.widget.pager.PagerFragment

class MePageAdapter(fm: FragmentManager,
        /**
         * 用户ID
         */
        uid: Long,
        /**
         * 用户界面是否在主页
         */
        isMain: Boolean,
        loadDataListener: MomentListFragment.LoadDataListener?) : FragmentPagerAdapter(fm) {
    private var mCurrentFragment: PagerFragment? = null
    private var mUid: Long = uid
    private var mIsInMainTab: Boolean = isMain
    /**
     * Public and mutable, but getItem reads it only when it creates the moment list, so a later
     * change does not reach a list that already exists.
     */
    var mLoadDataListener: MomentListFragment.LoadDataListener? = loadDataListener

    companion object {
        /**
         * getCount returns this array's size, so the pager asks only for positions 0 to 2.
         */
        val mTitles = arrayOf("关于我", "动态", "荣誉")
    }

    override fun getCount(): Int = mTitles.size

    fun getCurrentFragment(): PagerFragment? = mCurrentFragment

    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Stays null until the pager first sets a primary item.
        mCurrentFragment = `object` as PagerFragment?
    }

    /**
     * Position 0 gives user info and 1 the moment list; any other position gives honors.
     */
    override fun getItem(position: Int): PagerFragment {
        when (position) {
            0 -> return UserInfoFragment.newInstance(mUid, mIsInMainTab)
            1 -> return getMomentListFragment()
            else -> return UserHonorFragment.newInstance(mUid, mIsInMainTab)
        }
    }

    /**
     * 初始化动态列表Fragment
     */
    private fun getMomentListFragment(): MomentListFragment {
        //用户初始进入我的页面
        return if (mIsInMainTab || mUid == CoreManager.getAuthCore().userId) {
            // The own-profile list is used in the main tab or when the uid matches the logged-in
            // user, and it gets no load-data listener.
            MomentListFragment.newInstance(6)
        } else {//从其他地方点进用户个人页面
            // For example, uid 42 viewed from outside the main tab by another user builds the list
            // with -1L, 5 and 42.
            val fragment = MomentListFragment.newInstance(-1L, 5, mUid)
            fragment.loadDataListener = mLoadDataListener
            fragment
        }
    }
}
