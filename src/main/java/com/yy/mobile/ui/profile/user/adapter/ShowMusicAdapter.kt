/*
 * Supplies RecyclerView rows for a list of music interests, each showing a round 44dp logo
 * thumbnail, the interest name and its actors. setGamesList swaps in a new list and triggers a
 * full redraw. RecyclerView then takes the row count from getItemCount, inflates item_music_show
 * rows through onCreateViewHolder and fills each GamesHolder in onBindViewHolder from the entry at
 * that position.
 */
package com.yy.mobile.ui.profile.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.oss.OssThumbnailBuilder

import com.duowan.sydedex.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

import tv.athena.util.common.SizeUtils

/**
 * Adapter for the music-interest rows. Each instance keeps its own list.
 */
class ShowMusicAdapter(val mContext: Context) : RecyclerView.Adapter<ShowMusicAdapter.GamesHolder>() {
    /**
     * Starts empty so the adapter reports zero rows until setGamesList is called.
     */
    var mMusicList: List<SocialUserInterestDTO> = ArrayList()

    /**
     * Returns null instead of throwing when position is negative or not below the list size, e.g.
     * position 3 on a three-item list gives null.
     */
    fun getItem(position: Int): SocialUserInterestDTO? {
        return if (position >= 0 && FP.size(mMusicList) > position) {
            mMusicList[position]
        } else null
    }

    override fun getItemCount(): Int {
        var size: Int = mMusicList.size
        return size
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun setGamesList(gamesList: List<SocialUserInterestDTO>) {
        // Keeps the passed list object itself, not a copy of it.
        mMusicList = gamesList
        MLog.info("TAG", "mMusicList = " + mMusicList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShowMusicAdapter.GamesHolder, position: Int) {
        val socialUserInterestDTO: SocialUserInterestDTO? = mMusicList.get(position)
        MLog.info("onBindholder  ==", "SocialUserInterestDTO=" + socialUserInterestDTO)

        socialUserInterestDTO?.run {
            // Both thumbnail sides use this 44dp pixel value, which matches the size passed to
            // loadImage below; a null interestLogo is handed to the builder as an empty string.
            val thumbWidth = SizeUtils.dp2px(44f)
            // builder calls are made on the same instance, then the thumbnail url is built
            val thumbNail = OssThumbnailBuilder(this.interestLogo ?: "")
                .apply {
                    setHeight(thumbWidth)
                    setWidth(thumbWidth)
                    enableWebp()
                }
                .build()

            ImageManager.instance().loadImage(mContext, thumbNail, holder.acgNickLogo, SizeUtils.dp2px(44f), SizeUtils.dp2px(44f), 0)

            holder.tvAcgTitle.text = this.interestName
            holder.tvAcgName.text = this.interestActors
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowMusicAdapter.GamesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_music_show, parent, false)
        return ShowMusicAdapter.GamesHolder(view)
    }

    class GamesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once when the row is inflated, so every later bind reuses these
         * references.
         */
        var acgNickLogo: CircleImageView = itemView.findViewById(R.id.acg_music_logo)
        var acgNickLogoBg: ImageView = itemView.findViewById(R.id.acg_music_logo_bg)

        var tvAcgTitle: TextView = itemView.findViewById(R.id.acg_music)
        var tvAcgName: TextView = itemView.findViewById(R.id.acg_music_name)
    }


}
