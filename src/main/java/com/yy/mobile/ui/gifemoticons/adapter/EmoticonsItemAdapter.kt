/*
 * Binds one Sticker to a grid cell: it loads the sticker icon as an animated GIF with rounded
 * corners, shows the label only when it has text, and shows the lock overlay only when the sticker
 * is locked. showType is read on every bind. When it is 2, the icon and lock views are resized to
 * 55dp and the label text to 8, so set it before the rows are bound.
 */
package com.yy.mobile.ui.gifemoticons.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.setHeight
import com.yy.mobile.ui.utils.ext.setWith
import com.garvato.business.intimacy.model.Sticker

class EmoticonsItemAdapter : BaseQuickAdapter<Sticker, BaseViewHolder>(R.layout.item_list_stickers) {

    /**
     * Read on every bind. The value 2 switches to the compact sizes, and any other value keeps the
     * sizes from the layout.
     */
    private var showType: Int = 0

    fun setShowType(showType: Int) {
        this.showType = showType
    }

    override fun convert(helper: BaseViewHolder, item: Sticker?) {
        // A null item returns early, so the cell keeps whatever content it was last bound with.
        if (item == null) return

        val ivIcon = helper.getView<ImageView>(R.id.item_iv_icon)
        ivIcon?.let {
            if (showType == 2) {
                it.setWith(55f.dp2px())
                it.setHeight(55f.dp2px())
            }
            // Decodes at most 300x300 pixels whatever the view size, with ARGB_8888 so transparent
            // GIF areas keep their alpha. The same placeholder covers both loading and failure.
            Glide.with(it.context).asGif().load(item.icon)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(300, 300)
                .apply(RequestOptions().transform(RoundedCorners(12f.dp2px())))
                .placeholder(R.drawable.stickers_placeholder)
                .error(R.drawable.stickers_placeholder)
                .into(it)
        }
        val tvLabel = helper.getView<TextView>(R.id.item_tv_label)
        tvLabel?.let {
            if (showType == 2) {
                it.textSize = 8f
            }
            // A null or empty label gives GONE, so the view takes no space. The text is still
            // assigned, which clears any label left in a reused cell.
            it.visibility = if (!TextUtils.isEmpty(item.label)) View.VISIBLE else View.GONE
            it.text = item.label
        }
        val ivLock = helper.getView<ImageView>(R.id.item_iv_lock)
        ivLock?.let {
            if (showType == 2) {
                // Sized the same as the icon above, so in compact mode the lock overlay covers the
                // icon exactly.
                it.setWith(55f.dp2px())
                it.setHeight(55f.dp2px())
            }
            it.visibility = if (!item.lock) View.GONE else View.VISIBLE
        }

    }

}
