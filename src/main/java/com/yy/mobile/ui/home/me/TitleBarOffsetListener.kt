/*
 * Fades the header and title name as the app bar scrolls, and swaps the title icons, diamond style
 * and status bar text between a white set and a non-white set. The fragment's isAppbarExpand flag
 * records which set is shown. With thresholds of 0.1 and 0.3, each set is applied once per
 * crossing, and offsets between the thresholds change nothing.
 */
package com.yy.mobile.ui.home.me

import android.graphics.Color
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.yy.mobile.ui.utils.ViewUtils
import kotlin.math.abs

class TitleBarOffsetListener(private val runHolder: MeFragment.TitleBarViewHolder, private val fragment: MeFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        val scrollRange = appBarLayout.totalScrollRange
        // Visible fraction of the app bar: 1 at offset 0, 0 when the offset equals -scrollRange,
        // e.g. range 400 and offset -300 give 0.25. A zero range gives NaN, which fails both
        // threshold checks.
        val scrollOffset = (scrollRange + verticalOffset) * 1.0f / scrollRange

        fragment.mMeTopHeaderView?.alpha = scrollOffset
        // The title name fades in as the header fades out, so their alphas always sum to 1.
        fragment.mTitleBarViewHolder?.tvUsername?.alpha = abs(1 - scrollOffset)

        // Nearly collapsed: switch to the non-white icon set and the dark diamond text.
        if (scrollOffset < 0.1 && fragment.isAppbarExpand) {
            fragment.isAppbarExpand = false
            fragment.mTitleBarViewHolder?.let { titleHolder ->
                titleHolder.ivMore?.setImageResource(R.drawable.ic_more_44ppx)
                titleHolder.ivSetting?.setImageResource(R.drawable.ic_settings_44ppx)
                titleHolder.ivEditInfo?.setImageResource(R.drawable.ic_edit_info_44ppx)
                titleHolder.ivBack?.setImageResource(R.drawable.ic_back_44ppx)
                titleHolder.tvDiamond?.let { diamond ->
                    ViewUtils.setBackground(diamond, R.drawable.bg_diamond_text)
                    diamond.setTextColor(Color.parseColor("#333333"))
                }
            }
            if (fragment.activity != null && !fragment.activity!!.isDestroyed) {
                ViewUtils.setStatusTextColor(fragment.activity!!, false)
            }
        }

        if (scrollOffset > 0.3 && !fragment.isAppbarExpand) {
            fragment.isAppbarExpand = true
            // Icons are set on runHolder, the holder passed at construction, and only when the
            // fragment's own holder is non-null.
            fragment.mTitleBarViewHolder?.let {
                runHolder.ivMore?.setImageResource(R.drawable.ic_more_white_44ppx)
                runHolder.ivSetting?.setImageResource(R.drawable.ic_settings_white_44ppx)
                runHolder.ivEditInfo?.setImageResource(R.drawable.ic_edit_info_white_44ppx)
                // Settings and edit buttons are shown only on one's own profile, settings only in
                // the main tab as well. Nothing here hides them again.
                if (fragment.isMe()) {
                    if (fragment.mIsInMainTab) {
                        runHolder.ivSetting?.visibility = View.VISIBLE
                    }
                    runHolder.ivEditInfo?.visibility = View.VISIBLE
                }
                runHolder.ivBack?.setImageResource(R.drawable.ic_back_white_44ppx)
                runHolder.tvDiamond?.let { diamond ->
                    ViewUtils.setBackground(
                        diamond,
                        R.drawable.bg_diamond_text_transparent_05
                    )
                    diamond.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
            if (fragment.activity != null && !fragment.activity!!.isDestroyed) {
                ViewUtils.setStatusTextColor(
                    fragment.activity!!,
                    true
                )
            }
        }
    }
}
