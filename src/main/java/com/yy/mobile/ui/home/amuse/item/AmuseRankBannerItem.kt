/*
 * Shows a list of hot rank entries as an auto-playing banner carousel inside one recycler item.
 * The holder's root view is the Banner itself. Each bind resets the banner's size, timing,
 * corners, margins and indicator, then gives it the list along with a click callback that reports
 * the tapped entry and opens its link.
 */
package com.yy.mobile.ui.home.amuse.item

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.duowan.sydedex.R
import com.to.aboomy.banner.Banner
import com.to.aboomy.banner.IndicatorView
import com.yy.mobile.ui.home.amuse.RankHolderCreator
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.utils.ext.setBottomMargin
import com.yy.mobile.ui.utils.ext.setTopMargin
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.lorranex.common.proto.rank.YypRank
import com.garvato.business.statistic.StatisticReporter
import app.core.CoreManager

class AmuseRankBannerItem(context: Context, val item: List<YypRank.PbHotRankItem>,
                          type: Int = 1)
    : RVBaseItem<AmuseRankBannerItem.AmuseRankHolder>(context, type) {
    override fun onCreateViewHolder(group: ViewGroup?): AmuseRankHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_amuse_rank_banner_layout, group, false)
        return AmuseRankHolder(view)
    }

    override fun onBindViewHolder(holder: AmuseRankHolder?) {
        holder?.run {
            bindRankBanner(this, item)
        }
    }

    inner class AmuseRankHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated root is cast directly, so the layout's root element must be a Banner, or
         * creating the holder throws ClassCastException.
         */
        val banner: Banner = itemView as Banner
    }

    private fun bindRankBanner(holder: AmuseRankHolder, list: List<YypRank.PbHotRankItem>) {
        // The callback's index is a page position in the same list passed to setPages, so list[i]
        // is the tapped entry. A tap sends two click reports, then navigates to that entry's
        // linkUrl.
        bindBanner(holder, list) { i ->
            val item = list[i]
            CoreManager.getCore(StatisticReporter::class.java).reportHotRankClick(item.name, "-1")
            CoreManager.getReportCore().reportRankClick(item.name)
            NavigationUtils.navTo(context, item.linkUrl)
        }
    }

    private fun bindBanner(holder: AmuseRankHolder, list: List<Any>, click: (position: Int) -> Unit) {
        val banner = holder.banner
        // A new indicator is built on every bind, and the force unwrap requires the item's context
        // to be non-null.
        val indicator = IndicatorView(context)
            .setIndicatorColor(ContextCompat.getColor(context!!, R.color.black_transparent_30))
            .setIndicatorRadius(3f)
            .setIndicatorSelectorColor(Color.WHITE)
        val height = com.ixnofen.R.dimen.dp_58.toPx()
        // The margins are set after this assignment because a newly created LayoutParams starts
        // with zero margins.
        banner.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        banner.setAutoPlay(true)
        // With autoplay on, the pages advance every 5000 ms, which is five seconds.
        banner.setAutoTurningTime(5000L)
        banner.setRoundCorners(com.ixnofen.R.dimen.dp_8.toPx().toFloat())
        banner.setBottomMargin(com.ixnofen.R.dimen.dp_6.toPx())
        banner.setTopMargin(com.ixnofen.R.dimen.dp_6.toPx())
        banner.gravity = Gravity.CENTER_HORIZONTAL
        banner.setHolderCreator(RankHolderCreator(click))
        banner.setIndicator(indicator)
        banner.setPages(list)
    }
}
