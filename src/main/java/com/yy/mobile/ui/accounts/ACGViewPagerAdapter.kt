/*
 * Splits a flat list of interest items into pages of maxCountPerPage, each shown by a new
 * fragmentClazz instance that gets its slice as CONTENT_LIST in its arguments. Assigning content
 * or calling removeInfo rewrites the slice of every existing page fragment, calls refresh on it,
 * then notifies the pager. insertInfo either adds a page or hands the item to the last page's
 * fragment. Page count changes go to onPageChangeListener, with true only when insertInfo grew the
 * count. insertInfo and removeInfo cast content to MutableList, so it must hold a mutable list.
 */
package com.yy.mobile.ui.accounts

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FixedPageFragmentAdapter

import androidx.fragment.app.FragmentManager

import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.util.FP

class ACGViewPagerAdapter(fm: FragmentManager, val maxCountPerPage: Int,var fragmentClazz:Class<out BaseTopFragment>,var param:OnSelectMusicClickListener):FixedPageFragmentAdapter(fm) {

    /**
     * Set in setPrimaryItem to the fragment the pager currently shows.
     */
    var currentFragment: PagerFragment? = null
        private set

    var content: List<SocialUserInterestDTO> = ArrayList()
        set(value) {
            field = value
            // Page fragments are given their new slices before notifyDataSetChanged, so pages the
            // pager keeps show the new data.
            refreshAll(count)
            notifyDataSetChanged()
            onPageChangeListener?.onPageChange(count, false)
        }

    private fun refreshAll(pos: Int): Boolean {
        var bool = false
        for (i in 0..(pos - 1)) {
            val posFragment: PagerFragment? = getPosFragment(i)
            posFragment?.let {
                var bundle = Bundle()
                var list = ArrayList<SocialUserInterestDTO>()
                // With maxCountPerPage 10, page 1 covers indices 10..19; indices past the end of
                // content are skipped, so the last page may be shorter.
                for (i2 in i * maxCountPerPage..(i * maxCountPerPage + (maxCountPerPage-1))) {
                    if ((i2<FP.size(content))){
                        list.add(content.get(i2))
                    }
                }
                bundle.putParcelableArrayList(CONTENT_LIST, ArrayList(list))
                posFragment.arguments = bundle
            }
            posFragment?.refresh()
            bool = (posFragment != null)
        }
        return bool
    }

    override fun getCount(): Int {
        // Ceiling division: 21 items at 10 per page gives (20 / 10) + 1 = 3 pages; an empty list
        // gives 0.
        return if (content.size == 0) 0 else (((content.size - 1) / maxCountPerPage) + 1)
    }

    override fun getItem(position: Int): PagerFragment {
        // Created by reflection, so fragmentClazz needs a public no-argument constructor.
        var fragment = fragmentClazz.newInstance()
        fragment.onBottomItemClickListener = param
        val bundle = Bundle()
        val list = ArrayList<SocialUserInterestDTO>()
        for (i in position * maxCountPerPage..(position * maxCountPerPage + (maxCountPerPage -1))) {
            if ((i<FP.size(content))){
                list.add(content.get(i))
            }
        }
        bundle.putParcelableArrayList(CONTENT_LIST, ArrayList(list))
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        // When indexOfFragment gives an index past the last page, POSITION_NONE lets the pager
        // drop that page after the count shrinks.
        if (indexOfFragment(`object` as BaseTopFragment?) > count - 1) {
            return POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    private var onPageChangeListener: OnPageChangeListener? = null

    fun setOnPageChangeListener(onPageChangeListener: OnPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener
    }

    fun insertInfo(info: SocialUserInterestDTO) {
        // Items already present by equals are not added again.
        if (content.contains(info)) return
        // Page count before the add, compared with the count after it.
        var count = count
        (content as MutableList).add(info)
        val currentCount = this.count
        // At 10 per page, going from 10 to 11 items raises the count from 1 to 2, so the pager is
        // notified; going from 11 to 12 keeps 2 pages, so the item goes to the last page's
        // fragment.
        if (currentCount > count) {
            notifyDataSetChanged()
            onPageChangeListener?.onPageChange(currentCount,true)
        } else {
            val posFragment: BaseTopFragment? = getPosFragment(currentCount - 1) as? BaseTopFragment
            posFragment?.insertInfo(info)
        }
    }

    fun removeInfo(info: SocialUserInterestDTO) {
        Log.d("removeInfo", "remove indddddex:${content.indexOf(info)}")
        var count = count
        (content as MutableList).remove(info)
        val currentCount = this.count
        // Every page is rebuilt because a removal shifts each later item back one slot across page
        // boundaries.
        refreshAll(currentCount)
        notifyDataSetChanged()
        // The listener hears only of a real count change, such as going from 11 to 10 items at 10
        // per page.
        if (currentCount != count) {
            onPageChangeListener?.onPageChange(currentCount,false)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentFragment = `object` as PagerFragment
    }
}
