/*
 * Binds each intimate-tree sticker to a BaseQuickAdapter row: the sticker icon goes into a rounded
 * GIF image, and a text label and a lock badge are shown or hidden from the item's fields. A null
 * item leaves the recycled row as it was.
 */
package com.yy.mobile.ui.im.chat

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
import com.yy.lorranex.common.proto.MobservActivityIntimateTree

class ChatIntimateTreeAdapter : BaseQuickAdapter<MobservActivityIntimateTree.IntimateTreeSticker, BaseViewHolder>(R.layout.item_intimate_tree_sticker) {

    override fun convert(helper: BaseViewHolder, item: MobservActivityIntimateTree.IntimateTreeSticker?) {
        item?.run {
            helper.getView<ImageView>(R.id.imvSticker)?.let {
                // The icon is loaded as a GIF decoded to ARGB_8888, requested at 300x300 px and
                // rounded by 12 dp. One default drawable serves as both the placeholder and the
                // error image.
                Glide.with(it.context).asGif().load(this.icon).format(DecodeFormat.PREFER_ARGB_8888).override(300, 300)
                        .apply(RequestOptions().transform(RoundedCorners(12f.dp2px()))).placeholder(R.drawable.ic_loading_default_bg).error(R.drawable.ic_loading_default_bg).into(it)
            }


            helper.getView<TextView>(R.id.tvStickerTag)?.let {
                // A null or empty label uses GONE, so the tag takes no layout space.
                if (!TextUtils.isEmpty(this.label)) {
                    it.text = this.label
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            helper.getView<ImageView>(R.id.imvLock)?.let {
                // The lock icon shows only when lock is true.
                it.visibility = if (!this.lock) View.GONE else View.VISIBLE
            }
        }

    }

}
