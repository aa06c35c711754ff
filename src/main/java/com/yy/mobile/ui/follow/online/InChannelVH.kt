/*
 * Holds the views of one channel-list row, each looked up once by id when the holder is created so
 * that binding needs no repeated lookups. Each cast throws if its view is missing from the layout
 * or is of another type, and the adapter's populateItem fills every view field on each bind.
 */
package com.yy.mobile.ui.follow.online

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.duowan.sydedex.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView

class InChannelVH(val container: View) : RecyclerView.ViewHolder(container) {
    val mIcon = container.findViewById<View>(R.id.iv_icon) as CircleImageView
    val gotoChannel = container.findViewById<View>(R.id.iv_to_channel) as ImageView
    val mName = container.findViewById<View>(R.id.tv_name) as TextView
    val mChannel = container.findViewById<View>(R.id.tv_channel) as TextView
    val attentionItem = container.findViewById<View>(R.id.attention_item) as RelativeLayout
    val mOrnamentView = container.findViewById<View>(R.id.iv_ornament) as AvatarOrnamentView
    val sexImg = container.findViewById<View>(R.id.sex_img) as ImageView
}
