/*
 * Implements the heartbeat request by building a new CallAdapter on every call and returning it as
 * the Call. The adapter receives the service provider and a copy of the module headers, then has
 * its server names, function name, request and response class set. Nothing is cached between
 * calls.
 */
package tv.athena.live.channel

import com.yy.lpfm2.clientproto.ChannelHeartbeatReq
import com.yy.lpfm2.clientproto.ChannelHeartbeatResp

import app.request.CallAdapter

import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.request.Call

@ProguardKeepClass
internal class IAthChannelHeartbeat_Impl(val athService: () -> IAthService,
                                         private val moduleHeaders: () -> Map<String, String>) : IAthChannelHeartbeat {

    /**
     * moduleHeaders is invoked again on each call, and toMutableMap makes a new map. Later changes
     * to the source map don't reach an adapter already built, and the adapter's own changes don't
     * leak back. athService is handed over as the function itself, so it isn't invoked while the
     * adapter is built here.
     */
    override fun channelHeartbeat(req: ChannelHeartbeatReq): Call<ChannelHeartbeatResp> {
        // 初始化CallAdapter
        val callAdapter = CallAdapter<ChannelHeartbeatResp>(athService, moduleHeaders().toMutableMap())
        // Both the default and the current server name get the same value.
        callAdapter.defaultServerName = "lpfm2Heartbeat"
        callAdapter.serverName = "lpfm2Heartbeat"
        callAdapter.funcName = "channelHeartbeat"
        callAdapter.request = req
        // The response class is set explicitly because the type argument of CallAdapter isn't
        // available at runtime.
        callAdapter.responseClass = ChannelHeartbeatResp::class.java
        return callAdapter
    }

}
