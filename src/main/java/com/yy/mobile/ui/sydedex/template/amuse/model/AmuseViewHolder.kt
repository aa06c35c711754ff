/*
 * Finds the header, online-user, speaker-list and seat views under one root view once, at
 * construction, and keeps them as fields. Every field with a non-null type fails construction if
 * its id is missing from the layout, while the injected chair holder is simply null when that view
 * is absent.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.yy.mobile.ui.sydedex.widget.GiftListTextView
import com.yy.mobile.ui.widget.channel.ChannelOnlineUserView

class AmuseViewHolder(view: View) {

    val giftListBtnContainer: ShimmerFrameLayout = view.findViewById(R.id.channel_giftlist_btn_shimmer)

    val giftListBtn: GiftListTextView = view.findViewById(R.id.channel_btn_giftlist)

    val onlineUserView: ChannelOnlineUserView = view.findViewById(R.id.channel_top_online_user_v3)

    val speakerList: RecyclerView = view.findViewById(R.id.speaker_list)

    val tvSubChannel: TextView = view.findViewById(R.id.common_header_tv_subcid)

    //支持注入式座位
    val chairViewHolder: BaseViewHolder? = view.findViewById<View>(R.id.injection_chair)?.let { BaseViewHolder(it) }

}
