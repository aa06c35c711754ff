/*
 * Binds square list rows to layouts by view type: a header row whose new-game entry is clickable,
 * a recommend title row, and cards built from PiazzaInfo. Replacing or appending data also
 * switches paging: a batch of exactly 8 items turns load-more on with preloading, and any other
 * size turns it off. Card binding sets text, tags and images from PiazzaInfo and stores the info
 * on the row view.
 */
package com.yy.mobile.ui.home.square

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.oss.OssThumbnailBuilder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.home.square.item.SquareListItem
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.util.FP
import com.yy.pushsvc.R
import com.garvato.business.piazza.bean.PiazzaInfo
import tv.athena.util.common.SizeUtils

class SquareListAdapter(data: MutableList<SquareListItem>) :
    BaseMultiItemQuickAdapter<SquareListItem, BaseViewHolder>(data) {

    companion object {
        /**
         * Number of rows from the end at which load-more fires while paging is on.
         */
        const val PRELOAD_NUM = 2
        const val TYPE_NO_DATA = 0
        const val TYPE_ITEM = 1
        const val TYPE_RECOMMEND_TITLE = 2
        const val TAG = "SquareListAdapter"
    }

    /**
     * Maps each view type that items report to the layout the multi-item base adapter inflates for
     * it.
     */
    init {
        addItemType(TYPE_NO_DATA, R.layout.layout_square_item_header)
        addItemType(TYPE_RECOMMEND_TITLE,R.layout.layout_piazza_hot_recommend_top_fix)
        addItemType(TYPE_ITEM,R.layout.layout_square_item)
    }

    override fun addData(newData: Collection<SquareListItem>) {
        super.addData(newData)
        // A batch of exactly 8 counts as a full page, so more may follow; adding 5 items turns
        // paging off, sets preload to 0 and calls loadMoreEnd(true).
        if(newData.size == 8) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        }else{
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    override fun setNewData(newData: MutableList<SquareListItem>?) {
        super.setNewData(newData)
        // A null list is treated like a short page and also ends paging; only the new list's size
        // is checked.
        if(newData != null && newData.size == 8) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        }else{
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SquareListItem?) {
        when (holder.itemViewType) {
            // Header rows bind nothing but the click on the new-game entry, which reaches the
            // adapter's child click listener.
            TYPE_NO_DATA -> holder.addOnClickListener(R.id.layout_new_game_enter)
            // Cards are bound only when the item and its content are non-null.
            TYPE_ITEM -> item?.content?.also {
                bindData(holder, it)
            }
        }
    }


    private fun bindData(mHolder: BaseViewHolder, mPiazzaInfo: PiazzaInfo) {
        val tv_content = mHolder.getView<TextView>(R.id.tv_content)
        val ornamentContainer = mHolder.getView<UserHeadView>(R.id.ornament_container)
        val iv_game_name = mHolder.getView<ImageView>(R.id.iv_game_name)
        val tv_online = mHolder.getView<TextView>(R.id.tv_online)

        val iv_girl = mHolder.getView<ImageView>(R.id.iv_girl)
        val llRecommend = mHolder.getView<View>(R.id.ll_recommend)
        val tvRegionText = mHolder.getView<TextView>(R.id.tv_region_text)
        val tvLevelText = mHolder.getView<TextView>(R.id.tv_level_text)
        val viewShadow = mHolder.getView<View>(R.id.view_shadow)
        ornamentContainer.setAvatarSrc(0, mPiazzaInfo.logo)
        tv_content.text = mPiazzaInfo.bcContext ?: "";
        // The recommend flag shows or hides the badge and the shadow together.
        llRecommend.visibility = if(mPiazzaInfo.recommend) View.VISIBLE else View.GONE
        viewShadow.visibility = if(mPiazzaInfo.recommend) View.VISIBLE else View.GONE
        // Visibility is set in both branches because rows are reused; an empty or null level hides
        // its tag.
        if(mPiazzaInfo.gameLevels.isNullOrEmpty()){
            tvLevelText.visibility = View.GONE
        }else{
            tvLevelText.visibility = View.VISIBLE
            tvLevelText.text = mPiazzaInfo.gameLevels
        }
        if(mPiazzaInfo.gamePartition.isNullOrEmpty()){
            tvRegionText.visibility = View.GONE
        }else{
            tvRegionText.visibility = View.VISIBLE
            tvRegionText.text = mPiazzaInfo.gamePartition
        }
        if (mPiazzaInfo.gameImg.isNullOrEmpty()) {
            iv_game_name.visibility = View.GONE
        } else {
            iv_game_name.visibility = View.VISIBLE
            // Loads a WebP thumbnail of the game image at 70 by 18 dp.
            ImageManager.instance().loadImage(
                mContext,
                OssThumbnailBuilder(mPiazzaInfo.gameImg).apply { enableWebp() }.build(),
                iv_game_name,
                SizeUtils.dp2px(70f),
                SizeUtils.dp2px(18f),
                0
            )
        }
        tv_online.text = mPiazzaInfo.online.toString();
        // Only one branch runs: a non-empty smallLogo wins, then the girl flag, and otherwise the
        // icon is hidden.
        when {
            !FP.empty(mPiazzaInfo.smallLogo) -> {
                // Visibility changes only when the callback fires; a failed load hides the icon,
                // and a null or recycled bitmap leaves it unchanged.
                ImageManager.instance().loadImage(mContext, mPiazzaInfo.smallLogo, object : ImageManager.IImageCallBack<Bitmap> {
                    override fun onLoadFailed() {
                        iv_girl.visibility = View.GONE
                    }

                    override fun onLoadSucceeded(t: Bitmap?) {
                        t?.let {
                            if (!it.isRecycled) {
                                iv_girl.visibility = View.VISIBLE
                                iv_girl.setImageBitmap(it)
                            }
                        }
                    }
                })
            }
            mPiazzaInfo.isGirl -> {
                // With no custom beauty icon URL, the built-in girl drawable is shown.
                if (FP.empty(mPiazzaInfo.beautyIconUrl)) {
                    iv_girl.setImageResource(R.drawable.icon_girl)
                } else {

                    ImageManager.instance().loadImage(
                        mContext,
                        mPiazzaInfo.beautyIconUrl,
                        iv_girl
                    )
                }
                iv_girl.visibility = View.VISIBLE
            }
            else -> {
                iv_girl.visibility = View.GONE
            }
        }

        // Sets the avatar ornament from headLogoUrl, passing null as the second argument.
        ornamentContainer.setOrnamentSrc(mPiazzaInfo.headLogoUrl, null)
        // Stores the bound info on the row view so it can be read back from the view.
        mHolder.itemView.tag = mPiazzaInfo

    }

}
