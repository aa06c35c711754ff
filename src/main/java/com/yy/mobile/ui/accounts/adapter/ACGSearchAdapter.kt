/*
 * Shows interest search results in pages, one row layout per item type, with a placeholder row for
 * an empty result. Each page arrives through setNewData or addData, and the page's size decides
 * whether more can be loaded. A page of exactly 50 turns load-more on; any other size, including
 * an empty or null list, turns it off and ends loading. Rows for view types 0 and 1 use one layout
 * and type 2 uses a music layout. Partial refreshes rebind only the selection look and text via
 * payloads.
 */
package com.yy.mobile.ui.accounts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.image.RoundCornerImageView
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO

class ACGSearchAdapter : BaseMultiItemQuickAdapter<SearchACGListItem, BaseViewHolder>(ArrayList()) {

    /**
     * An appended page of exactly 50 is taken to mean more may follow; for example 50 items enable
     * load-more with a preload count of PRELOAD_NUM, while 49 items disable it and end loading.
     */
    override fun addData(newData: Collection<SearchACGListItem>) {
        super.addData(newData)
        if (newData.size == 50) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        } else {
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    /**
     * Clears the list; since the new list is empty, load-more is disabled and ended.
     */
    fun reset() {
        setNewData(ArrayList())
    }

    /**
     * Applies the same 50-item rule as addData, with a null list treated like a short page.
     */
    override fun setNewData(newData: MutableList<SearchACGListItem>?) {
        super.setNewData(newData)
        if (newData != null && newData.size == 50) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        } else {
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    /**
     * View types 0 and 1 share the normal binder, and 2 uses the music binder. The no-data row
     * only registers its empty text as a clickable child, so taps reach the adapter's child-click
     * listener.
     */
    override fun convert(helper: BaseViewHolder, data: SearchACGListItem) {
        when (helper.itemViewType) {
            0, 1 -> {
                bindData(helper, data)
            }
            2 -> {
                bindMusicData(helper, data)
            }
            TYPE_NO_DATA -> helper.addOnClickListener(R.id.empty_text)
        }
    }

    /**
     * Payload 0 or PAYLOAD_ACG rebinds with the normal layout, and PAYLOAD_MUSIC rebinds with the
     * music layout. Other payload values are ignored, and an empty payload list falls back to a
     * full bind.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: SearchACGListItem?, payloads: List<Any>) {
        if(payloads.isNotEmpty()) {
            if (item != null) {
                payloads.forEach {
                    when(it) {
                        PAYLOAD_ACG, 0 -> bindData(helper, item)
                        PAYLOAD_MUSIC -> bindMusicData(helper, item)
                    }
                }
            }
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    /**
     * A selected item shows the check image, dims the logo to 40% opacity and marks the content
     * layout selected. Unselecting restores full opacity and hides the check.
     */
    private fun selectNormalItemState(isSelect: Boolean, selectImage: ImageView, imageView: ImageView, linearLayout: LinearLayout) {
        if (isSelect) {
            selectImage.visibility = View.VISIBLE
            imageView.alpha = 0.4f
            linearLayout.isSelected = true
        } else {
            selectImage.visibility = View.GONE
            imageView.alpha = 1.0f
            linearLayout.isSelected = false
        }
    }

    private fun bindData(holder: BaseViewHolder, item: SearchACGListItem) {
        val socialUserInterestDTO = item.socialUserInterestDTO
        val selectImage = holder.getView<ImageView>(R.id.iv_select)
        val imageView = holder.getView<ImageView>(R.id.iv_search_game_image)
        val linearLayout = holder.getView<LinearLayout>(R.id.content_layout)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.game_item_acg)
        val subManualTv = holder.getView<TextView>(R.id.subscribe_manual)
        selectNormalItemState(socialUserInterestDTO.isSelect, selectImage, imageView, linearLayout)
        ImageManager.instance().loadImage(mContext, socialUserInterestDTO.interestLogo, imageView)
        subManualTv.text = socialUserInterestDTO.interestName
    }

    /**
     * A selected item shows the select layout in place of the manual text. A null interest leaves
     * the row unchanged.
     */
    private fun bindMusicData(holder: BaseViewHolder, item: SearchACGListItem) {
        val socialUserInterestDTO = item.socialUserInterestDTO
        val imageView = holder.getView<RoundCornerImageView>(R.id.iv_search_music_image)
        val gameName = holder.getView<TextView>(R.id.song_tv_game_name)
        val authorName = holder.getView<TextView>(R.id.song_tv_author_name)
        val selectLayout = holder.getView<LinearLayout>(R.id.select_layout)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.game_item_acg_song)
        val manualTv = holder.getView<TextView>(R.id.manual_tv)
        socialUserInterestDTO?.run {
            if (isSelect) {
                selectLayout.visibility = View.VISIBLE
                manualTv.visibility = View.GONE
            } else {
                selectLayout.visibility = View.GONE
                manualTv.visibility = View.VISIBLE
            }
            ImageManager.instance().loadImage(mContext, socialUserInterestDTO.interestLogo, imageView)
            gameName.text = interestName
            authorName.text = interestActors
        }
    }

    companion object {
        const val TYPE_NO_DATA = -1
        const val TYPE_ITEM = 1
        /**
         * A single placeholder row of type TYPE_NO_DATA with an empty interest, built on first
         * use.
         */
        val EMPTY_LIST: List<SearchACGListItem> by lazy {
            ArrayList<SearchACGListItem>().apply {
                add(0, SearchACGListItem(TYPE_NO_DATA, SocialUserInterestDTO()))
            }
        }
        const val TAG = "ACGSearchAdapter"
        /**预加载的数量**/
        const val PRELOAD_NUM = 20
        const val TYPE_ITEM_MUSIC = 2

        const val PAYLOAD_ACG = 1
        const val PAYLOAD_MUSIC = 2

    }

    /**
     * Binds each item type to its layout. Types 0 and TYPE_ITEM share the same layout, so both
     * render as normal interest rows.
     */
    init {
        addItemType(TYPE_NO_DATA, R.layout.layout_empty_result)
        addItemType(0, R.layout.game_item_acg)
        addItemType(TYPE_ITEM, R.layout.game_item_acg)
        addItemType(TYPE_ITEM_MUSIC, R.layout.game_item_acg_song)
    }
}
