/*
 * Reads the current channel and sub-channel straight from the channel manager's live data.
 */
@file:JvmName("SubChannelListMiniFragmentKtKt")

package com.yy.mobile.ui.sydedex.miniyy

import app.channel.repo.ChannelRepository
import app.channel.repo.SubChannelRepository
import app.channel.state.ChannelManager
import com.yy.lpfm2.clientproto.ChannelInfo

fun getMCurrentChannel(): ChannelRepository? {
    return ChannelManager.instance.channelLiveData.value
}


fun getMCurrentSubChannel(): SubChannelRepository? {
    return getMCurrentChannel()?.requireCurrentSubChannel()
}

/**
 * With no current channel the left side is null, so the result is true only if channelInfo.sid is
 * null too.
 */
fun isChildInSubChannel(channelInfo: ChannelInfo): Boolean {
    return getMCurrentSubChannel()?.getSid() == channelInfo.sid
}
