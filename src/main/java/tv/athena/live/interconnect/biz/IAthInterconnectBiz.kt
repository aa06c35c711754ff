/*
 * Declares the business contract for live interconnect: sending, cancelling and answering
 * invitations, applying to connect, listing applicants, closing a connection, reconnecting and
 * fetching the invited record. Each of these requests is a suspend function that returns
 * tv.athena.live.base.Result wrapping the matching protocol response, so callers must run them
 * inside a coroutine and unwrap the Result. Server pushes arrive instead through the two callback
 * methods, and each of those returns an ISubscription. State changes and incoming invite unicasts
 * reach registered SytaToStateListener objects. init takes the current user's uid, and deInit is
 * its counterpart.
 */
package tv.athena.live.interconnect.biz

import com.yy.lpfm2.clientproto.ApplyInterconnectResp
import com.yy.lpfm2.clientproto.ApplyInterconnectUpdateUnicast
import com.yy.lpfm2.clientproto.ApplyOpType
import com.yy.lpfm2.clientproto.CancelType
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp
import com.yy.lpfm2.clientproto.GetApplyConnectListResp
import com.yy.lpfm2.clientproto.GetBeingInvitedRecordResp
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateBroadcast
import com.yy.lpfm2.clientproto.ReconnectResp
import com.yy.lpfm2.clientproto.RefuseType
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp
import com.yy.lpfm2.common.InviteType
import com.yy.lpfm2.common.LiveInterconnectEndType
import com.yy.lpfm2.common.MediaType
import tv.athena.live.base.service.ISubscription
import tv.athena.live.interconnect.biz.single.SytaToStateListener
import tv.athena.live.service.biz.IBizService

/**
 * As an IBizService, this contract is reached as a business service, and
 * IAthInterconnectBiz$$AxisBinder supplies InterconnectBizImpl as its implementation. Rooms are
 * identified by String sids and users by Long uids. Most requests also carry interconnectBzType as
 * a plain Int, and the invite, reply, apply and close calls take a free-form extend string, which
 * this contract passes along without interpreting.
 */
interface IAthInterconnectBiz : IBizService {
    /**
     * 执行初始化
     *
     * @param uid 用户uid
     */
    fun init(uid: Long)

    /**
     * Registers a listener that gets two kinds of calls. onStateUpdate reports a change for one
     * sid and connectId pair, with both a StateType and a SytaToState2.
     * onRecInviteLiveInterconnectUnicast hands over an incoming invitation as the raw protocol
     * unicast.
     */
    fun addSytaToStateListener(listener: SytaToStateListener)
    /**
     * Pass the same instance that was given to addSytaToStateListener.
     */
    fun removeSytaToStateListener(listener: SytaToStateListener)

    /**
     * 执行反初始化
     *
     */
    fun deInit()

    /**
     * 发起连麦的邀请
     *
     * @param inviterSid         发送邀请的Host在当前直播间唯一标识
     * @param inviteeUid         被邀请的用户的uid
     * @param inviteeSid         被邀请的用户在当前直播间表示
     * @param inviteType         邀请链接的类型
     * @param isCancelInvite     是否为取消邀请
     * @param cancelType         取消邀请类型
     */
    suspend fun inviteLiveInterconnect(
        inviterSid: String,
        inviteeUid: Long,
        inviteeSid: String,
        inviteType: InviteType,
        isCancelInvite: Boolean,
        cancelType: CancelType,
        interconnectBzType: Int,
        extend: String,
        mediaType: MediaType
    ): tv.athena.live.base.Result<InviteLiveInterconnectResp>

    /**
     *  连麦邀请的回复
     * @param isAccept      是否接受对应的邀请：true=接受 false=拒绝
     * @param inviterSid     发起连麦邀请的Host所在当前直播间的id
     * @param inviterUid     发起连麦邀请的Host的uid
     * @param inviteeSid    被邀请的用户所在当前直播间的id
     * @param refuseType    拒绝邀请的类型
     * @param mediaType    媒体类型
     */
    suspend fun replyInviteLiveInterconnect(
        isAccept: Boolean,
        inviterSid: String,
        inviterUid: Long,
        inviteeSid: String,
        interconnectBzType: Int,
        refuseType: RefuseType,
        mediaType: MediaType,
        extend: String,
        connectId: String
    ): tv.athena.live.base.Result<ReplyInviteLiveInterconnectResp>

    /**
     * 申请与被邀请的主播连麦
     *
     * @param appliedUid           被邀请的主播的uid
     */
    suspend fun applyInterconnect(
        sid: String,
        interconnectBzType: Int,
        appliedUid: Long,
        opType: ApplyOpType,
        extend: String
    ): tv.athena.live.base.Result<ApplyInterconnectResp>

    /**
     * 获取申请连麦的列表
     */
    suspend fun getApplyConnectList(
        sid: String,
        interconnectBzType: Int,
    ): tv.athena.live.base.Result<GetApplyConnectListResp>

    /**
     *  关闭连麦邀请
     *
     * @param inviterSid         发起连麦邀请的Host在当前直播间的id
     * @param endType            关闭类型
     */
    suspend fun closeLiveInterconnect(
        inviterSid: String,
        connectId: String,
        interconnectBzType: Int,
        endType: LiveInterconnectEndType
    ): tv.athena.live.base.Result<CloseLiveInterconnectResp>

    /**
     * 断线重连(客户端主动上报发起断线重连请求)
     */
    suspend fun reconnect(sid: String, interconnectBzType: Int): tv.athena.live.base.Result<ReconnectResp>

    /**
     * 刷新连麦列表
     */
    fun liveInterconnectUpdateBroadcast(onBroadcast: (LiveInterconnectUpdateBroadcast) -> Unit): ISubscription

    /**
     * 申请连麦状态更新通知
     */
    fun applyInterconnectUpdateUnicast(onBroadcast: (ApplyInterconnectUpdateUnicast) -> Unit): ISubscription

    /**
     * 获取被邀请记录.
     */
    suspend fun getBeingInvitedRecord(): tv.athena.live.base.Result<GetBeingInvitedRecordResp>
}
