/*
 * Pages through social tag groups, one page per entry in content. Each page's title is its group's
 * parent tag name. Its fragment is built by LabelItemFragment.newInstance from the group's child
 * tags and position. setPrimaryItem records the visible fragment for getCurrentFragment.
 */
package com.yy.mobile.ui.accounts

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.yy.mobile.ui.accounts.label.SocialTagGroupVO
import com.yy.mobile.ui.widget.pager.PagerFragment

class LabelDefaultAdapter(fm: FragmentManager, content: List<SocialTagGroupVO>) :
    FragmentPagerAdapter(fm) {
    var content: List<SocialTagGroupVO>
    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    private var mCurrentFragment: PagerFragment? = null

    init {
        this.content = content
    }

    fun getCurrentFragment(): PagerFragment? {
        return mCurrentFragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // The cast holds because every page object comes from getItem, which returns a
        // PagerFragment.
        this.mCurrentFragment = obj as PagerFragment
    }

    override fun getCount(): Int {
        return content.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return content.get(position)?.parentTag?.getTagName()
    }

    override fun getItem(position: Int): PagerFragment {
        // The !! throws a NullPointerException if newInstance returns null.
        return LabelItemFragment.newInstance(
            content.get(position).childTags, position
        )!!
    }

}
