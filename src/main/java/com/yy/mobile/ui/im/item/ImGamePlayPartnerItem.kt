/*
 * RecyclerView item for a fixed entry in the message list. It inflates its own layout, binds
 * nothing per position, and forwards a tap anywhere on the row to an optional OnItemListener.
 */
package com.yy.mobile.ui.im.item

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.duowan.sydedex.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.ui.widget.recycler.RVBaseItem

/**
 * @ 查找陪练
 */
class ImGamePlayPartnerItem : RVBaseItem<ImGamePlayPartnerItem.ViewHolder> {

    private var mOnItemListener: OnItemListener? = null

    interface OnItemListener {
        fun onItemClick()
    }

    /**
     * Built this way, the item has no listener, so taps on the row do nothing.
     */
    constructor(context: Context, type: Int) : super(context, type) {}

    constructor(context: Context, type: Int, onItemListener: OnItemListener) : this(context, type) {
        mOnItemListener = onItemListener
    }

    /**
     * Left empty, so the row shows only what the layout defines, and a rebind changes nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder?) {

    }

    override fun onCreateViewHolder(group: ViewGroup?): ViewHolder {
        val view: View = getInflate().inflate(R.layout.item_my_message_game_play_partner_item,
                group, false)
        val viewHolder = ViewHolder(view)
        // The listener is read when the click happens; if it is null, the tap is ignored.
        viewHolder.itemView.setOnClickListener { mOnItemListener?.onItemClick() }
        return viewHolder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var portrait: CircleImageView
        internal var tvTitle: TextView

        init {
            portrait = itemView.findViewById(R.id.portrait)
            tvTitle = itemView.findViewById(R.id.title)
        }
    }
}
