/*
 * Declares a single heartbeat request, which unlike the channel requests takes no headers
 * argument, and lazily obtains one implementation through ChannelModule.createApi.
 */
package tv.athena.live.channel

import com.yy.lpfm2.clientproto.ChannelHeartbeatReq
import com.yy.lpfm2.clientproto.ChannelHeartbeatResp

import app.channel.ChannelModule

import tv.athena.live.request.Call
import tv.athena.live.request.IRequestApi

interface IAthChannelHeartbeat : IRequestApi {

    companion object HeartbeatHolder {
        val instance: IAthChannelHeartbeat by lazy { ChannelModule.instance.createApi(IAthChannelHeartbeat::class.java) }
    }

    fun channelHeartbeat(req: ChannelHeartbeatReq): Call<ChannelHeartbeatResp>
}
