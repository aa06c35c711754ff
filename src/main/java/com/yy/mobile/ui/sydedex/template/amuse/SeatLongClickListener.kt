/*
 * Handles a long press on a seat's child view. If the item is an AmuseEntity seated by someone
 * other than the signed-in user, it pushes an @-mention event built from that seat's user.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.mobile.util.RxUtils
import app.core.CoreManager
import channel.session.SendAtMsgEvent

object SeatLongClickListener : BaseQuickAdapter.OnItemChildLongClickListener {
    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View,
        position: Int
    ): Boolean {
        val item = adapter?.getItem(position)
        if (item is AmuseEntity) {
            with(item) {
                // Seats held by the signed-in user are skipped, so users cannot @-mention
                // themselves.
                if (this.amuseSeatModel.userId != CoreManager.getAuthCore().userId) {
                    val channelUserInfo = this.amuseSeatModel.convertToChannelUserInfo()
                    RxUtils.instance().push("K_SEND_AT_MESSAGE",
                        SendAtMsgEvent(channelUserInfo, 2))
                }
                return true
            }
        }
        // Also reached for a null adapter or a non-AmuseEntity item, so the long press is consumed
        // on every path.
        return true
    }

}
