/*
 * Turns invite, reply, heartbeat and update messages for the invite-and-connect flow into
 * LocalStateType values and stores them per connectId in SytaToCore.connectInfoCache. Every
 * process or handle function here passes its result to updateCache. updateCache patches or creates
 * the cached entry, decides whether it becomes SytaToCore.currentConnectInfo, and posts it to
 * pendingConnectInfo. The network wrappers (startSytaTo, replyInvite, closeSytaTo) turn
 * CoreManager.getSytaToCore() calls into Rx Maybe values via toMaybe on a new MainScope, and
 * substitute Result.Failure with code -123 when the core returns null. The other helpers map error
 * codes and throwables to Chinese text, classify cached states and format durations.
 */
@file:JvmName("SytaToExtKt")

package app.sytato

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.channel.fieldmap.toMaybe
import app.core.CoreManager
import app.sytato.state.SytaToState2
import app.sytato.state.SytaToStateHeartbeat
import app.sytato.state.SytaToStateInterconnectUpdate
import app.sytato.state.SytaToStateInviteResult
import com.yy.lpfm2.clientproto.BaseResp
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResultUnicast
import com.yy.lpfm2.clientproto.InviteLiveInterconnectUnicast
import com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatResp
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateUnicast
import com.yy.lpfm2.clientproto.RefuseType
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp
import com.yy.lpfm2.common.LiveInterconnectEndType
import com.yy.lpfm2.common.LiveInterconnectExpCode
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.sydedex.newcode.utils.SydeDexException
import com.garvato.business.sytato.ICallBack
import com.garvato.business.sytato.LocalStateType
import com.garvato.business.sytato.NotifyMsg
import io.reactivex.Maybe
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import java.util.Locale

/**
 * Maps invite or cancel result codes to Chinese messages; any code not listed falls back to the
 * generic invite-failed text.
 */
fun getInviteErrorMessage(code: Int): String = when (code) {
    LiveInterconnectExpCode.INVITE_RET_INVITEE_IS_INVITED.value -> "被邀请人在被邀请中"
    LiveInterconnectExpCode.INVITE_RET_INVITEE_IS_CONNECTING.value -> "被邀请人在连麦中"
    LiveInterconnectExpCode.INVITE_RET_INVITER_IS_INVITED.value -> "邀请人被邀请中"
    LiveInterconnectExpCode.INVITE_RET_INVITER_IS_CONNECTING.value -> "邀请人在连麦中"
    LiveInterconnectExpCode.INVITE_RET_CANCEL_FAIL_FOR_CONNECT_ESTABLISH.value -> "已经建立连麦，无法取消"
    LiveInterconnectExpCode.INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE.value -> "不存在的邀请，取消失败"
    LiveInterconnectExpCode.INVITE_RET_INVITEE_NO_LIVING.value -> "被邀请人不在开播"
    LiveInterconnectExpCode.INVITE_RET_INVITER_NO_LIVING.value -> "邀请人不在开播"
    LiveInterconnectExpCode.INVITE_RET_DUPLICATE.value -> "重复操作"
    LiveInterconnectExpCode.INVITE_RET_MULTI_INVITE_LIMIT.value -> "邀请多人限制"
    LiveInterconnectExpCode.INVITE_RET_DUPLCATE_FOR_CONNECT_ESTABLISH.value -> "连麦已经建立"
    else -> "邀请失败"
}
/**
 * A null or unlisted end type yields STATE_CLOSE, as the manual end types do, so only heartbeat
 * timeout and punish end produce distinct states.
 */
fun toStateFromEndType(endType: LiveInterconnectEndType?): LocalStateType = when (endType) {
    LiveInterconnectEndType.LIET_HEARTBEAT_TIMEOUT ->
        LocalStateType.STATE_INVITE_HEART_TIMEOUT
    LiveInterconnectEndType.LIET_PUNISH_END ->
        LocalStateType.STATE_LINK_PUNISH_END
    LiveInterconnectEndType.LIET_MANUAL,
    LiveInterconnectEndType.LIET_PARENT_END,
    LiveInterconnectEndType.LIET_MANUAL_BY_PEER ->
        LocalStateType.STATE_CLOSE
    else ->
        LocalStateType.STATE_CLOSE
}
/**
 * A null or unlisted refuse type becomes STATE_LINK_OTHER_FAIL rather than a reject state.
 */
fun toStateFromRefuse(refuseType: RefuseType?): LocalStateType = when (refuseType) {
    RefuseType.RT_MANUAL_REFUSE ->
        LocalStateType.STATE_INVITE_REJECT
    RefuseType.RT_AUTH_SYSTEM_REFUSE ->
        LocalStateType.STATE_LINK_SYSTEM_REFUSE
    RefuseType.RT_TIMEOUT_REFUSE ->
        LocalStateType.STATE_INVITE_TIMEOUT
    else ->
        LocalStateType.STATE_LINK_OTHER_FAIL
}
fun inviteBuddy(uid: Long, inviterSid: String): Maybe<InviteLiveInterconnectResp> = startSytaTo(uid, true, inviterSid)
fun isSelfUser(uid: Long?): Boolean = CoreManager.getAuthCore().getUserId() == uid
/**
 * A null receiver or any non-SydeDexException gives the generic failure text. With errorCode 100,
 * extras of type BaseResp, a non-zero bzCode and a non-null bzMessage, bzMessage is returned. For
 * example, bzCode 5 returns bzMessage, while bzCode 0 falls back to errorMessage, or to
 * getInviteErrorMessage(errorCode) when that is empty.
 */
fun Throwable?.getBizErrorTextWithExtras(): String? = when (this) {
    is SydeDexException -> {
        val resp = extras as? BaseResp
        val bzCode = resp?.bzCode ?: 0
        val bzMessage = resp?.bzMessage
        if (errorCode != 100 || bzCode == 0 || bzMessage == null) {
            if (TextUtils.isEmpty(errorMessage)) getInviteErrorMessage(errorCode) else errorMessage
        } else {
            bzMessage
        }
    }
    else -> "操作失败"
}
/**
 * Because a null core response is replaced with Result.Failure(-123, ...), toMaybe always receives
 * a Result.
 */
fun closeSytaTo(connectId: String): Maybe<CloseLiveInterconnectResp> = toMaybe({
    CoreManager.getSytaToCore().closeSytaTo(connectId) ?: Result.Failure<CloseLiveInterconnectResp>(-123, "resp is null")
}, MainScope())
/**
 * A null receiver returns at once. Otherwise the string is parsed on a new main scope as
 * NotifyMsg, and only a parsed object produces output. Its title and content fall back to empty
 * text and its button to the default confirm label. The alert is sent through testPush as an
 * OpenViewBC.
 */
fun String?.pushPunishNotice() {
    if (this == null) return
    MainScope().launch {
        JsonParser.parseJsonObject(this@pushPunishNotice, NotifyMsg::class.java)?.let {
            val alert = YypView.Alert.newBuilder()
                .setTitle(it.title ?: "")
                .setContent(it.content ?: "")
                .setOk(YypView.ViewButton.newBuilder().setText(it.okbutton ?: "确认").build())
                .build()
            CoreManager.getCore(IPbServiceCore::class.java).testPush(
                YypView.OpenViewBC::class.java, YypView.OpenViewBC.newBuilder()
                    .setViewScene(1)
                    .setViewType(2)
                    .setData(alert.toByteString())
                    .build()
            )
        }
    }
}
/**
 * Only STATE_LINK_MIC counts as active, and a null model is never active.
 */
fun isSytaToActive(data: SytaToModel?): Boolean = data?.state == LocalStateType.STATE_LINK_MIC
/**
 * Non-positive input gives an empty string, and hours and minutes appear only once reached. For
 * example, 45 gives 00:45, 125 gives 02:05 and 3725 gives 01:02:05. Hours are not capped, so
 * 360000 gives 100:00:00.
 */
fun formatDuration(secs: Long): String = when{
    secs <=0L -> ""
    secs < 60L -> String.format(Locale.getDefault(),"00:%02d",secs%60)
    secs < 3600 -> String.format(Locale.getDefault(),"%02d:%02d",secs / 60,secs%60)
    else -> String.format(Locale.getDefault(),"%02d:%02d:%02d",secs / 3600,secs % 3600 /60,secs%60)
}
/**
 * Only the sent and received invite states are pending; null models are not.
 */
fun isInvitePending(data: SytaToModel?): Boolean = when(data?.state){
    LocalStateType.STATE_INVITE_SENT,LocalStateType.STATE_INVITE_RECEIVE -> true
    else -> false
}
/**
 * Null responses are ignored, and so are connections whose cached entry is still pending, so a
 * heartbeat cannot overwrite an unanswered invite. Otherwise connectStatus 1 sets STATE_LINK_MIC,
 * any other status closes the entry, and the response is stored as its data.
 */
fun processHeartbeat(heartbeatResp: LiveInterconnectHeartbeatResp?, connectId: String) {
    heartbeatResp ?: return
    if (isInvitePending(SytaToCore.connectInfoCache[connectId])) {
        return
    }
    val newState = when {
        heartbeatResp.connectStatus == 1 -> LocalStateType.STATE_LINK_MIC
        else -> LocalStateType.STATE_CLOSE
    }
    val data = SytaToStateHeartbeat(heartbeatResp)
    updateCache(connectId, newState, data)
}
/**
 * Wraps the core reply call like closeSytaTo, putting Failure(-123) in place of a null response.
 */
fun replyInvite(isAccept: Boolean,inviterUid: Long,connectId: String):Maybe<ReplyInviteLiveInterconnectResp> = toMaybe({
    CoreManager.getSytaToCore().replyInvite(isAccept, inviterUid, connectId) ?: Result.Failure<ReplyInviteLiveInterconnectResp>(-123,"resp is null")
}, MainScope())
// 检查连麦是否占线
fun isSytaToBusy(data: SytaToModel?): Boolean = isInvitePending(data) || isSytaToActive(data)
// 是否不处于邀请或连麦中的状态
fun isIdleState(type: LocalStateType?): Boolean = !listOf(
    LocalStateType.STATE_INVITE_SENT,
    LocalStateType.STATE_INVITE_RECEIVE,
    LocalStateType.STATE_LINK_MIC
).contains(type)
/**
 * Maps reply-side result codes to text for getBizErrorText, with a generic accept-failed fallback.
 */
fun getReplyErrorMessage(code: Int): String = when(code){
    LiveInterconnectExpCode.REPLY_RET_HAVE_CANCEL.value -> "邀请已经被取消"
    LiveInterconnectExpCode.REPLY_RET_INVITER_IS_CONNECTING.value -> "邀请人在连麦中"
    LiveInterconnectExpCode.REPLY_RET_INVITEE_IS_CONNECTING.value -> "被邀请人在连麦中"
    LiveInterconnectExpCode.REPLY_RET_INVITE_NOT_EXIST.value -> "不存在的邀请"
    LiveInterconnectExpCode.REPLY_RET_DUPLICATE_REPLY.value -> "重复回复"
    LiveInterconnectExpCode.REPLY_RET_CONNECT_HAVE_ESTABLISH.value -> "连麦已经建立"
    LiveInterconnectExpCode.REPLY_RET_CONNECT_FULL.value -> "连麦已满"
    else -> "接受连麦失败"
}
// 处理连麦邀请单播消息
fun InviteLiveInterconnectUnicast.processingData() {
    // An incoming invite marks the entry STATE_INVITE_RECEIVE, a cancel unicast marks it
    // STATE_LINK_SYSTEM_CANCEL, and in both cases data is cleared.
    val stateType = when {
        isCancelInvite -> LocalStateType.STATE_LINK_SYSTEM_CANCEL
        else -> LocalStateType.STATE_INVITE_RECEIVE
    }
    // For the receive state, the inviter uid passed as buddyId lets updateCache record the inviter
    // as invitedUid and the current user as beInvitedUid.
    updateCache(
        connectId = connectId,
        stateType = stateType,
        data = null,
        roomSid = inviterSid,
        buddyId = inviterUserInfo?.uid
    )
}
/**
 * Returns an empty string when the id is null, not cached, or has no sid.
 */
fun getCachedMessage(connectId: String?) = SytaToCore.connectInfoCache[connectId]?.roomSid ?: ""
// 处理连麦更新单播消息
fun handleUpdateUnicast(unicast: LiveInterconnectUpdateUnicast?) {
    if(unicast == null) return
    val cUid = CoreManager.getAuthCore().getUserId()
    // Only the info whose uid is the logged-in user drives an update; infos for other participants
    // are skipped.
    unicast.updateInfos?.forEach{ info ->
        if(info.uid == cUid){
            val state = when {
                info.connectStatus == 1 -> LocalStateType.STATE_LINK_MIC
                else -> toStateFromEndType(info.endType)
            }
            val uids = unicast.updateInfos.map { it.uid }
            var relationUid = 0L
            // The peer uid is looked up only when the connection is uncached or has no buddy,
            // taking the first non-self uid or 0. When a buddy is already cached, relationUid
            // stays 0, and updateCache ignores it because it stores only positive buddy ids.
            if (!SytaToCore.connectInfoCache.containsKey(unicast.connectId) ||
                SytaToCore.connectInfoCache[unicast.connectId]?.buddyId == null) {
                relationUid = uids.filter { !isSelfUser(it) }.firstOrNull() ?: 0L
                // For a cached entry without a buddy, the operator becomes beInvitedUid and the
                // current user becomes invitedUid; for an uncached id this does nothing.
                SytaToCore.connectInfoCache[unicast.connectId]?.let{
                    it.beInvitedUid = unicast.operateUid
                    it.invitedUid = CoreManager.getAuthCore().getUserId()
                }
            }
            // The state here is never an invite state, so updateCache computes 0 for both invite
            // uids and leaves the values set above untouched.
            updateCache(unicast.connectId,state, data = SytaToStateInterconnectUpdate(unicast),roomSid = info.sid,buddyId = relationUid, operationUid = unicast.operateUid)
        }
    }
}
// 扩展函数
fun FragmentActivity.observableLastGiftScreenRecordHistory(iCallBack: ICallBack){
    lifecycleScope.launch {
        // Collection is suspended while the activity is below STARTED and ends with the lifecycle
        // scope; each record is logged and then passed to iCallBack.onSuc.
        whenStarted {
            CoreManager.getSytaToCore().usedMessageFlow.collect{ record ->
                MLog.info("SytaToCore","usedMessageFlow msg:$record")
                iCallBack.onSuc(record)
            }
        }
    }
}
// 更新连麦数据缓存
fun updateCache(
    connectId: String,
    stateType: LocalStateType,
    data: SytaToState2?,
    roomSid: String? = null,
    buddyId: Long? = null,
    waitSeconds: Int? = null,
    operationUid: Long? = null
) {
    // Exceptions are caught by runCatching and show only in the final log. The return when not
    // logged in exits updateCache itself, so it skips both the cache change and that log.
    val result = runCatching{
        val isLogined = CoreManager.getAuthCore().isLogined
        if(!isLogined) return
        // For a received invite, the current user is the invitee and buddyId the inviter; for a
        // sent invite it is the reverse. Other states compute 0, so existing uids are kept.
        val beInvitedUid = when (stateType) {
            LocalStateType.STATE_INVITE_RECEIVE -> CoreManager.getAuthCore().getUserId()
            LocalStateType.STATE_INVITE_SENT -> buddyId ?: 0L
            else -> 0L
        }
        val invitedUid = when (stateType) {
            LocalStateType.STATE_INVITE_RECEIVE -> buddyId ?: 0L
            LocalStateType.STATE_INVITE_SENT -> CoreManager.getAuthCore().getUserId()
            else -> 0L
        }
        // An existing entry is patched in place. State and data are always overwritten, and data
        // may become null. Sid, buddy, uids, wait time and operator change only for non-empty or
        // positive values. A missing entry is created with the values as given, nulls and zeros
        // included.
        SytaToCore.connectInfoCache[connectId]?.apply {
            this.state = stateType
            this.data = data
            if (!TextUtils.isEmpty(roomSid)) {
                this.roomSid = roomSid
            }
            buddyId?.takeIf { it > 0 }?.let{
                this.buddyId = buddyId
            }
            beInvitedUid.takeIf { it > 0 }?.let {
                this.beInvitedUid = it
            }
            invitedUid.takeIf { it > 0 }?.let {
                this.invitedUid = it
            }
            waitSeconds?.takeIf {
                it>0
            }?.let{
                this.waitSeconds = it
            }
            operationUid?.takeIf { it>0 }?.let{
                this.operationUid = it
            }
        } ?: run {
            SytaToCore.connectInfoCache[connectId] =
                SytaToModel(
                    connectId,
                    stateType,
                    data,
                    roomSid,
                    buddyId,
                    beInvitedUid,
                    invitedUid,
                    waitSeconds,
                    operationUid
                )
        }
        val newVal = SytaToCore.connectInfoCache[connectId]
        // The entry becomes current when the current one is neither pending nor active and the new
        // one is, when it is the current connection, or when it is a cancel for the current buddy.
        // For example, closing a connection that is not current leaves currentConnectInfo
        // unchanged.
        when {
            !isSytaToBusy(SytaToCore.currentConnectInfo.value) && (isInvitePending(newVal) || isSytaToActive(newVal))->{
                SytaToCore.currentConnectInfo.postValue(newVal)
            }
            SytaToCore.currentConnectInfo.value?.connectId == connectId ->{
                SytaToCore.currentConnectInfo.postValue(newVal)
            }
            stateType == LocalStateType.STATE_LINK_SYSTEM_CANCEL && SytaToCore.currentConnectInfo.value?.buddyId == buddyId ->{
                SytaToCore.currentConnectInfo.postValue(newVal)
            }
        }
        // pendingConnectInfo receives every update, whichever branch above ran.
        SytaToCore.pendingConnectInfo.postValue(newVal)
        MLog.info("SytaToCore","updateCache model:${newVal}")
    }
    MLog.info("SytaToCore","updateCache result:${result.isSuccess}")
}
/**
 * A null response leaves the cache untouched. Otherwise accepting sets STATE_LINK_MIC and refusing
 * sets STATE_INVITE_REJECT, clearing data in both cases.
 */
fun processReplyInvite(resp: ReplyInviteLiveInterconnectResp?, isAccept: Boolean,connectId: String) {
    resp ?: return
    val stateType = if(isAccept) LocalStateType.STATE_LINK_MIC else LocalStateType.STATE_INVITE_REJECT
    updateCache(connectId,stateType,null)
}
/**
 * Unlike getBizErrorTextWithExtras, this ignores extras and maps an empty message through the
 * reply-side table.
 */
fun Throwable?.getBizErrorText(): String? = when (this) {
    is SydeDexException -> if (TextUtils.isEmpty(errorMessage)) getReplyErrorMessage(errorCode) else errorMessage
    else -> "操作失败"
}
/**
 * The isCancelInvite flag sent to the core selects between sending and cancelling an invite, with
 * the same null-to-Failure wrapping as closeSytaTo.
 */
fun startSytaTo(buddyId: Long, isCancelInvite: Boolean, inviterSid: String): Maybe<InviteLiveInterconnectResp> =
    toMaybe({
        CoreManager.getSytaToCore().startSytaTo(buddyId, isCancelInvite, inviterSid)
            ?: Result.Failure<InviteLiveInterconnectResp>(-123, "resp is null")
    }, MainScope())
// 处理邀请响应
fun InviteLiveInterconnectResp.processingData(
    buddyId: Long,
    isCancelInvite: Boolean
) {
    // A cancel marks the entry STATE_LINK_SYSTEM_CANCEL; otherwise it becomes STATE_INVITE_SENT,
    // and the inviter sid, buddy and server wait time are stored. updateCache then records the
    // current user as invitedUid and the buddy as beInvitedUid.
    val type = when {
        isCancelInvite -> LocalStateType.STATE_LINK_SYSTEM_CANCEL
        else -> LocalStateType.STATE_INVITE_SENT
    }
    updateCache(connectId,type,null,roomSid = inviterSid, buddyId = buddyId, waitSeconds = waitSeconds)
}
// 处理邀请结果广播
fun processInviteResult(result: InviteLiveInterconnectResultUnicast?) {
    // Null results are ignored. Acceptance sets STATE_LINK_MIC, a refusal is mapped by
    // toStateFromRefuse, and the invitee's sid and uid become the room and buddy.
    result ?: return
    val stateType = when {
        result.isAccept -> LocalStateType.STATE_LINK_MIC
        else -> toStateFromRefuse(result.refuseType)
    }
    updateCache(result.connectId,stateType, data = SytaToStateInviteResult(result),roomSid = result.inviteeSid, buddyId = result.inviteeUserInfo?.uid)
}
