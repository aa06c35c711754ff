/*
 * Shows chosen ACG interests as tiles with a title and a logo image, using BaseQuickAdapter.
 * Tapping a tile removes it from the adapter straight away, then reports it to
 * OnSelectMusicClickListener with true.
 */
package com.yy.mobile.ui.accounts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.accounts.OnSelectMusicClickListener
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO

class TopACGAdapter : BaseQuickAdapter<SocialUserInterestDTO, TopACGAdapter.MyViewHolder>(R.layout.item_top_acg) {
    /**
     * Must be set through setOnSelectClickListener before any tap. Otherwise reading it in the
     * click handler throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectListener: OnSelectMusicClickListener

    fun setOnSelectClickListener(mSelectListener: OnSelectMusicClickListener){
        this.mSelectListener = mSelectListener
    }

    override fun convert(helper: TopACGAdapter.MyViewHolder, info: SocialUserInterestDTO) {
        val name = info.interestName
        helper.likeTitle.text = name

        ImageManager.instance().loadImage(helper.likeImage.context, info.interestLogo, helper.likeImage)
        helper.itemView.setOnClickListener {
            val position = helper.adapterPosition
            // adapterPosition is negative while the holder is detached or awaiting layout, and the
            // tap is ignored then.
            if (position < 0) return@setOnClickListener
            // Uses the position at tap time, not at bind time, because earlier removals shift the
            // rows that follow.
            this@TopACGAdapter.remove(position)
            mSelectListener.onClickItem(info, true)
        }
    }

    inner class MyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var likeTitle: TextView = itemView.findViewById<View>(R.id.item_game_title) as TextView
        var likeImage: ImageView = itemView.findViewById<View>(R.id.item_game_image) as ImageView
    }


}
