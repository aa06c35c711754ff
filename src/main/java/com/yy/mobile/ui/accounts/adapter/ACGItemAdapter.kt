/*
 * Shows a list of interest entries in a RecyclerView, each row with an icon, a type name and the
 * user's remark, and reports taps to a listener. The caller supplies the list through setData,
 * which replaces it wholesale and redraws every row.
 */
package com.yy.mobile.ui.accounts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.profile.user.SocialUserInterestSumDTO
import com.yy.mobile.util.FP

class ACGItemAdapter(var mContext: Context) : RecyclerView.Adapter<ACGItemAdapter.ACGItemHolder>() {
    private var mData: List<SocialUserInterestSumDTO>? = null
    private var mListener: ACGItemClickListener? = null

    /**
     * Reports zero rows when the list is unset or FP.empty judges it empty, so no row is bound
     * against a missing list.
     */
    override fun getItemCount(): Int {
        return if (FP.empty(mData)) 0 else mData?.size ?: 0
    }

    fun setData(data: List<SocialUserInterestSumDTO>) {
        mData = data
        notifyDataSetChanged()
    }

    fun setOnACGItemListener(listener: ACGItemClickListener?) {
        mListener = listener
    }

    /**
     * Binds the entry at this position and attaches a click handler to the whole row.
     */
    override fun onBindViewHolder(holder: ACGItemHolder, position: Int) {
        // Null when no list has been set, in which case the row keeps whatever text and image it
        // already showed.
        val dto = mData?.get(position)
        if (dto!=null) {
            holder.tagName.text = dto.typeName
            holder.tagContent.text = dto.userRemark
            ImageManager.instance().loadImage(mContext, dto.icon, holder.tagIcon, 0, R.drawable.uik_lantern_bg_loading)
        }
        // The handler is attached even for a null entry, so a tap may pass null to the listener.
        holder.itemView.setOnClickListener {
            // The listener is read when the tap happens, so one set after binding still receives
            // clicks.
            mListener?.run {
                onACGItemClick(dto)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ACGItemHolder {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.common_acg_item, parent, false)
        return ACGItemHolder(rootView)
    }

    inner class ACGItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tagIcon: ImageView
        var tagName: TextView
        var tagContent: TextView

        init {
            tagIcon = itemView.findViewById(R.id.acg_tag_icon)
            tagName = itemView.findViewById(R.id.acg_tag_name)
            tagContent = itemView.findViewById(R.id.acg_tag_content)
        }
    }

    interface ACGItemClickListener {
        fun onACGItemClick(info : SocialUserInterestSumDTO?)
    }
}
