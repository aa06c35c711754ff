/*
 * Backs a RecyclerView of music interest entries. After setGamesList, the list ends with one extra
 * placeholder row that uses its own layout and serves as a search entry. setGamesList replaces the
 * data and appends that placeholder. insertOrUpdate then adds new entries in front of it, or
 * changes the selection flag of an entry that is already present. Tapping a normal row asks
 * OnSelectMusicClickListener whether to flip its selection, and tapping the last row calls
 * OnBottomSearchClickListener.
 */
package com.yy.mobile.ui.accounts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.image.ImageManager
import com.yy.mobile.image.RoundCornerImageView
import com.yy.mobile.ui.accounts.OnSelectMusicClickListener
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

class BottomMusicAdapter(
    var mListener: OnSelectMusicClickListener?,
    val mContext: Context
) :
    RecyclerView.Adapter<BottomMusicAdapter.GamesHolder>() {
    private var mMusicList = mutableListOf<SocialUserInterestDTO>()

    /**
     * Returns null for any negative or too-large position instead of throwing, so callers can pass
     * unchecked positions.
     */
    fun getItem(position: Int): SocialUserInterestDTO? {
        if (position >= 0 && FP.size(mMusicList) > position) return mMusicList[position]
        return null
    }

    override fun getItemCount(): Int {
        return mMusicList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Picks the type by position alone: whatever sits last gets type 1 (the bottom text
        // layout). For example, in [A, B, P] only P at index 2 is type 1.
        return if (position == mMusicList.size - 1) 1 else 0
    }

    fun insertOrUpdate(dto: SocialUserInterestDTO, select: Boolean) {
        // Found by indexOf, so a match depends on how SocialUserInterestDTO defines equality.
        val index = mMusicList.indexOf(dto)
        if (index < 0) {
            // An entry whose interestId is 0 in the last slot counts as the placeholder. With [A,
            // B, P], C goes in at index 2, giving [A, B, C, P], and P stays last and keeps type 1.
            if (mMusicList.size > 0 && mMusicList.last().interestId == 0L) {
                // keep the trailing placeholder at the end
                val insertIndex = mMusicList.size - 1
                mMusicList.add(insertIndex, dto)
                notifyItemInserted(insertIndex)
            } else {
                mMusicList.add(dto)
                notifyItemInserted(mMusicList.size - 1)
            }
        } else {
            // Existing entries are not moved; only their selection flag is set and the row is
            // rebound.
            mMusicList[index].isSelect = select
            notifyItemChanged(index)
        }
    }

    fun setGamesList(gamesList: List<SocialUserInterestDTO>) {
        mMusicList = FP.getSnapshot(gamesList)
        // Added after the snapshot so it is the last row and is rendered by getItemViewType as
        // type 1.
        mMusicList.add(SocialUserInterestDTO()) // 占位符
        MLog.info("TAG", "mMusicList = $mMusicList")
        notifyDataSetChanged()
    }

    private var onBottomSearchClickListener: OnBottomSearchClickListener? = null
    fun setOnBottomSearchClickListener(onBottomSearchClickListener: OnBottomSearchClickListener) {
        this.onBottomSearchClickListener = onBottomSearchClickListener
    }

    interface OnBottomSearchClickListener {
        fun onBottomSearchClick()
    }

    override fun onBindViewHolder(holder: GamesHolder, position: Int) {
        val social = mMusicList[position]
        MLog.info("onBindViewHolder  ==", "SocialUserInterestDTO=$social")

        // Visibility is set in both branches because recycled holders keep the state of the row
        // they showed before.
        if (social.isSelect) {
            holder.selectLayout?.visibility = View.VISIBLE
        }else {
            holder.selectLayout?.visibility = View.GONE
        }

        ImageManager.instance().loadImage(
            mContext,
            social.interestLogo,
            holder.itemGameImage
        )

        holder.itemTitle?.text = social.interestName
        holder.itemName?.text = social.interestActors

        holder.itemView.setOnClickListener {
            // The type is taken from the holder at click time, so the search callback fires only
            // from the bottom row.
            if (holder.itemViewType == 1) {
                onBottomSearchClickListener?.onBottomSearchClick()
            } else {
                // The listener gets the current selection state and decides. The flag is flipped
                // and rebound only when it returns true. A null listener leaves the row unchanged.
                if (mListener?.onClickItem(mMusicList[position], mMusicList[position].isSelect) == true) {
                    mMusicList[position].isSelect = !mMusicList[position].isSelect
                    this@BottomMusicAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView: View
        // Both layouts share GamesHolder. Views missing from a layout come back null from
        // findViewById, which is why the holder fields are nullable and are used with ?. when
        // binding.
        return if (viewType == 1) {
            itemView = inflater.inflate(R.layout.item_bottom_text, parent, false)
            GamesHolder(itemView)
        } else {
            itemView = inflater.inflate(R.layout.item_like_music, parent, false)
            GamesHolder(itemView)
        }
    }

    class GamesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemGameImage: RoundCornerImageView? = itemView.findViewById(R.id.game_image)
        var itemTitle: TextView? = itemView.findViewById(R.id.item_game_title)
        var itemName: TextView? = itemView.findViewById(R.id.item_game_Name)

        var selectLayout: LinearLayout? = itemView.findViewById(R.id.selectIv)
        var rootLayout: ConstraintLayout? = itemView.findViewById(R.id.rootLayout)
    }
}
