/*
 * Reacts to the online-user strip. Tapping "all" opens the fragment's online list and reports the
 * click with the current top and sub channel ids. Tapping a user opens the user-info dialog with a
 * gift callback for that user. Long-pressing another user pushes an @-mention event on the
 * K_SEND_AT_MESSAGE channel.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import channel.session.SendAtMsgEvent
import app.core.CoreManager
import com.yy.mobile.ui.widget.channel.ChannelOnlineUserView
import com.yy.mobile.util.RxUtils
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.statistic.IWellatoStatisticCore

class OnlineUserClickHandler(val fragment: BaseAmuseSeatFragment) :
    ChannelOnlineUserView.OnlineUserClickListener {

    override fun onClickAll() {
        fragment.onClickViewChannelUserOnline()
        CoreManager.getCore(IWellatoStatisticCore::class.java)
            .channelOnlineUserClicked(
                CoreManager.getSydeDexCore()
                    .currentTopSid.toString(),
                CoreManager.getSydeDexCore().currentSubSid.toString()
            )
    }

    override fun onClickUser(info: ChannelUserInfo) {
        fragment.dialogManager.showUserInfoDialog(info, 0, OnlineUserGiftCallback(this, info))
    }

    override fun onLongClickUser(info: ChannelUserInfo) {
        // Long-pressing one's own entry does nothing, so users cannot @-mention themselves.
        if (info.userId != CoreManager.getAuthCore().userId) {
            RxUtils.instance().push("K_SEND_AT_MESSAGE", SendAtMsgEvent(info, 3))
        }
    }
}
