/*
 * Looks up the gift item's child views once, when the holder is built, so binding code can reuse
 * them.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.duowan.sydedex.R

/**
 * As a data class, equality and hashCode depend only on view.
 */
data class OneKeyMultiGiftViewHolder(val view:View){
    val container = view.findViewById<View>(R.id.one_key_multi_gift_container)
    val ivCar = view.findViewById<ImageView>(R.id.iv_car)
    val tvDiamond = view.findViewById<TextView>(R.id.tv_diamond)
    val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
    val tvNum = view.findViewById<TextView>(R.id.tv_num)
}
