/*
 * An event that carries an optional channel user and a gift id, which defaults to -1.
 */
package com.yy.mobile.ui.sydedex.channel.event

import com.garvato.business.channel.ChannelUserInfo

data class ChannelGiftDialogShowEvent(val channelUserInfo: ChannelUserInfo?, val giftId: Long = -1)
