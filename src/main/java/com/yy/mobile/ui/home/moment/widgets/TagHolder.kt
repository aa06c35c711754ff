/*
 * Holder that finds the topic TextView once per item view, for TagAdapter to bind.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // R.id.item_topic
    var itemTopic: TextView = itemView.findViewById(2131297423)
}
