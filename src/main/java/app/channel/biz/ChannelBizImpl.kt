/*
 * Wraps a channel client so callers can use suspending methods that return a Result. Each request
 * method builds a protocol request, records a start time, creates the call with topSid parameters,
 * reads its request parameter, and enqueues two handlers. Both handlers share the suspended
 * continuation, the start time, the method name and the request. Each subscription method wraps a
 * caller lambda in a handler and registers it on a broadcast or unicast stream. Entering a channel
 * stores the request in enterChannelReq, and a BINDED service state later replays it through
 * tryEnterChannel. The heartbeat is a single GlobalScope job that alternates sendHeartbeat and
 * delay, and it is stopped by exit, enter failure, the CLOSED state or a channel mismatch.
 */
package app.channel.biz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.stats.params.TopSidParams
import app.channel.ChannelModule
import app.report3.ApiReporter
import com.yy.lpfm2.clientproto.BanIpByUserReq
import com.yy.lpfm2.clientproto.BanUserReq
import com.yy.lpfm2.clientproto.BaseChannelUserList
import com.yy.lpfm2.clientproto.BindChannelReq
import com.yy.lpfm2.clientproto.CancelFavoriteChannelReq
import com.yy.lpfm2.clientproto.CancelKickUserReq
import com.yy.lpfm2.clientproto.ChannelBroadcast
import com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel
import com.yy.lpfm2.clientproto.ChannelDeleteBroadcastForParentChannel
import com.yy.lpfm2.clientproto.ChannelHeartbeatReq
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.ChannelInfoUpdateBroadcast
import com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lpfm2.clientproto.ChannelUserCountBroadcast
import com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast
import com.yy.lpfm2.clientproto.CreateChannelReq
import com.yy.lpfm2.clientproto.DeleteChannelReq
import com.yy.lpfm2.clientproto.DisableChannelTextBroadcast
import com.yy.lpfm2.clientproto.DisableChannelTextReq
import com.yy.lpfm2.clientproto.DisableGuestTextBroadcast
import com.yy.lpfm2.clientproto.DisableGuestTextReq
import com.yy.lpfm2.clientproto.DisableUserTextBroadcast
import com.yy.lpfm2.clientproto.DisableUserTextReq
import com.yy.lpfm2.clientproto.DisableUserTextUnicast
import com.yy.lpfm2.clientproto.DragUserToChannelBroadcast
import com.yy.lpfm2.clientproto.DragUserToChannelReq
import com.yy.lpfm2.clientproto.DragUserToChannelUnicast
import com.yy.lpfm2.clientproto.EnableChannelTextBroadcast
import com.yy.lpfm2.clientproto.EnableChannelTextReq
import com.yy.lpfm2.clientproto.EnableGuestTextBroadcast
import com.yy.lpfm2.clientproto.EnableGuestTextReq
import com.yy.lpfm2.clientproto.EnableUserTextBroadcast
import com.yy.lpfm2.clientproto.EnableUserTextReq
import com.yy.lpfm2.clientproto.EnableUserTextUnicast
import com.yy.lpfm2.clientproto.EnterChannelBroadcast
import com.yy.lpfm2.clientproto.EnterChannelReq
import com.yy.lpfm2.clientproto.ExitAndEnterChannelReq
import com.yy.lpfm2.clientproto.ExitChannelBroadcast
import com.yy.lpfm2.clientproto.ExitChannelReq
import com.yy.lpfm2.clientproto.FavoriteChannelReq
import com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserReq
import com.yy.lpfm2.clientproto.GetChannelListReq
import com.yy.lpfm2.clientproto.GetChannelReq
import com.yy.lpfm2.clientproto.GetChannelRoleInfoReq
import com.yy.lpfm2.clientproto.GetChannelUserByRoleReq
import com.yy.lpfm2.clientproto.GetChildrenTreeReq
import com.yy.lpfm2.clientproto.GetCurrentChannelByUidsReq
import com.yy.lpfm2.clientproto.GetDirectChildrenReq
import com.yy.lpfm2.clientproto.GetFavoritedChannelReq
import com.yy.lpfm2.clientproto.GetGuestTextStatusReq
import com.yy.lpfm2.clientproto.GetMyRoleListReq
import com.yy.lpfm2.clientproto.GetOnlineUserByUidReq
import com.yy.lpfm2.clientproto.GetOnlineUserCountReq
import com.yy.lpfm2.clientproto.GetOnlineUserListReq
import com.yy.lpfm2.clientproto.GetParentPathReq
import com.yy.lpfm2.clientproto.GetRoleListReq
import com.yy.lpfm2.clientproto.GetTextDisabledUserListReq
import com.yy.lpfm2.clientproto.GetTopChannelUserCountReq
import com.yy.lpfm2.clientproto.GetUserCurrentChannelReq
import com.yy.lpfm2.clientproto.GetUserPermissionListReq
import com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelReq
import com.yy.lpfm2.clientproto.GuestTextStatusBroadcast
import com.yy.lpfm2.clientproto.IsChannelTextDisabledReq
import com.yy.lpfm2.clientproto.IsUserBannedReq
import com.yy.lpfm2.clientproto.IsUserTextDisabledReq
import com.yy.lpfm2.clientproto.KickUserReq
import com.yy.lpfm2.clientproto.OnlineUserCount
import com.yy.lpfm2.clientproto.RoleInfo
import com.yy.lpfm2.clientproto.SendChannelBroadcastReq
import com.yy.lpfm2.clientproto.UnbanUserReq
import com.yy.lpfm2.clientproto.UnbindChannelReq
import com.yy.lpfm2.clientproto.UpdateChannelReq
import com.yy.lpfm2.clientproto.UpdateUserRoleReq
import com.yy.lpfm2.clientproto.UserBannedUnicast
import com.yy.lpfm2.clientproto.UserCurrentChannelInfo
import com.yy.lpfm2.clientproto.UserKickedBroadcast
import com.yy.lpfm2.clientproto.UserKickedUnicast
import com.yy.lpfm2.clientproto.UserRoleChangeBroadcast
import com.yy.lpfm2.clientproto.UserRoleChangeUnicast
import com.yy.lpfm2.clientproto.CancelFavoriteChannelResp
import com.yy.lpfm2.clientproto.GetUserCurrentChannelResp
import com.yy.lpfm2.clientproto.GetUserPermissionListResp
import com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelResp
import com.yy.lpfm2.clientproto.IsChannelTextDisabledResp
import com.yy.lpfm2.clientproto.IsUserBannedResp
import com.yy.lpfm2.common.BanScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.channel.IAthChannel
import tv.athena.live.channel.IAthChannelHeartbeat
import tv.athena.live.channel.biz.IAthChannelBiz
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

/**
 * State lives in four fields: channelInfo and channelNotifyType for observers, enterChannelReq for
 * reconnection, and heartbeatJob for the heartbeat loop. The many request and subscription methods
 * hold no state of their own beyond what they pass to their handlers.
 */
class ChannelBizImpl : IAthChannelBiz {

    /**
     * 已进入的频道的频道数据
     */
    override val channelInfo = MutableLiveData<ChannelInfo>()

    /**
     * 频道通知回调
     */
    override val channelNotifyType = MutableLiveData<IAthChannelBiz.ChannelNotifyType>()

    /**
     * Tracks at most one heartbeat loop. It is non-null while a loop was launched, startHeartbeat
     * checks it to refuse a second loop, and stopHeartbeat sets it back to null.
     */
    private var heartbeatJob: Job? = null

    /**
     * 记录最后一次的enterChannel实参，用作信令重连。
     */
    internal var enterChannelReq: EnterChannelReq? = null

    /**
     * Runs at construction, so ChannelModule.instance and its service must already exist. The
     * listener keeps a reference to this object for as long as the service holds it, and each new
     * instance adds one more listener.
     */
    init {
        ChannelModule.instance.service.addStateChangedListener(ChannelStateChangedListener(this))
    }

    /**
     * Implements the two-argument function type that addStateChangedListener takes. The old state
     * is discarded and only the new state decides what happens.
     */
    private class ChannelStateChangedListener(
        private val channelBizImpl: ChannelBizImpl
    ) : (IAthService.State, IAthService.State) -> Unit {
        override fun invoke(old: IAthService.State, new: IAthService.State) = onStateChanged(new)

        fun onStateChanged(state: IAthService.State) {
            // The service callback is not a suspend function, while tryEnterChannel suspends on
            // network calls, so it is launched in GlobalScope. That coroutine is tied to no
            // lifecycle and is not cancelled if the state changes again before it finishes.
            if (state == IAthService.State.BINDED) {
                GlobalScope.launch { channelBizImpl.tryEnterChannel() }
            } else if (state == IAthService.State.CLOSED) {
                // Stopping happens synchronously on the callback thread. States other than BINDED
                // and CLOSED leave the heartbeat, channelInfo and enterChannelReq untouched.
                channelBizImpl.stopHeartbeat()
            }
        }
    }

    /**
     * BanScope.fromValue(banScope)!! runs while the request is being built. An integer that
     * matches no BanScope therefore throws NullPointerException before anything is enqueued, and
     * the caller gets that exception instead of a Result.
     */
    override suspend fun banIpByUser(
        sid: String,
        uid: Long,
        duration: Int,
        banScope: Int,
        reason: String,
        topSid: String
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = BanIpByUserReq(
            sid,
            uid,
            duration,
            BanScope.fromValue(banScope)!!,
            reason
        )
        // Wall-clock milliseconds taken before the call is created. Both handlers receive this
        // value together with the method name string, the same pair that tryEnterChannel uses to
        // time and report its own work.
        val start = Date().time
        // buildTopSidParams turns topSid into call parameters. orEmpty substitutes the empty value
        // when the builder returns null, so the call is never given null parameters.
        val call = IAthChannel.instance.banIpByUser(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        // The request parameter is read once, before enqueue, and handed to both handlers through
        // ref(...). Both handlers therefore see the same Ref.
        val reqParam = call.getReqParam()
        // Every request method in this class passes the failure-named handler first and the
        // response-named handler second. Both get the same continuation, so only one of them may
        // resume it, because a second resume of a CancellableContinuation throws
        // IllegalStateException.
        call.enqueue(
            BanIpByUserFailureCallback(start, ref(reqParam), continuation.widen(), this, "banIpByUser", req, topSid),
            BanIpByUserSuccess(start, ref(reqParam), continuation.widen(), this, "banIpByUser", req, topSid)
        )
    }

    /**
     * Uses the same BanScope conversion and the same throw on an unknown value as banIpByUser. The
     * uids list is forwarded exactly as given, including when it is empty.
     */
    override suspend fun banUser(
        sid: String,
        uids: List<Long>,
        duration: Int,
        banScope: Int,
        reason: String,
        topSid: String
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = BanUserReq(
            sid,
            uids,
            duration,
            BanScope.fromValue(banScope)!!,
            reason
        )
        val start = Date().time
        val call = IAthChannel.instance.banUser(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            BanUserFailureCallback(start, ref(reqParam), continuation.widen(), this, "banUser", req, topSid),
            BanUserResultCallback(start, ref(reqParam), continuation.widen(), this, "banUser", req, topSid)
        )
    }

    /**
     * Resolves to a Result<ChannelInfo> supplied by whichever handler resumes. This method itself
     * does not post to channelInfo, so binding a channel does not change what observers see.
     */
    override suspend fun bindChannel(
        ownerUid: Long,
        password: String,
        name: String,
        userLimit: Int,
        topSid: String
    ): Result<ChannelInfo> = suspendCancellableCoroutine { continuation ->
        val req = BindChannelReq(
            ownerUid,
            password,
            name,
            userLimit
        )
        val start = Date().time
        val call = IAthChannel.instance.bindChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            BindChannelErrorCallback(start, ref(reqParam), continuation.widen(), this, "bindChannel", req, topSid),
            BindChannelContinuation(start, ref(reqParam), continuation.widen(), this, "bindChannel", req, topSid)
        )
    }

    /**
     * Unlike most methods here, the first handler gets the continuation directly with explicit
     * type arguments (CancelFavoriteChannelResp and Result<Unit>), while the second still receives
     * it through widen.
     */
    override suspend fun cancelFavoriteChannel(
        sidList: List<String>,
        topSid: String
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = CancelFavoriteChannelReq(sidList)
        val start = Date().time
        val call = IAthChannel.instance.cancelFavoriteChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            CancelFavoriteChannelCallback<CancelFavoriteChannelResp, Result<Unit>>(start, ref(reqParam), continuation, this, "cancelFavoriteChannel", req, topSid),
            CancelFavoriteChannelBodyHandler(start, ref(reqParam), continuation.widen(), this, "cancelFavoriteChannel", req, topSid)
        )
    }


    /**
     * Sends the same sid, uids and reason shape as kickUser but carries no duration. An empty uids
     * list is forwarded unchanged.
     */
    override suspend fun cancelKickUser(sid: String, uids: List<Long>, reason: String, topSid: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val req = CancelKickUserReq(
                sid,
                uids,
                reason
            )
            val start = Date().time
            val call = IAthChannel.instance.cancelKickUser(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                CancelKickUserFailureHandler(start, ref(reqParam), continuation.widen(), this, "cancelKickUser", req, topSid),
                CancelKickUserResponseHandler(start, ref(reqParam), continuation.widen(), this, "cancelKickUser", req, topSid)
            )
        }

    /**
     * Each broadcast and unicast method below builds a fresh handler around onBroadcast and this
     * object, then subscribes it to the matching IAthChannel stream. Calling a method twice
     * registers two independent subscriptions, and the ISubscription returned is exactly what
     * subscribe gives back.
     */
    override fun channelBroadcast(onBroadcast: (ChannelBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.channelBroadcast().subscribe(ChannelBroadcastCallback<ChannelBroadcast>(this, onBroadcast))


    override fun channelCreateBroadcastForParentChannel(onBroadcast: (ChannelCreateBroadcastForParentChannel) -> Unit): ISubscription =
        IAthChannel.instance.channelCreateBroadcastForParentChannel()
            .subscribe(ChannelCreateBroadcastCallback<ChannelCreateBroadcastForParentChannel>(this, onBroadcast))


    override fun channelDeleteBroadcastForParentChannel(onBroadcast: (ChannelDeleteBroadcastForParentChannel) -> Unit): ISubscription =
        IAthChannel.instance.channelDeleteBroadcastForParentChannel()
            .subscribe(ChannelDeleteBroadcastCallback<ChannelDeleteBroadcastForParentChannel>(this, onBroadcast))


    override fun channelInfoUpdateBroadcast(onBroadcast: (ChannelInfoUpdateBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.channelInfoUpdateBroadcast()
            .subscribe(ChannelInfoUpdateBroadcastCallback<ChannelInfoUpdateBroadcast>(this, onBroadcast))


    override fun channelUpdatedBroadcast(onBroadcast: (ChannelUpdatedBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.channelUpdatedBroadcast()
            .subscribe(ChannelUpdatedBroadcastCallback<ChannelUpdatedBroadcast>(this, onBroadcast))


    override fun channelUserCountBroadcast(onBroadcast: (ChannelUserCountBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.channelUserCountBroadcast()
            .subscribe(ChannelUserCountBroadcastCallback<ChannelUserCountBroadcast>(this, onBroadcast))


    override fun channelUserCountChangeBroadcast(onBroadcast: (ChannelUserCountChangeBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.channelUserCountChangeBroadcast()
            .subscribe(ChannelUserCountChangeBroadcastCallback<ChannelUserCountChangeBroadcast>(this, onBroadcast))


    /**
     * The arguments are copied into CreateChannelReq in declaration order with no validation, so
     * an empty pid or logoUrl, or a zero userLimit, reaches the server as given.
     */
    override suspend fun createChannel(
        password: String,
        pid: String,
        name: String,
        isVipLimit: Boolean,
        isPublic: Boolean,
        userLimit: Int,
        logoIdx: Int,
        logoUrl: String,
        topSid: String
    ): Result<ChannelInfo> =
        suspendCancellableCoroutine { continuation ->
            val req = CreateChannelReq(
                password,
                pid,
                name,
                isVipLimit,
                isPublic,
                userLimit,
                logoIdx,
                logoUrl
            )
            val start = Date().time
            val call = IAthChannel.instance.createChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                CreateChannelFailureHandler(start, ref(reqParam), continuation.widen(), this, "createChannel", req, topSid),
                CreateChannelResponseHandler(start, ref(reqParam), continuation.widen(), this, "createChannel", req, topSid)
            )
        }

    /**
     * Deleting a channel does not clear channelInfo or stop the heartbeat here, even when sid is
     * the channel currently entered.
     */
    override suspend fun deleteChannel(sid: String, topSid: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val req = DeleteChannelReq(
                sid
            )
            val start = Date().time
            val call = IAthChannel.instance.deleteChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                DeleteChannelFailureHandler(start, ref(reqParam), continuation.widen(), this, "deleteChannel", req, topSid),
                DeleteChannelSuccessCallback(start, ref(reqParam), continuation.widen(), this, "deleteChannel", req, topSid)
            )
        }

    /**
     * duration and reason are forwarded unchanged. No range check is applied, so zero or negative
     * durations reach the server as given.
     */
    override suspend fun disableChannelText(sid: String, duration: Int, reason: String, topSid: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val req = DisableChannelTextReq(sid, duration, reason)
            val start = Date().time
            val call = IAthChannel.instance.disableChannelText(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                DisableChannelTextFailureCallback(start, ref(reqParam), continuation.widen(), this, "disableChannelText", req, topSid),
                DisableChannelTextSuccessCallback(start, ref(reqParam), continuation.widen(), this, "disableChannelText", req, topSid)
            )
        }


    override fun disableChannelTextBroadcast(onBroadcast: (DisableChannelTextBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.disableChannelTextBroadcast()
            .subscribe(DisableChannelTextBroadcastCallback<DisableChannelTextBroadcast>(this, onBroadcast))

    override suspend fun disableGuestText(sid: String, reason: String, topSid: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val req = DisableGuestTextReq(sid, reason)
            val start = Date().time
            val call = IAthChannel.instance.disableGuestText(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                DisableGuestTextFailureCallback(start, ref(reqParam), continuation.widen(), this, "disableGuestText", req, topSid),
                DisableGuestTextSuccessCallback(start, ref(reqParam), continuation.widen(), this, "disableGuestText", req, topSid)
            )
        }


    override fun disableGuestTextBroadcast(onBroadcast: (DisableGuestTextBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.disableGuestTextBroadcast()
            .subscribe(DisableGuestTextBroadcastCallback<DisableGuestTextBroadcast>(this, onBroadcast))

    /**
     * topSid is nullable here. buildTopSidParams receives it as is, while both handlers receive
     * topSid.orEmpty(), so a null topSid reaches them as an empty string. The method resolves to
     * Result<List<Long>> rather than Result<Unit>.
     */
    override suspend fun disableUserText(sid: String, uids: List<Long>, duration: Int, reason: String, topSid: String?): Result<List<Long>> = suspendCancellableCoroutine { continuation ->
        val req = DisableUserTextReq(sid, uids, duration, reason)
        val start = Date().time
        val call = IAthChannel.instance.disableUserText(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            DisableUserTextFailureCallback(start, ref(reqParam), continuation.widen(), this, "disableUserText", req, topSid.orEmpty()),
            DisableUserTextSuccessCallback(start, ref(reqParam), continuation.widen(), this, "disableUserText", req, topSid.orEmpty())
        )
    }

    override fun disableUserTextBroadcast(onBroadcast: (DisableUserTextBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.disableUserTextBroadcast()
            .subscribe(DisableUserTextBroadcastCallback<DisableUserTextBroadcast>(this, onBroadcast))

    override fun disableUserTextUnicast(onBroadcast: (DisableUserTextUnicast) -> Unit): ISubscription =
        IAthChannel.instance.disableUserTextUnicast()
            .subscribe(DisableUserTextUnicastHandler<DisableUserTextUnicast>(this, onBroadcast))

    /**
     * uids and dragAllUser are both placed in the request and are not reconciled here. When
     * dragAllUser is true, a non-empty uids list is still sent alongside it.
     */
    override suspend fun dragUserToChannel(fromSid: String, toSid: String, uids: List<Long>, dragAllUser: Boolean, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = DragUserToChannelReq(fromSid, toSid, uids, dragAllUser)
        val start = Date().time
        val call = IAthChannel.instance.dragUserToChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            DragUserToChannelFailureCallback(start, ref(reqParam), continuation.widen(), this, "dragUserToChannel", req, topSid),
            DragUserToChannelSuccessCallback(start, ref(reqParam), continuation.widen(), this, "dragUserToChannel", req, topSid)
        )
    }

    override fun dragUserToChannelBroadcast(onBroadcast: (DragUserToChannelBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.dragUserToChannelBroadcast()
            .subscribe(DragUserToChannelBroadcastHandler<DragUserToChannelBroadcast>(this, onBroadcast))

    override fun dragUserToChannelUnicast(onBroadcast: (DragUserToChannelUnicast) -> Unit): ISubscription =
        IAthChannel.instance.dragUserToChannelUnicast()
            .subscribe(DragUserToChannelUnicastHandler<DragUserToChannelUnicast>(this, onBroadcast))

    override suspend fun enableChannelText(sid: String, reason: String, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = EnableChannelTextReq(sid, reason)
        val start = Date().time
        val call = IAthChannel.instance.enableChannelText(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            EnableChannelTextFailure(start, ref(reqParam), continuation.widen(), this, "enableChannelText", req, topSid),
            EnableChannelTextSuccess(start, ref(reqParam), continuation.widen(), this, "enableChannelText", req, topSid)
        )
    }

    override fun enableChannelTextBroadcast(onBroadcast: (EnableChannelTextBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.enableChannelTextBroadcast()
            .subscribe(EnableChannelTextBroadcastHandler<EnableChannelTextBroadcast>(this, onBroadcast))

    override suspend fun enableGuestText(sid: String, reason: String, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = EnableGuestTextReq(sid, reason)
        val start = Date().time
        val call = IAthChannel.instance.enableGuestText(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            EnableGuestTextFailure(start, ref(reqParam), continuation.widen(), this, "enableGuestText", req, topSid),
            EnableGuestTextSuccess(start, ref(reqParam), continuation.widen(), this, "enableGuestText", req, topSid)
        )
    }

    override fun enableGuestTextBroadcast(onBroadcast: (EnableGuestTextBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.enableGuestTextBroadcast()
            .subscribe(EnableGuestTextBroadcastHandler<EnableGuestTextBroadcast>(this, onBroadcast))

    /**
     * Handles a nullable topSid the same way disableUserText does, but resolves to Result<Unit>
     * and sends no duration.
     */
    override suspend fun enableUserText(sid: String, uids: List<Long>, reason: String, topSid: String?): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = EnableUserTextReq(sid, uids, reason)
        val start = Date().time
        val call = IAthChannel.instance.enableUserText(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            EnableUserTextFailure(start, ref(reqParam), continuation.widen(), this, "enableUserText", req, topSid.orEmpty()),
            EnableUserTextSuccess(start, ref(reqParam), continuation.widen(), this, "enableUserText", req, topSid.orEmpty())
        )
    }

    override fun enableUserTextBroadcast(onBroadcast: (EnableUserTextBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.enableUserTextBroadcast()
            .subscribe(EnableUserTextBroadcastHandler<EnableUserTextBroadcast>(this, onBroadcast))

    override fun enableUserTextUnicast(onBroadcast: (EnableUserTextUnicast) -> Unit): ISubscription =
        IAthChannel.instance.enableUserTextUnicast()
            .subscribe(EnableUserTextUnicastHandler<EnableUserTextUnicast>(this, onBroadcast))

    /**
     * Delegates to enterChannelInternal, which records the request for reconnection. On
     * Result.Failure it stops any heartbeat and clears channelInfo. On success this method neither
     * starts the heartbeat nor posts channelInfo itself.
     */
    override suspend fun enterChannel(
        sid: String,
        forceExitLastChannel: Boolean,
        password: String,
        token: String,
        extend: String,
        topSid: String?
    ): Result<ChannelInfo> {
        val result = enterChannelInternal(sid, forceExitLastChannel, password, token, extend, topSid)
        if (result is Result.Failure) {
            stopHeartbeat()
            // postValue is asynchronous, so channelInfo.value can still hold the old channel right
            // after this returns. That matters to tryEnterChannel, which reads value again after
            // calling enterChannel.
            channelInfo.postValue(null)
        }
        return result
    }

    override fun enterChannelBroadcast(onBroadcast: (EnterChannelBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.enterChannelBroadcast()
            .subscribe(EnterChannelBroadcastHandler<EnterChannelBroadcast>(this, onBroadcast))

    /**
     * Records an EnterChannelReq for toSid with forceExitLastChannel true before sending, so a
     * later reconnect targets toSid with the same password, token and extend even if this switch
     * fails. The request takes fromSid before toSid, the reverse of the parameter order. Both
     * handlers also receive this object a second time as the last argument.
     */
    override suspend fun exitAndEnterChannel(
        toSid: String,
        fromSid: String,
        password: String,
        token: String,
        extend: String,
        topSid: String?
    ): Result<ChannelInfo> = suspendCancellableCoroutine { continuation ->
        val req = ExitAndEnterChannelReq(fromSid,toSid, password, token, extend)
        enterChannelReq = EnterChannelReq(toSid,password, token, true, extend)
        val start = Date().time
        val call = IAthChannel.instance.exitAndEnterChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            ExitAndEnterChannelFailure(start, ref(reqParam), continuation.widen(), this, "exitAndEnterChannel", req, topSid.orEmpty(), this),
            ExitAndEnterChannelCallback(start, ref(reqParam), continuation.widen(), this, "exitAndEnterChannel", req, topSid.orEmpty(), this)
        )
    }

    /**
     * The handlers here receive this object before req and topSid, which is a different argument
     * order from the other request methods.
     */
    override suspend fun exitChannel(sid: String, extend: String, topSid: String?): Result<String> = suspendCancellableCoroutine { continuation ->
        val req = ExitChannelReq(
            sid,
            extend
        )
        val start = Date().time
        // The heartbeat is stopped before the exit call is even created, so it stays off whether
        // or not the exit succeeds. Only a later startHeartbeat call resumes the beats.
        stopHeartbeat()
        val call = IAthChannel.instance.exitChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            ExitChannelFailureCallback(start, ref(reqParam), continuation.widen(), this, "exitChannel", this, req, topSid.orEmpty()),
            ExitChannelSuccessCallback(start, ref(reqParam), continuation.widen(), this, "exitChannel", this, req, topSid.orEmpty())
        )
    }

    override fun exitChannelBroadcast(onBroadcast: (ExitChannelBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.exitChannelBroadcast().subscribe(ExitChannelBroadcastHandler<ExitChannelBroadcast>(this, onBroadcast))

    override suspend fun favoriteChannel(sidList: List<String>, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = FavoriteChannelReq(sidList)
        val start = Date().time
        val call = IAthChannel.instance.favoriteChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            FavoriteChannelFailureCallback(start, ref(reqParam), continuation.widen(), this, "favoriteChannel", req, topSid),
            FavoriteChannelSuccessCallback(start, ref(reqParam), continuation.widen(), this, "favoriteChannel", req, topSid)
        )
    }

    override suspend fun fuzzyQueryOnlineUser(sid: String, name: String, topSid: String): Result<List<ChannelUser>> = suspendCancellableCoroutine { continuation ->
        val req = FuzzyQueryOnlineUserReq(sid,name)
        val start = Date().time
        val call = IAthChannel.instance.fuzzyQueryOnlineUser(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            FuzzyQueryOnlineUserFailureCallback(start, ref(reqParam), continuation.widen(), this, "fuzzyQueryOnlineUser", req, topSid),
            FuzzyQueryOnlineUserSuccessCallback(start, ref(reqParam), continuation.widen(), this, "fuzzyQueryOnlineUser", req, topSid)
        )
    }

    /**
     * A lookup only: it resolves to Result<ChannelInfo> and does not post to channelInfo, so
     * observers are not updated by fetching a channel.
     */
    override suspend fun getChannel(sid: String, topSid: String): Result<ChannelInfo> = suspendCancellableCoroutine { continuation ->
        val req = GetChannelReq(
            sid
        )
        val start = Date().time
        val call = IAthChannel.instance.getChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetChannelFailureCallback(start, ref(reqParam), continuation.widen(), this, "getChannel", req, topSid),
            GetChannelResultCallback(start, ref(reqParam), continuation.widen(), this, "getChannel", req, topSid)
        )
    }

    /**
     * The sids are sent in one request, and an empty list is forwarded as is. The ordering of the
     * returned list is not arranged by this method.
     */
    override suspend fun getChannelList(sids: List<String>, topSid: String): Result<List<ChannelInfo>> = suspendCancellableCoroutine { continuation ->
        val req = GetChannelListReq(sids)
        val start = Date().time
        val call = IAthChannel.instance.getChannelList(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetChannelListFailureCallback(start, ref(reqParam), continuation.widen(), this, "getChannelList", req, topSid),
            GetChannelListResultCallback(start, ref(reqParam), continuation.widen(), this, "getChannelList", req, topSid)
        )
    }

    override suspend fun getChannelRoleInfo(sid: String, roleId: Int, topSid: String): Result<Int> = suspendCancellableCoroutine { continuation ->
        val req = GetChannelRoleInfoReq(sid, roleId)
        val start = Date().time
        val call = IAthChannel.instance.getChannelRoleInfo(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetChannelRoleInfoFailureCallback(start, ref(reqParam), continuation.widen(), this, "getChannelRoleInfo", req, topSid),
            GetChannelRoleInfoResultCallback(start, ref(reqParam), continuation.widen(), this, "getChannelRoleInfo", req, topSid)
        )
    }

    /**
     * Both lists travel together in one request. The grouping of the resulting BaseChannelUserList
     * entries is set by the response, not by this method.
     */
    override suspend fun getChannelUserByRole(sids: List<String>, roleIds: List<Int>, topSid: String): Result<List<BaseChannelUserList>> = suspendCancellableCoroutine { continuation ->
        val req = GetChannelUserByRoleReq(sids, roleIds)
        val start = Date().time
        val call = IAthChannel.instance.getChannelUserByRole(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetChannelUserByRoleFailureCallback(start, ref(reqParam), continuation.widen(), this, "getChannelUserByRole", req, topSid),
            GetChannelUserByRoleResultCallback(start, ref(reqParam), continuation.widen(), this, "getChannelUserByRole", req, topSid)
        )
    }

    /**
     * getChildrenTree and getDirectChildren build different requests for the same sid, yet both
     * resolve to a flat List<ChannelInfo>.
     */
    override suspend fun getChildrenTree(sid: String, topSid: String): Result<List<ChannelInfo>> = suspendCancellableCoroutine { continuation ->
        val req = GetChildrenTreeReq(sid)
        val start = Date().time
        val call = IAthChannel.instance.getChildrenTree(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetChildrenTreeFailureCallback(start, ref(reqParam), continuation.widen(), this, "getChildrenTree", req, topSid),
            ChildrenTreeResponseHandler(start, ref(reqParam), continuation.widen(), this, "getChildrenTree", req, topSid)
        )
    }

    /**
     * This is the only request method here without a topSid parameter. The call is created from
     * the request alone, and neither handler receives a topSid.
     */
    override suspend fun getCurrentChannelByUids(uids: List<Long>): Result<List<UserCurrentChannelInfo>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetCurrentChannelByUidsReq(uids)
            val start = Date().time
            val call = IAthChannel.instance.getCurrentChannelByUids(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                ChannelsByUidsErrorHandler(start, ref(reqParam), continuation.widen(), this, "getCurrentChannelByUids", req),
                CurrentChannelsResponseHandler(start, ref(reqParam), continuation.widen(), this, "getCurrentChannelByUids", req)
            )
        }

    /**
     * Same shape as getChildrenTree but with GetDirectChildrenReq, so any difference in depth
     * comes from the request type, not from code here.
     */
    override suspend fun getDirectChildren(sid: String, topSid: String): Result<List<ChannelInfo>> = suspendCancellableCoroutine { continuation ->
        val req = GetDirectChildrenReq(sid)
        val start = Date().time
        val call = IAthChannel.instance.getDirectChildren(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            DirectChildrenErrorHandler(start, ref(reqParam), continuation.widen(), this, "getDirectChildren", req, topSid),
            DirectChildrenResponseHandler(start, ref(reqParam), continuation.widen(), this, "getDirectChildren", req, topSid)
        )
    }

    /**
     * page and pageSize are sent as given, and this layer does no paging of its own, so each page
     * needs its own call.
     */
    override suspend fun getFavoritedChannel(page: Int, pageSize: Int, topSid: String): Result<List<String>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetFavoritedChannelReq(page, pageSize)
            val start = Date().time
            val call = IAthChannel.instance.getFavoritedChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                FavoritedChannelErrorHandler(start, ref(reqParam), continuation.widen(), this, "getFavoritedChannel", req, topSid),
                FavoritedSidResponseHandler(start, ref(reqParam), continuation.widen(), this, "getFavoritedChannel", req, topSid)
            )
        }
    override suspend fun getGuestTextStatus(sid: String, topSid: String): Result<Boolean> =
        suspendCancellableCoroutine { continuation ->
            val req = GetGuestTextStatusReq(sid)
            val start = Date().time
            val call = IAthChannel.instance.getGuestTextStatus(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                GuestTextStatusErrorHandler(start, ref(reqParam), continuation.widen(), this, "getGuestTextStatus", req, topSid),
                GuestTextStatusResponseHandler(start, ref(reqParam), continuation.widen(), this, "getGuestTextStatus", req, topSid)
            )
        }

    /**
     * Resolved from ChannelModule.instance on every access, so log calls always use whatever
     * logger the module holds at that moment.
     */
    override val logger: IAthLog get() = ChannelModule.instance.logger

    override suspend fun getMyRoleList(sid: String, topSid: String): Result<List<Int>> = suspendCancellableCoroutine { continuation ->
        val req = GetMyRoleListReq(sid)
        val start = Date().time
        val call = IAthChannel.instance.getMyRoleList(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetMyRoleListErrorCallback(start, ref(reqParam), continuation.widen(), this, "getMyRoleList", req, topSid),
            GetMyRoleListResponseCallback(start, ref(reqParam), continuation.widen(), this, "getMyRoleList", req, topSid)
        )
    }

    /**
     * Resolves to a map keyed by uid. This method does not insist on an entry for every uid
     * requested.
     */
    override suspend fun getOnlineUserByUid(sid: String, uids: List<Long>, topSid: String): Result<Map<Long, ChannelUser>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetOnlineUserByUidReq(sid, uids)
            val start = Date().time
            val call = IAthChannel.instance.getOnlineUserByUid(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                GetOnlineUserByUidErrorCallback(start, ref(reqParam), continuation.widen(), this, "getOnlineUserByUid", req, topSid),
                GetOnlineUserByUidResponseCallback(start, ref(reqParam), continuation.widen(), this, "getOnlineUserByUid", req, topSid)
            )
        }

    /**
     * The resulting map is keyed by channel id string, with one OnlineUserCount per key present in
     * the response.
     */
    override suspend fun getOnlineUserCount(sids: List<String>, topSid: String): Result<Map<String, OnlineUserCount>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetOnlineUserCountReq(sids)
            val start = Date().time
            val call = IAthChannel.instance.getOnlineUserCount(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                GetOnlineUserCountErrorCallback(start, ref(reqParam), continuation.widen(), this, "getOnlineUserCount", req, topSid),
                GetOnlineUserCountResponseCallback(start, ref(reqParam), continuation.widen(), this, "getOnlineUserCount", req, topSid)
            )
        }

    override suspend fun getOnlineUserList(sid: String, page: Int, pageSize: Int, topSid: String): Result<List<ChannelUser>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetOnlineUserListReq(sid,page,pageSize)
            val start = Date().time
            val call = IAthChannel.instance.getOnlineUserList(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                GetOnlineUserListErrorCallback(start, ref(reqParam), continuation.widen(), this, "getOnlineUserList", req, topSid),
                GetOnlineUserListResponseCallback(start, ref(reqParam), continuation.widen(), this, "getOnlineUserList", req, topSid)
            )
        }


    override suspend fun getParentPath(sid: String, topSid: String): Result<List<ChannelInfo>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetParentPathReq(sid)
            val start = Date().time
            val call = IAthChannel.instance.getParentPath(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                GetParentPathErrorCallback(start, ref(reqParam), continuation.widen(), this, "getParentPath", req, topSid),
                GetParentPathContinuation(start, ref(reqParam), continuation.widen(), this, "getParentPath", req, topSid)
            )
        }
    /**
     * GetRoleListReq carries no fields, so only the topSid parameters differ from one call to the
     * next.
     */
    override suspend fun getRoleList(topSid: String): Result<List<RoleInfo>> = suspendCancellableCoroutine { continuation ->
        val req = GetRoleListReq()
        val start = Date().time
        val call = IAthChannel.instance.getRoleList(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetRoleListErrorContinuation(start, ref(reqParam), continuation.widen(), this, "getRoleList", req, topSid),
            GetRoleListContinuation(start, ref(reqParam), continuation.widen(), this, "getRoleList", req, topSid)
        )
    }

    override suspend fun getTextDisabledUserList(sid: String, topSid: String): Result<List<Long>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetTextDisabledUserListReq(sid)
            val start = Date().time
            val call = IAthChannel.instance.getTextDisabledUserList(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                GetTextDisabledUserListErrorContinuation(start, ref(reqParam), continuation.widen(), this, "getTextDisabledUserList", req, topSid),
                GetTextDisabledUserListContinuation(start, ref(reqParam), continuation.widen(), this, "getTextDisabledUserList", req, topSid)
            )
        }
    /**
     * topSid is used twice: once as the content of GetTopChannelUserCountReq and once to build the
     * call parameters.
     */
    override suspend fun getTopChannelUserCount(topSid: String): Result<Int> = suspendCancellableCoroutine { continuation ->
        val req = GetTopChannelUserCountReq(topSid)
        val start = Date().time
        val call = IAthChannel.instance.getTopChannelUserCount(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetTopChannelUserCountErrorContinuation(start, ref(reqParam), continuation.widen(), this, "getTopChannelUserCount", req, topSid),
            GetTopChannelUserCountContinuation(start, ref(reqParam), continuation.widen(), this, "getTopChannelUserCount", req, topSid)
        )
    }
    /**
     * tryEnterChannel uses this to learn the server's current channel for the user. The request is
     * empty, and the second handler gets the continuation directly with explicit type arguments
     * instead of through widen.
     */
    override suspend fun getUserCurrentChannel(topSid: String): Result<String> = suspendCancellableCoroutine { continuation ->
        val req = GetUserCurrentChannelReq()
        val start = Date().time
        val call = IAthChannel.instance.getUserCurrentChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetUserCurrentChannelErrorContinuation(start, ref(reqParam), continuation.widen(), this, "getUserCurrentChannel", req, topSid),
            GetUserCurrentChannelCallback<GetUserCurrentChannelResp, Result<String>>(start, ref(reqParam), continuation, this, "getUserCurrentChannel", req, topSid)
        )
    }

    /**
     * Both handlers take the continuation directly with explicit type arguments, so neither goes
     * through widen. getUserWhoHasRoleInChannel and isChannelTextDisabled follow the same form.
     */
    override suspend fun getUserPermissionList(
        sid: String,
        uid: Long,
        topSid: String
    ): Result<List<Int>> = suspendCancellableCoroutine { continuation ->
        val req = GetUserPermissionListReq(sid, uid)
        val start = Date().time
        val call = IAthChannel.instance.getUserPermissionList(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetUserPermissionListFailureCallback<GetUserPermissionListResp, Result<List<Int>>>(start, ref(reqParam), continuation, this, "getUserPermissionList", req, topSid),
            GetUserPermissionListSuccessCallback<GetUserPermissionListResp, Result<List<Int>>>(start, ref(reqParam), continuation, this, "getUserPermissionList", req, topSid)
        )
    }

    /**
     * Resolves to the list of ChannelUser for sid. It passes the raw continuation to both
     * handlers, as getUserPermissionList does.
     */
    override suspend fun getUserWhoHasRoleInChannel(sid: String, topSid: String): Result<List<ChannelUser>> = suspendCancellableCoroutine { continuation ->
        val req = GetUserWhoHasRoleInChannelReq(sid)
        val start = Date().time
        val call = IAthChannel.instance.getUserWhoHasRoleInChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            GetUserWhoHasRoleInChannelFailureCallback<GetUserWhoHasRoleInChannelResp, Result<List<ChannelUser>>>(start, ref(reqParam), continuation, this, "getUserWhoHasRoleInChannel", req, topSid),
            GetUserWhoHasRoleInChannelSuccessCallback<GetUserWhoHasRoleInChannelResp, Result<List<ChannelUser>>>(start, ref(reqParam), continuation, this, "getUserWhoHasRoleInChannel", req, topSid)
        )
    }

    override fun guestTextStatusBroadcast(onBroadcast: (GuestTextStatusBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.guestTextStatusBroadcast().subscribe(GuestTextStatusBroadcastHandler<GuestTextStatusBroadcast>(this, onBroadcast))
    override suspend fun isChannelTextDisabled(sid: String, topSid: String): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        val req = IsChannelTextDisabledReq(sid)
        val start = Date().time
        val call = IAthChannel.instance.isChannelTextDisabled(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            IsChannelTextDisabledFailureCallback<IsChannelTextDisabledResp, Result<Boolean>>(start, ref(reqParam), continuation, this, "isChannelTextDisabled", req, topSid),
            IsChannelTextDisabledSuccessCallback<IsChannelTextDisabledResp, Result<Boolean>>(start, ref(reqParam), continuation, this, "isChannelTextDisabled", req, topSid)
        )
    }

    /**
     * Mixed form: the failure handler receives the continuation with explicit type arguments,
     * while the response handler gets it through widen. The result maps each uid to a Boolean.
     */
    override suspend fun isUserBanned(sid: String, uids: List<Long>, topSid: String): Result<Map<Long, Boolean>> =
        suspendCancellableCoroutine { continuation ->
            val req = IsUserBannedReq(sid, uids)
            val start = Date().time
            val call = IAthChannel.instance.isUserBanned(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                IsUserBannedFailureCallback<IsUserBannedResp, Result<Map<Long, Boolean>>>(start, ref(reqParam), continuation, this, "isUserBanned", req, topSid),
                IsUserBannedBodyHandler(start, ref(reqParam), continuation.widen(), this, "isUserBanned", req, topSid)
            )
        }

    override suspend fun isUserTextDisabled(sid: String, uid: Long, topSid: String): Result<Boolean> =
        suspendCancellableCoroutine { continuation ->
            val req = IsUserTextDisabledReq(sid, uid)
            val start = Date().time
            val call = IAthChannel.instance.isUserTextDisabled(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
            val reqParam = call.getReqParam()
            call.enqueue(
                IsUserTextDisabledFailureHandler(start, ref(reqParam), continuation.widen(), this, "isUserTextDisabled", req, topSid),
                IsUserTextDisabledBodyHandler(start, ref(reqParam), continuation.widen(), this, "isUserTextDisabled", req, topSid)
            )
        }

    /**
     * duration and reason are forwarded unchanged. Kicking does not touch channelInfo here, even
     * when the current user is among the uids.
     */
    override suspend fun kickUser(sid: String, uids: List<Long>, duration: Int, reason: String, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = KickUserReq(sid, uids, duration, reason)
        val start = Date().time
        val call = IAthChannel.instance.kickUser(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            KickUserFailureHandler(start, ref(reqParam), continuation.widen(), this, "kickUser", req, topSid),
            KickUserBodyHandler(start, ref(reqParam), continuation.widen(), this, "kickUser", req, topSid)
        )
    }

    /**
     * A targetType of 0 replaces targetSid with an empty list. For example, targetType 0 with
     * ["a","b"] sends no targets, while targetType 1 with ["a","b"] sends both ids.
     */
    override suspend fun sendChannelBroadcast(
        targetType: Int,
        targetSid: List<String>,
        content: String,
        extend: String,
        topSid: String
    ): Result<String> = suspendCancellableCoroutine { continuation ->
        val req = SendChannelBroadcastReq(
            targetType,
            if (targetType == 0) emptyList() else targetSid,
            content,
            extend
        )
        val start = Date().time
        val call = IAthChannel.instance.sendChannelBroadcast(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            SendChannelBroadcastFailureHandler(start, ref(reqParam), continuation.widen(), this, "sendChannelBroadcast", req, topSid),
            SendChannelBroadcastBodyHandler(start, ref(reqParam), continuation.widen(), this, "sendChannelBroadcast", req, topSid)
        )
    }

    override suspend fun unbanUser(sid: String, uids: List<Long>, reason: String, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = UnbanUserReq(sid, uids, reason)
        val start = Date().time
        val call = IAthChannel.instance.unbanUser(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            UnbanUserErrorHandler(start, ref(reqParam), continuation.widen(), this, "unbanUser", req, topSid),
            UnbanUserResponseHandler(start, ref(reqParam), continuation.widen(), this, "unbanUser", req, topSid)
        )
    }

    override suspend fun unbindChannel(sid: String, uid: Long, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = UnbindChannelReq(sid, uid)
        val start = Date().time
        val call = IAthChannel.instance.unbindChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            UnbindChannelErrorHandler(start, ref(reqParam), continuation.widen(), this, "unbindChannel", req, topSid),
            UnbindChannelResponseHandler(start, ref(reqParam), continuation.widen(), this, "unbindChannel", req, topSid)
        )
    }

    /**
     * Only what params.updates returns is sent; fields it leaves out are not part of the
     * request.
     */
    override suspend fun updateChannel(sid: String, params: UpdateChannelParams, topSid: String): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = UpdateChannelReq(sid, params.updates)
        val start = Date().time
        val call = IAthChannel.instance.updateChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            UpdateChannelFailureHandler(start, ref(reqParam), continuation.widen(), this, "updateChannel", req, topSid),
            UpdateChannelResponseHandler(start, ref(reqParam), continuation.widen(), this, "updateChannel", req, topSid)
        )
    }

    /**
     * Added and removed role ids go out together in one request. An id present in both lists is
     * not filtered here.
     */
    override suspend fun updateUserRole(
        sid: String,
        uid: Long,
        addedRoleId: List<Int>,
        removedRoleId: List<Int>,
        topSid: String
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val req = UpdateUserRoleReq(sid, uid, addedRoleId, removedRoleId)
        val start = Date().time
        val call = IAthChannel.instance.updateUserRole(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            UpdateUserRoleFailureHandler(start, ref(reqParam), continuation.widen(), this, "updateUserRole", req, topSid),
            UpdateUserRoleResponseHandler(start, ref(reqParam), continuation.widen(), this, "updateUserRole", req, topSid)
        )
    }

    override fun userBannedUnicast(onBroadcast: (UserBannedUnicast) -> Unit): ISubscription =
        IAthChannel.instance.userBannedUnicast().subscribe(UserBannedUnicastHandler<UserBannedUnicast>(this, onBroadcast))

    /**
     * The broadcast and unicast forms register on separate IAthChannel streams, so a caller that
     * wants both must subscribe to each one.
     */
    override fun userKickedBroadcast(onBroadcast: (UserKickedBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.userKickedBroadcast().subscribe(UserKickedBroadcastHandler<UserKickedBroadcast>(this, onBroadcast))

    override fun userKickedUnicast(onBroadcast: (UserKickedUnicast) -> Unit): ISubscription =
        IAthChannel.instance.userKickedUnicast().subscribe(UserKickedUnicastHandler<UserKickedUnicast>(this, onBroadcast))

    override fun userRoleChangeBroadcast(onBroadcast: (UserRoleChangeBroadcast) -> Unit): ISubscription =
        IAthChannel.instance.userRoleChangeBroadcast().subscribe(UserRoleChangeBroadcastHandler<UserRoleChangeBroadcast>(this, onBroadcast))

    override fun userRoleChangeUnicast(onBroadcast: (UserRoleChangeUnicast) -> Unit): ISubscription =
        IAthChannel.instance.userRoleChangeUnicast().subscribe(UserRoleChangeUnicastHandler<UserRoleChangeUnicast>(this, onBroadcast))

    /**
     * Exposes the companion TAG through the interface; it is the same string this class passes to
     * its own log calls.
     */
    override val tag: String get() = TAG

    /**
     * Returns the Result that enterChannel inspects. Both handlers receive this object twice,
     * matching exitAndEnterChannel.
     */
    internal suspend fun enterChannelInternal(
            sid: String,
            forceExitLastChannel: Boolean,
            password: String,
            token: String,
            extend: String,
            topSid: String?
    ): Result<ChannelInfo> = suspendCancellableCoroutine { continuation ->
        val req = EnterChannelReq(sid, password, token, forceExitLastChannel, extend)
        // Written before enqueue, so every attempt replaces the previous record even if it then
        // fails. tryEnterChannel reads forceExitLastChannel, password, token and extend back from
        // this record.
        enterChannelReq = req
        val start = Date().time
        val call = IAthChannel.instance.enterChannel(req, TopSidParams.buildTopSidParams(topSid).orEmpty())
        val reqParam = call.getReqParam()
        call.enqueue(
            EnterChannelFailure(start, ref(reqParam), continuation.widen(), this, "enterChannel", req, topSid.orEmpty(), this),
            EnterChannelSuccess(start, ref(reqParam), continuation.widen(), this, "enterChannel", req, topSid.orEmpty(), this)
        )
    }

    /**
     * Re-enters the locally recorded channel after reconnection, unless the server reports the user in another channel.
     */
    internal suspend fun tryEnterChannel() {
        // With a null channelInfo or an empty sid the method returns at once: nothing is
        // re-entered, posted or reported.
        val localSid = channelInfo.value?.sid
        logger.i(TAG, "tryEnterChannel localSid=$localSid")
        if (localSid.isNullOrEmpty()) return
        // The local channel's tid serves as topSid, falling back to an empty string. orNull
        // reduces the Result to a value, and a null value takes the same branch as an empty
        // current channel.
        val curResult = getUserCurrentChannel(channelInfo.value?.tid.orEmpty())
        val curSid = curResult.orNull
        logger.i(TAG, "tryEnterChannel curSid=$curSid, localSid=$localSid")
        // Three outcomes, for example with localSid "100": the server reports null or empty, so
        // "100" is re-entered; it reports "100", so "100" is re-entered too; it reports "200", so
        // local state is dropped and IN_OTHER_CHANNEL is posted.
        if (curSid.isNullOrEmpty()) {
            logger.i(TAG, "tryEnterChannel dont localSid=$localSid")
            // Without a recorded request there is no password or token to reuse. The method
            // returns silently, with no notification and no report.
            val req = enterChannelReq ?: return
            val start = Date().time
            // Goes through the public enterChannel, so a failure also stops the heartbeat and
            // clears channelInfo before REENTER_FAIL is posted. The sid comes from channelInfo,
            // not from the recorded request.
            val result = enterChannel(localSid, req.forceExitLastChannel, req.password, req.token, req.extend, channelInfo.value?.tid)
            if (result is Result.Failure) {
                channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.REENTER_FAIL)
            } else {
                channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.REENTER_SUCCESS)
            }
            // The duration is wall-clock milliseconds for the whole re-entry, reported under
            // "reconnect" with the Result. For example, a start of 5000 and an end of 5320 reports
            // 320.
            ApiReporter.instance.reportResult("reconnect", Date().time - start, result)
        } else if (curSid == localSid) {
            logger.i(TAG, "tryEnterChannel reenter localSid=$localSid")
            val req = enterChannelReq ?: return
            val start = Date().time
            // Same re-entry steps as the empty-server branch. Here curSid equals localSid, so
            // either value yields the same request.
            val result = enterChannel(curSid, req.forceExitLastChannel, req.password, req.token, req.extend, channelInfo.value?.tid)
            if (result is Result.Failure) {
                channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.REENTER_FAIL)
            } else {
                channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.REENTER_SUCCESS)
            }
            ApiReporter.instance.reportResult("reconnect", Date().time - start, result)
        } else {
            logger.i(TAG, "tryEnterChannel in other channellocalSid=$localSid")
            // The server places the user in a different channel, so the local state is discarded
            // before observers are told.
            stopHeartbeat()
            channelInfo.postValue(null)
            channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.IN_OTHER_CHANNEL)
            // No enter call is made on this path, so a fixed code of 1 with a duration of 0L is
            // reported under "reconnect" instead of a timed Result.
            ApiReporter.instance.reportCode("reconnect", 0L, 1)
        }
    }

    /**
     * Returns false and changes nothing while a loop is active. Otherwise it launches a new loop
     * and returns true; a finished or cancelled job counts as inactive and gets replaced. The loop
     * runs on Dispatchers.Default in GlobalScope until cancelled.
     */
    fun startHeartbeat(sid: String): Boolean {
        logger.i(TAG, "startHeartbeat, sid: $sid")
        if (heartbeatJob?.isActive == true) {
            logger.e(TAG, "Heartbeat has already started.")
            return false
        }

        heartbeatJob = GlobalScope.launch(Dispatchers.Default) {
            // Each heartbeat response tells how long to wait before the next one
            while (true) {
                // Foreground state and ChannelModule.extra are read anew on every beat, so a
                // change shows up in the next heartbeat without restarting the loop.
                val inBackground = !ChannelModule.instance.isForeground()
                val extend = ChannelModule.instance.extra
                // The suspension lasts until a handler resumes it with the wait, and delay reads
                // that value as milliseconds. For example, 30000 sends the next beat 30 s after
                // this response, while zero or a negative value makes delay return at once.
                val interval = sendHeartbeat(sid,inBackground,extend)
                // delay is a cancellation point, as is the suspended sendHeartbeat, so cancelling
                // the job ends the loop at whichever of the two it is waiting in.
                delay(interval)
            }
        }
        return true
    }

    /**
     * When no loop exists this only logs and clears the field. It always leaves heartbeatJob null
     * so the next startHeartbeat launches a fresh loop. Cancellation is cooperative, taking effect
     * at the loop's next suspension point.
     */
    fun stopHeartbeat() {
        logger.i(TAG, "stopHeartbeat, active: ${heartbeatJob?.isActive}")
        heartbeatJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        heartbeatJob = null
    }

    /**
     * Uses IAthChannelHeartbeat rather than IAthChannel and records no start time or request
     * parameter. The handlers get sid, inBackground and extend and resume with the Long wait that
     * startHeartbeat passes to delay.
     */
    internal suspend fun sendHeartbeat(sid: String, inBackground: Boolean, extend: String): Long = suspendCancellableCoroutine { continuation ->
        logger.d(TAG) { "sendHeartbeat, sid: $sid, inBackground: $inBackground, extend: $extend" }
        val req = ChannelHeartbeatReq(sid,inBackground,extend)
        IAthChannelHeartbeat.instance.channelHeartbeat(req).enqueue(
            SendHeartbeatFailureHandler(continuation, this, sid, inBackground, extend),
            SendHeartbeatBodyHandler(continuation, this, sid, inBackground, extend)
        )
    }

    /**
     * TAG prefixes every log line from this class and is also returned by the tag property.
     */
    companion object {
        private const val TAG = "AthChannelBizImpl"
    }
}

/**
 * The callbacks declare the continuation under their own type argument; each resumes it with the
 * Result that the calling method returns, so only the static type changes here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> CancellableContinuation<*>.widen(): CancellableContinuation<T> = this as CancellableContinuation<T>

/**
 * Holds the request read before enqueue, in the reference form the callbacks take; a call that
 * has no request message leaves it null, which the callbacks check before logging.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ref(value: T?): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = value as T }
