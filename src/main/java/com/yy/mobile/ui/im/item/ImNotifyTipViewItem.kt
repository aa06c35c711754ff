package com.yy.mobile.ui.im.item

import com.chad.library.adapter.base.BaseViewHolder
import com.duowan.sydedex.R
import com.yy.mobile.ui.im.item.adapter.BaseAdapterBiding
import com.yy.mobile.ui.im.item.adapter.MsgListEntity

/**
 * Tip row asking to turn on system notifications. Its open and close views reach the page through
 * the adapter's child click listener (onOpenNotify, onCloseTip).
 */
class ImNotifyTipViewItem : BaseAdapterBiding() {
    override fun convert(helper: BaseViewHolder, data: MsgListEntity) {
        helper.addOnClickListener(R.id.tvHeaderLiseChatOnlineTip, R.id.ivHeaderLiseChatTip)
    }
}
