/*
 * Looks up the red envelope result card's views once from a root view, so callers set the title,
 * gift image, description, close icon and send button through fields.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.pushsvc.R

/**
 * Every lookup runs at construction; the root must contain all six ids.
 */
data class RedEnvelopeResultViewHolder(val view: View) {
    val resultContainer: ConstraintLayout =  view.findViewById(R.id.result_container)
    val tvTitle: TextView = view.findViewById(R.id.tv_title)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val ivGift: ImageView = view.findViewById(R.id.iv_gift)
    val tvDesc: TextView = view.findViewById(R.id.tv_desc)
    val tvBtn: TextView = view.findViewById(R.id.tv_btn_send)
}
