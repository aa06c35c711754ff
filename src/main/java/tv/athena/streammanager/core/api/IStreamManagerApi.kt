/*
 * Declares the client endpoints of the stream-management service: one push broadcast of channel
 * stream updates and seven request calls. Each call takes a generated request type and returns a
 * Call typed to its response. The companion exposes one shared implementation from
 * RequestApiManager, which gets the default service and the module headers as suppliers rather
 * than fixed values.
 */
package tv.athena.streammanager.core.api

import androidx.annotation.Keep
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
import app.request.RequestApiManager
import tv.athena.live.impl.service.AthServiceSupport
import tv.athena.live.request.Call
import tv.athena.live.request.IRequestApi
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.streammanager.core.injects.Injects

@Keep
interface IStreamManagerApi : IRequestApi {
    fun channelStreamUpdateV2Broadcast(): Broadcast<ChannelStreamUpdateV2Broadcast>

    fun getCdnStreamConfig(req: GetCdnStreamConfigReq): Call<GetCdnStreamConfigResp>

    fun getChannelStreamInfo(req: GetChannelStreamInfoV2Req): Call<GetChannelStreamInfoV2Resp>

    fun getPublishDefinition(req: GetPublishDefinitionReq): Call<GetPublishDefinitionResp>

    fun getStreamConfig(req: GetStreamConfigReq): Call<GetStreamConfigResp>

    fun getToken(req: GetTokenReq): Call<GetTokenResp>

    fun startStream(req: StartStreamReq): Call<StartStreamResp>

    fun stopStream(req: StopStreamReq): Call<StopStreamResp>

    companion object {
        // lazy builds this once on first access and then reuses it. It stays nullable, so callers
        // must handle a missing implementation. A null result from the header supplier becomes an
        // empty map, so no null headers are passed on.
        val impl: IStreamManagerApi? by lazy {
            RequestApiManager.getOrCreateApi(
                IStreamManagerApi::class.java,
                { AthServiceSupport.defaultService },
                { Injects.headerSupplier() ?: emptyMap() }
            )
        }
    }
}
