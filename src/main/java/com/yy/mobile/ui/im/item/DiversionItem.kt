/*
 * Binds a message-list row so a tap opens the diversion route with from=1 and logs it; the bound
 * item's data is never read.
 */
package com.yy.mobile.ui.im.item

import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.router.Router
import com.yy.mobile.ui.im.item.adapter.BaseAdapterBiding
import com.yy.mobile.ui.im.item.adapter.MsgListEntity
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.util.log.MLog

class DiversionItem : BaseAdapterBiding() {

    override fun convert(helper: BaseViewHolder, item: MsgListEntity) {
        helper.itemView?.clickWithTrigger {
            // The path never varies, since the single %s is always filled with the constant "1".
            val path = String.format("/GVJump/Jump/im/diversion?from=%s", "1")
            Router.go(path)
            MLog.debug("DiversionItem", "goto diversion")
        }
    }
}
