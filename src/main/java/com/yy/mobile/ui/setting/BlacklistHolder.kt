package com.yy.mobile.ui.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.duowan.sydedex.R

/**
 * One row of BlacklistAdapter: the blocked user's portrait and nickname.
 */
class BlacklistHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val userHeader: ImageView = itemView.findViewById(R.id.iv_header)
    val userName: TextView = itemView.findViewById(R.id.user_name)
}
