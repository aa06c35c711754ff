/*
 * Shows chosen music interests as tiles with title, actors and a thumbnail, using
 * BaseQuickAdapter. It works like TopACGAdapter: a tap removes the tile from the adapter at once,
 * then hands the entry to OnSelectMusicClickListener with true.
 */
package com.yy.mobile.ui.accounts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.oss.OssThumbnailBuilder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.accounts.OnSelectMusicClickListener
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO

class TopMusicAdapter : BaseQuickAdapter<SocialUserInterestDTO, TopMusicAdapter.InnerViewHolder>(R.layout.item_top_music) {

    /**
     * Must be set through setOnSelectMusicClickListener before the first tap, or the click handler
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectListener: OnSelectMusicClickListener

    fun setOnSelectMusicClickListener(mSelectListener: OnSelectMusicClickListener){
        this.mSelectListener = mSelectListener
    }

    var dataList = mutableListOf<SocialUserInterestDTO>()

    override fun convert(helper: TopMusicAdapter.InnerViewHolder, info: SocialUserInterestDTO) {
        val name = info.interestName
        helper.likeTitle.text = name
        helper.likeName.text = info.interestActors
        // Loads the URL that OssThumbnailBuilder.thumbnailAvatar derives from the logo, rather
        // than the raw logo URL used by TopACGAdapter.
        ImageManager.instance().loadImage(
            helper.likeImage.context,
            OssThumbnailBuilder.thumbnailAvatar(info.interestLogo),
            helper.likeImage
        )
        helper.itemView.setOnClickListener {
            val position = helper.adapterPosition
            // A negative adapterPosition means the holder is no longer bound to a row, so nothing
            // is removed or reported.
            if (position < 0) return@setOnClickListener
            // Removal happens before the callback, so the listener sees the list with this entry
            // already gone.
            this@TopMusicAdapter.remove(position)
            mSelectListener.onClickItem(info, true)
        }
    }

    inner class InnerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var likeTitle: TextView = itemView.findViewById<View>(R.id.item_game_title) as TextView
        var likeImage: ImageView = itemView.findViewById<View>(R.id.item_game_image) as ImageView
        var likeName: TextView = itemView.findViewById<View>(R.id.item_game_Name) as TextView
    }


}
