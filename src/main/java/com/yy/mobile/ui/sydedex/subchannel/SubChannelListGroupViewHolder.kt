/*
 * Group row holder that records the expansion state before the row's channel state is bound.
 */
package com.yy.mobile.ui.sydedex.subchannel

import android.view.View
import app.channel.info.model.ChannelLiveState

abstract class SubChannelListGroupViewHolder(mView: View) : SubChannelViewHolder(mView) {

    var hasChild: Boolean = false
    var isExpanded: Boolean = false

    fun bind(hasChild: Boolean, isExpanded: Boolean, channelTreeItem: ChannelLiveState) {
        // Set first so the single-argument bind already sees the new flags.
        this.hasChild = hasChild
        this.isExpanded = isExpanded
        bind(channelTreeItem)
    }
}
