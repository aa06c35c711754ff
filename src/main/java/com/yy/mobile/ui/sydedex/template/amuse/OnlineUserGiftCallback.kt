/*
 * Forwards gift actions from the user-info dialog, opened by OnlineUserClickHandler, to the
 * fragment's amuseFragmentCallback for the tapped user.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo

class OnlineUserGiftCallback(
    private val handler: OnlineUserClickHandler,
    private val info: ChannelUserInfo
) :
    UserInfoViewModel.SendGiftCallback {

    override fun onSendGift() {
        MLog.info(handler.fragment.TAG, "onSendGift user=$info")
        val callback = handler.fragment.amuseFragmentCallback
        // With no callback attached, the action is dropped and only the log line remains.
        if (callback != null) {
            callback.showGift(info, 1)
        }
    }

    override fun onSendInteractiveGift() {
        val callback = handler.fragment.amuseFragmentCallback
        // Here too a missing callback drops the action, and nothing is logged.
        if (callback != null) {
            callback.showInteractiveGift(info, 1, 1)
        }
    }
}
