/*
 * Binds a mixed list of ACGItem rows (title, normal, music and footer) by view type, each type
 * with its own layout and bound in convert. Selection is kept on the item objects in
 * itemIsSelected, not on the views. Each bind redraws the row from that flag, so recycled rows
 * match their data. A click flips the flag, redraws the row at once, and then passes the item, its
 * new state and its type code to mItemOnClick.
 */
package com.yy.mobile.ui.personaltag.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.personaltag.bean.ACGFootItem
import com.yy.mobile.ui.personaltag.bean.ACGItem
import com.yy.mobile.ui.personaltag.bean.ACGMusicItem
import com.yy.mobile.ui.personaltag.bean.ACGNormalItem
import com.yy.mobile.ui.personaltag.bean.ACGTitleItem
import com.yy.pushsvc.R

class AcgAdapter(dataList: List<ACGItem>) : BaseMultiItemQuickAdapter<ACGItem, BaseViewHolder>(dataList) {

    /**
     * Called with the clicked item, its selection state after the toggle, and the view type code
     * (2, 3 or 4); when null, clicks still toggle selection but nothing else is told.
     */
    var mItemOnClick: ((ACGItem, Boolean, Int) -> Unit)? = null

    init {
        // item types: 1 title, 2 normal, 3 music, 4 foot
        addItemType(1, 2131493311)
        addItemType(2, 2131493309)
        addItemType(3, 2131493310)
        addItemType(4, 2131493308)
    }

    /**
     * Each branch safe-casts the item to the subclass expected for that view type, so a null item
     * or a mismatched subclass binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: ACGItem?) {
        when (helper.itemViewType) {
            1 -> {
                (item as? ACGTitleItem)?.let {
                    helper.setText(R.id.tv_title, it.title)
                }
            }
            2 -> {
                (item as? ACGNormalItem)?.let {
                    val selectImage = helper.getView<ImageView>(R.id.selectImage)
                    val imageView = helper.getView<ImageView>(2131297525)
                    val linearLayout = helper.getView<LinearLayout>(2131297685)
                    // Runs on every bind because rows are recycled; without it a reused row would
                    // keep the previous item's check mark.
                    selectNormalItemState(item as ACGNormalItem, selectImage, imageView, linearLayout)
                    // The listener is replaced on each bind so it captures the current item; a
                    // click on an unselected item sets itemIsSelected to true, redraws, then
                    // reports true with type 2.
                    helper.getView<ConstraintLayout>(2131296809).setOnClickListener {
                        item.itemIsSelected = !item.itemIsSelected
                        selectNormalItemState(item, selectImage, imageView, linearLayout)
                        mItemOnClick?.invoke(item, item.itemIsSelected, 2)
                    }
                    ImageManager.instance().loadImage(mContext, it.acg.interestLogo, imageView)
                    helper.setText(2131297148, it.acg.interestName)
                }
            }
            3 -> {
                (item as? ACGMusicItem)?.let {
                    val selectImage = helper.getView<ImageView>(R.id.selectImage)
                    val imageView = helper.getView<ImageView>(2131297542)
                    val musicView = helper.getView<View>(R.id.bg_shadow)
                    selectUpdateMusicItemState(item as ACGMusicItem, selectImage, musicView)
                    helper.getView<ConstraintLayout>(2131296809).setOnClickListener {
                        item.itemIsSelected = !item.itemIsSelected
                        selectUpdateMusicItemState(item, selectImage, musicView)
                        mItemOnClick?.invoke(item, item.itemIsSelected, 3)
                    }
                    ImageManager.instance().loadImage(mContext, it.acg.interestLogo, imageView)
                    helper.setText(2131299138, it.acg.interestName)
                    helper.setText(2131299137, it.acg.interestActors)
                }
            }
            4 -> {
                (item as? ACGFootItem)?.let {
                    helper.setText(R.id.text_view, it.text)
                    // The footer has no selection state, so its click always reports false with
                    // type 4.
                    helper.getView<View>(2131297685).setOnClickListener { _ ->
                        mItemOnClick?.invoke(it, false, 4)
                    }
                }
            }
        }
    }

    private fun selectNormalItemState(
        item: ACGNormalItem,
        selectImage: ImageView,
        imageView: ImageView,
        linearLayout: LinearLayout
    ) {

        // Selected shows the check image and marks the container selected; unselected uses GONE,
        // so the check image takes no layout space.
        if (item.itemIsSelected) {
            selectImage.visibility = View.VISIBLE
            linearLayout.isSelected = true
        } else {
            selectImage.visibility = View.GONE
            linearLayout.isSelected = false
        }
    }

    private fun selectUpdateMusicItemState(
        item: ACGMusicItem,
        selectImage: ImageView,
        musicView: View
    ) {

        if (item.itemIsSelected) {
            selectImage.visibility = View.VISIBLE
            musicView.isSelected = true
        } else {
            selectImage.visibility = View.GONE
            musicView.isSelected = false
        }
    }

    /**
     * Reads indicatorIndex from the item at position, falling back to 0 when the position is
     * outside the list, e.g. -1 or a value at or past the size.
     */
    fun getIndicatorIndex(position: Int): Int {
        return mData.getOrNull(position)?.indicatorIndex ?: 0
    }
}
