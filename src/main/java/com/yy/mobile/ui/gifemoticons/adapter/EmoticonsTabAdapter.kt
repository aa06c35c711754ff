/*
 * Binds the sticker tab strip. Each tab shows an icon and a selection marker taken from its
 * EmoticonsTabModel.
 */
package com.yy.mobile.ui.gifemoticons.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.gifemoticons.model.EmoticonsTabModel

class EmoticonsTabAdapter : BaseQuickAdapter<EmoticonsTabModel, BaseViewHolder>(R.layout.item_tab_stickers) {
    override fun convert(helper: BaseViewHolder, item: EmoticonsTabModel?) {
        if (item == null) return
        val ivIcon = helper.getView<ImageView>(R.id.item_tab_iv_icon)
        ivIcon?.let {
            // The first tab always shows the bundled default icon and ignores item.icon. All other
            // tabs load item.icon through ImageManager.
            if (helper.adapterPosition == 0) {
                ImageManager.instance().loadImage(mContext, R.drawable.default_stickers_icon, it)
            } else {
                ImageManager.instance().loadImage(mContext, item.icon, it)
            }
        }
        helper.getView<ImageView>(R.id.item_tab_iv_select)?.let {
            // Only true shows the marker. Any other value hides it.
            it.visibility = if (item.isSelect == true) View.VISIBLE else View.GONE
        }
    }
}
