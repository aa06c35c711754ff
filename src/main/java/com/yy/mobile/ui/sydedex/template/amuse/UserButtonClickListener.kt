/*
 * Profile button handler: opens the user info dialog for the bound user through the fragment's
 * dialog manager, with SendGiftCallbackImpl answering the dialog's gift buttons.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.garvato.business.channel.ChannelUserInfo

class UserButtonClickListener(
    val fragment: BaseAmuseSeatFragment,
    val user: ChannelUserInfo
) : ButtonItem.OnClickListener {

    override fun onClick() {
        fragment.dialogManager.showUserInfoDialog(user, 0, SendGiftCallbackImpl(this))
    }
}
