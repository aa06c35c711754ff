/*
 * Declares the client API of the live interconnect service. Each request method takes a request
 * message plus optional extra headers and returns a Call typed to the matching response, while
 * each parameterless method returns a Broadcast for one kind of pushed message. Callers reach it
 * through the companion's service, which obtains the instance from
 * ChannelModule.instance.createApi on first read and reuses it afterwards.
 */
package tv.athena.live.interconnect

import com.yy.lpfm2.clientproto.ApplyInterconnectReq
import com.yy.lpfm2.clientproto.ApplyInterconnectResp
import com.yy.lpfm2.clientproto.ApplyInterconnectUpdateUnicast
import com.yy.lpfm2.clientproto.CloseLiveInterconnectReq
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp
import com.yy.lpfm2.clientproto.GetApplyConnectListReq
import com.yy.lpfm2.clientproto.GetApplyConnectListResp
import com.yy.lpfm2.clientproto.GetBeingInvitedRecordReq
import com.yy.lpfm2.clientproto.GetBeingInvitedRecordResp
import com.yy.lpfm2.clientproto.InviteLiveInterconnectReq
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResultUnicast
import com.yy.lpfm2.clientproto.InviteLiveInterconnectUnicast
import com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatReq
import com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatResp
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateBroadcast
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateUnicast
import com.yy.lpfm2.clientproto.ReconnectReq
import com.yy.lpfm2.clientproto.ReconnectResp
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectReq
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectReq
import com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectResp
import app.channel.ChannelModule
import tv.athena.live.request.Call
import tv.athena.live.request.IRequestApi
import tv.athena.live.request.brodcast.Broadcast

interface IAthInterconnect : IRequestApi{
  /**
   * In IAthInterconnect_Impl these headers are laid over the module headers: null sends the module
   * headers alone, and for a key present in both, the value given here is used.
   */
  fun applyInterconnect(req: ApplyInterconnectReq,
  headers: Map<String, String>?): Call<ApplyInterconnectResp>

  /**
   * Methods returning Broadcast take no arguments, and IAthInterconnect_Impl hands back a new
   * subscriber object on every call.
   */
  fun applyInterconnectUpdateUnicast(): Broadcast<ApplyInterconnectUpdateUnicast>

  fun closeLiveInterconnect(req: CloseLiveInterconnectReq,
  headers: Map<String, String>?): Call<CloseLiveInterconnectResp>

  fun getApplyConnectList(req: GetApplyConnectListReq,
  headers: Map<String, String>?): Call<GetApplyConnectListResp>

  fun getBeingInvitedRecord(req: GetBeingInvitedRecordReq,
  headers: Map<String, String>?): Call<GetBeingInvitedRecordResp>

  fun inviteLiveInterconnect(req: InviteLiveInterconnectReq,
  headers: Map<String, String>?): Call<InviteLiveInterconnectResp>

  fun inviteLiveInterconnectResultUnicast(): Broadcast<InviteLiveInterconnectResultUnicast>

  fun inviteLiveInterconnectUnicast(): Broadcast<InviteLiveInterconnectUnicast>

  fun liveInterconnectHeartbeat(req: LiveInterconnectHeartbeatReq,
  headers: Map<String, String>?): Call<LiveInterconnectHeartbeatResp>

  fun liveInterconnectUpdateBroadcast(): Broadcast<LiveInterconnectUpdateBroadcast>

  fun liveInterconnectUpdateUnicast(): Broadcast<LiveInterconnectUpdateUnicast>

  fun reconnect(req: ReconnectReq,
  headers: Map<String, String>?): Call<ReconnectResp>

  fun replyInviteLiveInterconnect(req: ReplyInviteLiveInterconnectReq,
  headers: Map<String, String>?): Call<ReplyInviteLiveInterconnectResp>

  fun reportReceiveInviteLiveInterconnect(req: ReportReceiveInviteLiveInterconnectReq,
  headers: Map<String, String>?): Call<ReportReceiveInviteLiveInterconnectResp>

  companion object {
    // lazy runs in its default synchronized mode, so concurrent first reads run createApi once and
    // share its result; if createApi throws, the next read tries again.
    val serviceLazy = lazy {
      ChannelModule.instance.createApi(IAthInterconnect::class.java)
    }

    // Every read goes through serviceLazy.value, so no read builds a second instance. Because
    // serviceLazy is public, callers can check isInitialized() without triggering creation.
    val service:IAthInterconnect
    get() = serviceLazy.value
  }
}
