package com.yy.mobile.ui.im.item

import com.chad.library.adapter.base.BaseViewHolder
import com.duowan.sydedex.R
import com.yy.mobile.ui.im.item.adapter.BaseAdapterBiding
import com.yy.mobile.ui.im.item.adapter.MsgListEntity

/**
 * Invite row of the message list. A tap reaches the page through the adapter's child click
 * listener (onClickInviteItem).
 */
class ImInviteItem : BaseAdapterBiding() {
    override fun convert(helper: BaseViewHolder, data: MsgListEntity) {
        helper.addOnClickListener(R.id.layoutHeaderControlAddress)
    }
}
