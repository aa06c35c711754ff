/*
 * Base for pager page fragments: holds the click listener ACGViewPagerAdapter assigns in getItem,
 * plus empty insertInfo and remove hooks subclasses override.
 */
package com.yy.mobile.ui.accounts

import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.widget.pager.PagerFragment

open class BaseTopFragment : PagerFragment() {

    var onBottomItemClickListener :OnSelectMusicClickListener?=null
    open fun insertInfo(info: SocialUserInterestDTO) {

    }

    open fun remove(info: SocialUserInterestDTO) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
