/*
 * Implements the live interconnect API on top of an IAthService that is supplied as a function.
 * Construction registers a decoder for each of the five pushed message types, each keyed by the
 * server name and by the same name as the matching Broadcast method; those methods return
 * subscribers bound to this instance. The nine request methods share one shape: they merge the
 * module headers with the per-call headers, then return a CallAdapter filled with the server name,
 * the function name, the request and the response class.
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

import app.interconnect.subscription.ApplyInterconnectUpdateSubscriber
import app.interconnect.subscription.InviteLiveInterconnectResultSubscriber
import app.interconnect.subscription.InviteLiveInterconnectSubscriber
import app.interconnect.subscription.LiveInterconnectUpdateBroadcastSubscriber
import app.interconnect.subscription.LiveInterconnectUpdateUnicastSubscriber
import app.request.CallAdapter

import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.Call
import tv.athena.live.request.brodcast.Broadcast

/**
 * Both constructor values are functions that are read again at each use. athService() is invoked
 * once per parser registration, and moduleHeaders() once per request, so a header change made
 * between calls reaches the next request.
 */
@ProguardKeepClass
internal class IAthInterconnect_Impl constructor( val athService: () -> IAthService ,
val moduleHeaders: () -> Map<String,String>): IAthInterconnect{

  init {
    // The first part of each identifier is the same server name the requests use, and the second
    // names the pushed message. Each lambda turns the pushed payload into a typed message through
    // that message's generated ADAPTER.
    athService().addParser(StringIdentifier("lpfm2LiveInterconnect","liveInterconnectUpdateUnicast")) {
      LiveInterconnectUpdateUnicast.ADAPTER.decode(it)
    }

    athService().addParser(StringIdentifier("lpfm2LiveInterconnect","inviteLiveInterconnectUnicast")) {
      InviteLiveInterconnectUnicast.ADAPTER.decode(it)
    }

    athService().addParser(StringIdentifier("lpfm2LiveInterconnect","inviteLiveInterconnectResultUnicast")) {
      InviteLiveInterconnectResultUnicast.ADAPTER.decode(it)
    }

    athService().addParser(StringIdentifier("lpfm2LiveInterconnect","liveInterconnectUpdateBroadcast")) {
      LiveInterconnectUpdateBroadcast.ADAPTER.decode(it)
    }

    athService().addParser(StringIdentifier("lpfm2LiveInterconnect","applyInterconnectUpdateUnicast")) {
      ApplyInterconnectUpdateUnicast.ADAPTER.decode(it)
    }
  }

  override fun applyInterconnect(req: ApplyInterconnectReq, headers: Map<String, String>?):
      Call<ApplyInterconnectResp> {
    // toMutableMap makes a fresh copy, so the module's map is not changed, and putAll then lets
    // the caller's headers win. For example, module headers {a=1, b=2} with headers {b=3} give
    // {a=1, b=3}.
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    // The adapter receives the athService function itself rather than its result, so resolving the
    // service is left to CallAdapter.
    return CallAdapter<ApplyInterconnectResp>(this.athService, finalHeaders).apply {
      // defaultServerName and serverName hold the same value in every method of this class.
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      // funcName is the remote method name. The generic argument and responseClass must name the
      // same response type, and the compiler does not check that they match.
      funcName = "applyInterconnect"
      request = req
      responseClass = ApplyInterconnectResp::class.java
    }
  }

  override fun applyInterconnectUpdateUnicast(): Broadcast<ApplyInterconnectUpdateUnicast> {
    // Each call creates a new subscriber bound to this instance; the decoder for this message is
    // the one registered in init under applyInterconnectUpdateUnicast.
    return ApplyInterconnectUpdateSubscriber(this)
  }

  override fun closeLiveInterconnect(req: CloseLiveInterconnectReq, headers: Map<String, String>?):
      Call<CloseLiveInterconnectResp> {
    // This is the same header merge as in applyInterconnect: a null headers argument leaves the
    // module headers as they are.
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<CloseLiveInterconnectResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      funcName = "closeLiveInterconnect"
      request = req
      responseClass = CloseLiveInterconnectResp::class.java
    }
  }

  override fun getApplyConnectList(req: GetApplyConnectListReq, headers: Map<String, String>?):
      Call<GetApplyConnectListResp> {
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<GetApplyConnectListResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      // Only funcName, the request and the response class differ from the other request methods.
      funcName = "getApplyConnectList"
      request = req
      responseClass = GetApplyConnectListResp::class.java
    }
  }

  override fun getBeingInvitedRecord(req: GetBeingInvitedRecordReq, headers: Map<String,
      String>?): Call<GetBeingInvitedRecordResp> {
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<GetBeingInvitedRecordResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      funcName = "getBeingInvitedRecord"
      request = req
      responseClass = GetBeingInvitedRecordResp::class.java
    }
  }

  override fun inviteLiveInterconnect(req: InviteLiveInterconnectReq, headers: Map<String,
      String>?): Call<InviteLiveInterconnectResp> {
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<InviteLiveInterconnectResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      funcName = "inviteLiveInterconnect"
      request = req
      responseClass = InviteLiveInterconnectResp::class.java
    }
  }

  override fun inviteLiveInterconnectResultUnicast():
      Broadcast<InviteLiveInterconnectResultUnicast> {
    // Invite results have their own subscriber type and their own parser entry, separate from the
    // invite push returned below.
    return InviteLiveInterconnectResultSubscriber(this)
  }

  override fun inviteLiveInterconnectUnicast(): Broadcast<InviteLiveInterconnectUnicast> {
    return InviteLiveInterconnectSubscriber(this)
  }

  override fun liveInterconnectHeartbeat(req: LiveInterconnectHeartbeatReq, headers: Map<String,
      String>?): Call<LiveInterconnectHeartbeatResp> {
    // Headers are rebuilt on each call, so repeated heartbeats each carry the module headers as
    // they stand at that moment.
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<LiveInterconnectHeartbeatResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      funcName = "liveInterconnectHeartbeat"
      request = req
      responseClass = LiveInterconnectHeartbeatResp::class.java
    }
  }

  /**
   * This uses the parser registered as liveInterconnectUpdateBroadcast, not the one for
   * liveInterconnectUpdateUnicast used just below.
   */
  override fun liveInterconnectUpdateBroadcast(): Broadcast<LiveInterconnectUpdateBroadcast> {
    return LiveInterconnectUpdateBroadcastSubscriber(this)
  }

  override fun liveInterconnectUpdateUnicast(): Broadcast<LiveInterconnectUpdateUnicast> {
    return LiveInterconnectUpdateUnicastSubscriber(this)
  }

  override fun reconnect(req: ReconnectReq, headers: Map<String, String>?): Call<ReconnectResp> {
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<ReconnectResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      // In all nine request methods, funcName equals the Kotlin method name, so adding a method
      // means keeping that string in step with the name.
      funcName = "reconnect"
      request = req
      responseClass = ReconnectResp::class.java
    }
  }

  override fun replyInviteLiveInterconnect(req: ReplyInviteLiveInterconnectReq, headers:
      Map<String, String>?): Call<ReplyInviteLiveInterconnectResp> {
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    return CallAdapter<ReplyInviteLiveInterconnectResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      funcName = "replyInviteLiveInterconnect"
      request = req
      responseClass = ReplyInviteLiveInterconnectResp::class.java
    }
  }

  override fun reportReceiveInviteLiveInterconnect(req:
      ReportReceiveInviteLiveInterconnectReq, headers: Map<String, String>?):
      Call<ReportReceiveInviteLiveInterconnectResp> {
    val finalHeaders = moduleHeaders().toMutableMap().apply {
      headers?.also { putAll(it) }
    }

    // ReportReceiveInviteLiveInterconnectResp appears both as the generic argument and as
    // responseClass, and a new or renamed method must update both.
    return CallAdapter<ReportReceiveInviteLiveInterconnectResp>(this.athService, finalHeaders).apply {
      defaultServerName = "lpfm2LiveInterconnect"
      serverName = "lpfm2LiveInterconnect"
      funcName = "reportReceiveInviteLiveInterconnect"
      request = req
      responseClass = ReportReceiveInviteLiveInterconnectResp::class.java
    }
  }
}
