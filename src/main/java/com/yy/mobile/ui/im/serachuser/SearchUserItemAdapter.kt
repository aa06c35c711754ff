/*
 * Binds UserInfo rows for the search results. Each row loads logoUrl into imageLogo at a fixed
 * square size, with a default portrait as the fallback, and shows a display name in textName.
 */
package com.yy.mobile.ui.im.serachuser

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.lpfm2.clientproto.UserInfo
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager

import tv.athena.util.common.SizeUtils

class SearchUserItemAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_search_user) {
    companion object {
        /**
         * 60dp converted to pixels, computed once on first use and shared by all rows.
         */
        val imageSize: Int by lazy { SizeUtils.dp2px(60.0f) }
    }

    override fun convert(helper: BaseViewHolder, item: UserInfo?) {
        // Null items are skipped and bind nothing.
        if (item == null) {
            return
        }
        helper?.getView<ImageView>(R.id.imageLogo)?.apply {
            ImageManager.instance().loadImage(
                context,
                item.logoUrl,
                this,
                imageSize,
                imageSize,
                R.drawable.icon_default_portrait_online
            )
        }
        // An empty or null nickName falls back to yyno, so nickName "" with yyno 123 shows "123".
        val name = item.nickName?.takeIf { it.isNotEmpty() } ?: item.yyno.toString()
        helper?.getView<TextView>(R.id.textName)?.apply {
            setText(name)
        }
    }
}
