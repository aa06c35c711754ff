/*
 * Builds request and broadcast handles for the lpfm2StreamManage server from an athService
 * supplier and a header supplier. Construction registers a decoder for the
 * channelStreamUpdateV2Broadcast payload, and the subscribe callback casts pushed data to that
 * type. Each call method fills a new CallAdapter with server name, remote function name, request
 * and response class, then returns it unsent.
 */
package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.ChannelStreamUpdateV2Broadcast
import com.yy.lpfm2.clientproto.GetCdnStreamConfigReq
import com.yy.lpfm2.clientproto.GetCdnStreamConfigResp
import com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Req
import com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Resp
import com.yy.lpfm2.clientproto.GetPublishDefinitionReq
import com.yy.lpfm2.clientproto.GetPublishDefinitionResp
import com.yy.lpfm2.clientproto.GetStreamConfigReq
import com.yy.lpfm2.clientproto.GetStreamConfigResp
import com.yy.lpfm2.clientproto.GetTokenReq
import com.yy.lpfm2.clientproto.GetTokenResp
import com.yy.lpfm2.clientproto.StartStreamReq
import com.yy.lpfm2.clientproto.StartStreamResp
import com.yy.lpfm2.clientproto.StopStreamReq
import com.yy.lpfm2.clientproto.StopStreamResp
import app.request.CallAdapter
import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.Call
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

/**
 * Holds suppliers rather than values, so the service is fetched again on construction and on each
 * subscribe. Headers are fetched on each call method, so later changes to either are picked up.
 */
@ProguardKeepClass
class IStreamManagerApi_Impl(athService:()->IAthService, moduleHeaders:()-> Map<String, String>) : IStreamManagerApi {

    val athService = athService
    val moduleHeaders = moduleHeaders

    init {
        // This identifier must match the one rebuilt in subscribe, since the parser and the
        // subscription are looked up by the same server and broadcast pair.
        athService.invoke().addParser(StringIdentifier("lpfm2StreamManage", "channelStreamUpdateV2Broadcast")) { byteArray ->
            ChannelStreamUpdateV2Broadcast.ADAPTER.decode(byteArray)
        }
    }

    /**
     * Each call returns a new Broadcast object with its own subscription field. A second subscribe
     * on the same object overwrites the stored subscription, though each caller still gets its
     * own.
     */
    override fun channelStreamUpdateV2Broadcast(): Broadcast<ChannelStreamUpdateV2Broadcast> {
        return object : Broadcast<ChannelStreamUpdateV2Broadcast> {
            var subscription: ISubscription? = null

            override fun subscribe(callback: BroadcastCallback<ChannelStreamUpdateV2Broadcast>?): ISubscription {
                val identifier = StringIdentifier("lpfm2StreamManage", "channelStreamUpdateV2Broadcast")
                // A null callback still subscribes but drops every push, and a payload of another
                // type fails the cast with ClassCastException.
                val subscription = athService.invoke().subscribe(identifier) { data ->
                    callback?.onBroadcast(data as ChannelStreamUpdateV2Broadcast)
                }
                this.subscription = subscription
                return this.subscription!!
            }
        }
    }


    /**
     * toMutableMap gives each adapter a fresh header map, so edits made on one call cannot reach
     * the supplier's map or other calls.
     */
    override fun getCdnStreamConfig(req: GetCdnStreamConfigReq): Call<GetCdnStreamConfigResp> {
        val callAdapter = CallAdapter<GetCdnStreamConfigResp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        callAdapter.funcName = "getCdnStreamConfig"
        callAdapter.request = req
        callAdapter.responseClass = GetCdnStreamConfigResp::class.java
        // No request is sent here; the configured adapter itself is the returned Call.
        return callAdapter
    }

    override fun getChannelStreamInfo(req: GetChannelStreamInfoV2Req): Call<GetChannelStreamInfoV2Resp> {
        val callAdapter = CallAdapter<GetChannelStreamInfoV2Resp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        // The remote name carries the V2 suffix, matching the request and response types but not
        // the Kotlin method name.
        callAdapter.funcName = "getChannelStreamInfoV2"
        callAdapter.request = req
        callAdapter.responseClass = GetChannelStreamInfoV2Resp::class.java
        return callAdapter
    }

    override fun getPublishDefinition(req: GetPublishDefinitionReq): Call<GetPublishDefinitionResp> {
        val callAdapter = CallAdapter<GetPublishDefinitionResp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        callAdapter.funcName = "getPublishDefinition"
        callAdapter.request = req
        callAdapter.responseClass = GetPublishDefinitionResp::class.java
        return callAdapter
    }

    override fun getStreamConfig(req: GetStreamConfigReq): Call<GetStreamConfigResp> {
        val callAdapter = CallAdapter<GetStreamConfigResp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        callAdapter.funcName = "getStreamConfig"
        callAdapter.request = req
        callAdapter.responseClass = GetStreamConfigResp::class.java
        return callAdapter
    }

    override fun getToken(req: GetTokenReq): Call<GetTokenResp> {
        val callAdapter = CallAdapter<GetTokenResp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        callAdapter.funcName = "getToken"
        callAdapter.request = req
        callAdapter.responseClass = GetTokenResp::class.java
        return callAdapter
    }

    override fun startStream(req: StartStreamReq): Call<StartStreamResp> {
        val callAdapter = CallAdapter<StartStreamResp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        callAdapter.funcName = "startStream"
        callAdapter.request = req
        callAdapter.responseClass = StartStreamResp::class.java
        return callAdapter
    }

    /**
     * Every method follows this template, so a new endpoint changes only funcName, the request
     * type and the response class.
     */
    override fun stopStream(req: StopStreamReq): Call<StopStreamResp> {
        val callAdapter = CallAdapter<StopStreamResp>(athService, moduleHeaders.invoke().toMutableMap())
        callAdapter.defaultServerName = "lpfm2StreamManage"
        callAdapter.serverName = "lpfm2StreamManage"
        callAdapter.funcName = "stopStream"
        callAdapter.request = req
        callAdapter.responseClass = StopStreamResp::class.java
        return callAdapter
    }
}
