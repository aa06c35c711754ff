/*
 * Adapter that shows a list of interest items (logo, name and a selectable check state) in a
 * RecyclerView, plus an optional trailing search entry. When isShowBottom is false, setGamesList
 * appends an empty SocialUserInterestDTO. getItemViewType maps the last position to view type 1,
 * which inflates the search layout and forwards clicks to OnBottomSearchClickListener.
 * setIsShowBottom should be called before setGamesList, because the trailing entry is added or
 * left out only when the list is set, and changing the flag later does not notify the view.
 * insertOrUpdate keeps any trailing entry last by inserting new items in front of it.
 */
package com.yy.mobile.ui.accounts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.oss.OssThumbnailBuilder

import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.accounts.OnSelectMusicClickListener
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

/**
 * mListener decides whether a tapped item may toggle its selection.
 */
class BottomACGAdapter(var mListener:OnSelectMusicClickListener?,val mContext:Context): RecyclerView.Adapter<BottomACGAdapter.GamesHolder>() {
    private var mGamesList: MutableList<SocialUserInterestDTO> = mutableListOf()

    private var onBottomSearchClickListener: OnBottomSearchClickListener? = null
    var isShowBottom: Boolean = false

    fun setOnBottomSearchClickListener(onBottomSearchClickListener: OnBottomSearchClickListener) {
        this.onBottomSearchClickListener = onBottomSearchClickListener
    }

    fun setIsShowBottom(show: Boolean) {
        isShowBottom = show
    }

    // Type 1 is the trailing search entry, shown only when the bottom bar is hidden
    override fun getItemViewType(position: Int): Int {
        // With the bottom bar shown there is no trailing entry, so every row is type 0.
        return if (isShowBottom) {
            return 0
        } else {
            // For example, with 3 interests plus the appended entry the size is 4, so position 3
            // is type 1.
            return if (position == mGamesList.size - 1) 1 else 0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesHolder {
        val inflate: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            GamesHolder(inflate.inflate(R.layout.item_bottom_text, parent, false))
        } else {
            GamesHolder(inflate.inflate(R.layout.item_acg_layout, parent, false))
        }
    }
    fun insertOrUpdate(dto: SocialUserInterestDTO, select: Boolean) {
        // Matching uses the DTO's equals; a match only updates its selection flag and is never
        // inserted twice.
        val indexOf = mGamesList.indexOf(dto)
        if (indexOf < 0) {
            val insertIndex: Int
            // The trailing entry is recognised by interestId 0L. With size 4 and a trailing entry,
            // the new item goes to index 3 and the entry moves to 4.
            if (mGamesList.size>0 && mGamesList.last().interestId == 0L){
                insertIndex = mGamesList.size -1
                mGamesList.add(insertIndex,dto)
            }else{
                mGamesList.add(dto)
                insertIndex = mGamesList.size - 1
            }
            notifyItemInserted(insertIndex)
        } else {
            mGamesList[indexOf].isSelect = select
            notifyItemChanged(indexOf)
        }
    }

    fun getItem(position: Int): SocialUserInterestDTO? {
        // Returns null rather than throwing for any position outside 0 until size.
        return if (position >= 0 && FP.size(mGamesList) > position) {
            mGamesList[position]
        } else {
            null
        }
    }

    fun setGamesList(gamesList: List<SocialUserInterestDTO>) {
        mGamesList = FP.getSnapshot(gamesList)
        if(!isShowBottom){
            // An empty input still yields one row: the search entry.
            mGamesList.add(SocialUserInterestDTO())
        }
        MLog.info("TAG", "mGamesList = $mGamesList")
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GamesHolder, position: Int) {
        var dto = mGamesList[position];
        MLog.info("onBindViewHolder  ==","SocialUserInterestDTO="+dto)
        if (holder.itemViewType == 0){
            selectNormalItemState(dto.isSelect,  holder.selectImage , holder.imageView , holder.linearLayout )
            ImageManager.instance().loadImage(mContext, OssThumbnailBuilder.thumbnailAvatar(dto.interestLogo), holder.imageView)
            holder.gamesName?.text = dto.interestName

            // Toggles the flag and repaints this holder directly, without notifying the adapter,
            // and only when the listener returns true.
            holder.itemView.setOnClickListener {
                mListener?.let {listener ->
                    if (listener.onClickItem(mGamesList[position],mGamesList[position].isSelect)){
                        mGamesList[position].isSelect = !mGamesList[position].isSelect
                        selectNormalItemState(mGamesList[position].isSelect,  holder.selectImage , holder.imageView , holder.linearLayout )
                    }
                }
            }
        }else if (holder.itemViewType == 1){
            holder.itemView.setOnClickListener {
                onBottomSearchClickListener?.onBottomSearchClick()
            }
        }

    }
    /**
     * Selected rows show the check icon, dim the logo to 40% opacity and mark the background as
     * selected. Unselected rows reverse all three.
     */
    fun selectNormalItemState(isSelect: Boolean, selectImage: ImageView?, imageView: ImageView? , linearLayout:LinearLayout?) {
        if (isSelect) {
            selectImage?.visibility = View.VISIBLE
            imageView?.alpha = 0.4f
            linearLayout?.isSelected = true
        } else {
            selectImage?.visibility = View.GONE
            imageView?.alpha = 1f
            linearLayout?.isSelected = false
        }
    }


    override fun getItemCount(): Int {
        return mGamesList.size
    }

    class GamesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fields are nullable because the search layout shares this holder, and findViewById
         * returns null for IDs it lacks.
         */
        var selectImage: ImageView? = itemView.findViewById(R.id.selectImage)
        var imageView: ImageView? = itemView.findViewById(R.id.iv_games)
        var linearLayout: LinearLayout? = itemView.findViewById(R.id.linearCardViewBg)
        var constrainLayout: ConstraintLayout? = itemView.findViewById(R.id.constrainParent)
        var gamesName: TextView? = itemView.findViewById(R.id.tv_name)
    }

    interface OnBottomSearchClickListener {
        fun onBottomSearchClick()
    }
}
