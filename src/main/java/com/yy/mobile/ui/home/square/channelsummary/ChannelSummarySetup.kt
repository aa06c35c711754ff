/*
 * Binds the channel summary list: invoke gives the item list to a RecycleSetup and registers three
 * row layouts, each chosen per item by its SummaryType. Recommend rows are bound here and open
 * their room when clicked. Club, favourite and recent rows are handed to the fragment's
 * doBindViewHolder, and empty rows only show a placeholder layout.
 */
package com.yy.mobile.ui.home.square.channelsummary

import android.view.View
import android.widget.ImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.home.square.channelsummary.model.MyChannelSummaryItem
import com.yy.mobile.ui.home.square.channelsummary.model.SummaryType
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.adapter.RecycleSetup
import com.yy.mobile.ui.widget.adapter.addItem
import com.yy.mobile.ui.widget.adapter.itemClicked
import com.yy.mobile.ui.widget.adapter.setImageResource
import com.yy.mobile.ui.widget.adapter.setText
import com.yy.mobile.util.FP
import com.yy.lorranex.common.proto.YypRecommend
import tv.athena.util.common.SizeUtils

/**
 * Sets up the summary list with three row kinds: recommended rooms,
 * club/favourite/recent channels and an empty placeholder.
 */
class ChannelSummarySetup(
    private val fragment: MyChannelSummaryFragment,
    private val data: MutableList<MyChannelSummaryItem>
) : (RecycleSetup<MyChannelSummaryItem>) -> Unit {

    /**
     * Each predicate below returns false for a null item, so an item whose type is null or none of
     * the listed types matches no row kind.
     */
    override fun invoke(setup: RecycleSetup<MyChannelSummaryItem>) {
        setup.dataSource(data)
        setup.adapter {
            addItem(R.layout.item_channel_recommnend) {
                isForViewType { item, _ -> item?.type is SummaryType.RecommendItem }

                bindViewHolder { item, _, holder ->
                    val recommendInfo = item?.recommendInfo

                    // A recommend-typed item without recommendInfo returns early, before any
                    // image, text or click handler is set.
                    if (recommendInfo == null) {
                        return@bindViewHolder
                    }

                    // An empty logo gets the bundled default avatar; otherwise the logo is loaded
                    // at 45dp by 45dp, and the same default drawable is passed to the loader.
                    if (FP.empty(recommendInfo.channelLogo)) {
                        holder.setImageResource(R.id.avatar, R.drawable.icon_default_channel_avatar)
                    } else {
                        ImageManager.instance().loadImage(fragment.context, recommendInfo.channelLogo, holder.findViewById<ImageView>(R.id.avatar), SizeUtils.dp2px(45f), SizeUtils.dp2px(45f), R.drawable.icon_default_channel_avatar)
                    }
                    // A null name or tag becomes an empty string, so both text views are written
                    // on every bind.
                    holder.setText(R.id.title to (recommendInfo.channelName ?: ""))
                    holder.setText(R.id.content_tv to (recommendInfo.recommendTag ?: ""))

                    // A new listener is made on each bind and holds this row's room, so a click
                    // opens that room's sid.
                    itemClicked(ItemClickListener(setup, recommendInfo))
                }
            }

            addItem(R.layout.item_square_my_header) {
                isForViewType { item, _ ->
                    item?.type is SummaryType.ClubItem
                            || item?.type is SummaryType.FavItem
                            || item?.type is SummaryType.RecentItem
                }
                bindViewHolder { item, pos, holder -> fragment.doBindViewHolder(item, pos, holder) }
            }

            // There is no bindViewHolder here, so the empty row shows its layout unchanged.
            addItem(R.layout.item_square_my_channel_empty) {
                isForViewType { item, _ ->
                    item?.type is SummaryType.Empty
                }
            }
        }
    }

    /**
     * Stores the setup rather than a context and reads setup.context only when clicked.
     */
    private class ItemClickListener(private val setup: RecycleSetup<MyChannelSummaryItem>, private val amuseRoom: YypRecommend.RecommendAmuseRoom) : View.OnClickListener {
        override fun onClick(it: View) {
            NavigationUtils.toSydeDexChannel(setup.context, amuseRoom.sid)
        }
    }
}
