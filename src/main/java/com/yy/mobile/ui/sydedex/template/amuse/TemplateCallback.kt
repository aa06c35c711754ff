/*
 * Lets a template screen ask for gift panels or a loading dialog for a channel user.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.garvato.business.channel.ChannelUserInfo

interface TemplateCallback {
    fun showGift(user: ChannelUserInfo, type: Int)
    fun showInteractiveGift(user: ChannelUserInfo, type: Int, interactiveType: Int)
    fun showLoadingDialog(show: Boolean)
}
