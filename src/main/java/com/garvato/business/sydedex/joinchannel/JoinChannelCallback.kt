/*
 * Receives channel-session events: SDK leave results, join success or failure with the attempted
 * top and sub sids, folder changes, and multi-kick notices.
 */
package com.garvato.business.sydedex.joinchannel

import app.sdk.protocol.event.SdkLeaveResult
import com.yy.lpfm2.clientproto.ChannelInfo
import tv.athena.live.base.Result

interface JoinChannelCallback {

    fun onSdkLeaveChannel(event: SdkLeaveResult)

    fun onJoinChannelSuccess(channelInfo: ChannelInfo, ctx: String)

    fun onJoinChannelFailure(
        failure: Result.Failure<ChannelInfo>,
        topSid: Long,
        subSid: Long,
        ctx: String
    )


    /**
     * Unlike the failure callback, result here may be either success or failure.
     */
    fun onChangeFolder(
        result: Result<ChannelInfo>,
        topSid: Long,
        subSid: Long,
        context: String
    )

    fun onMultiKick(topSid: Long, subSid: Long, ctx: String)

}
