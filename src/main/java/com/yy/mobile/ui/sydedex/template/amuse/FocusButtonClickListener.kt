/*
 * Follow button handler: on click it passes the bound user's id to the fans-and-attention core's
 * addAttentionUser.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.follow.IFansAndAttentionCore

class FocusButtonClickListener(val user: ChannelUserInfo) : ButtonItem.OnClickListener {

    override fun onClick() {
        CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUser(user.userId)
    }
}
