/*
 * Binds a message-list row so tapping anywhere on it routes to the gift record page with from=1;
 * the item's data is not read, so every row behaves alike.
 */
package com.yy.mobile.ui.im.item

import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.router.Router
import com.yy.mobile.ui.im.item.adapter.BaseAdapterBiding
import com.yy.mobile.ui.im.item.adapter.MsgListEntity
import com.yy.mobile.ui.utils.ext.clickWithTrigger

class GiftRecordItem : BaseAdapterBiding() {

    override fun convert(helper: BaseViewHolder, item: MsgListEntity) {
        helper.itemView.clickWithTrigger {
            val path = String.format("/GVJump/Jump/im/gift_record?from=%s", "1")
            Router.go(path)
        }
    }
}
