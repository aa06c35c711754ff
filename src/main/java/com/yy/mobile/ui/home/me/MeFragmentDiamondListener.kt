/*
 * Shows a queried diamond count in the title bar as plain digits, and keeps it visible only while
 * the fragment sits in the main tab.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import com.yy.mobile.ui.home.me.widgets.MeTopHeaderView

class MeFragmentDiamondListener(private val holder: MeFragment.TitleBarViewHolder, private val fragment: MeFragment) :
    MeTopHeaderView.QueryDiamondListener {
    override fun showDiamond(diamond: Long) {
        holder.tvDiamond.text = diamond.toString()
        holder.tvDiamond.visibility = if (fragment.mIsInMainTab) View.VISIBLE else View.GONE
    }
}
