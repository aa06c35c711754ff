/*
 * Declares the link-mic core. It has getters for the current room sid, buddy and connection. Its
 * suspend calls send, answer and close interconnect invites and return results wrapped in Result.
 * It also has mic, volume and stream controls.
 */
package com.garvato.business.sytato

import app.sytato.SytaToModel
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp
import com.yy.lpfm2.clientproto.InviteInfo
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp
import com.garvato.common.core.IBaseCore
import tv.athena.live.base.Result

interface ISytaToCore : IBaseCore {

    fun getCurRoomSid(): String

    fun getCurConnectBuddyId(): Long

    fun getCurConnectId(): String

    fun getCurConnectInfo(): SytaToModel?

    fun getConnectInfo(connectId: String): SytaToModel?

    fun getCurSytaToTalkingUid(): MutableList<Long>

    fun isInSytaToTalking(uid: Long): Boolean

    /**
     * Suspends until the invite call finishes and returns InviteLiveInterconnectResp wrapped in
     * Result.
     */
    suspend fun startSytaTo(
        buddyId: Long,
        isCancelInvite: Boolean, inviterSid: String
    ): Result<InviteLiveInterconnectResp>

    /**
     * The result may be null as well as a list, so callers handle both cases.
     */
    @Throws
    suspend fun getBeingInvitedRecord(): List<InviteInfo>?

    fun checkBeingInvitedRecordAfterLogin()

    suspend fun replyInvite(
        isAccept: Boolean, inviterUid: Long,
        connectId: String
    ): Result<ReplyInviteLiveInterconnectResp>

    suspend fun closeSytaTo(connectId: String): Result<CloseLiveInterconnectResp>

    val isMicLinking: Boolean

    /**
     * An overload of the isMicLinking property that also accepts a null connectId.
     */
    fun isMicLinking(connectId: String?): Boolean

    fun isMicLinkingWhetherOldOrNew(): Boolean

    fun isMicLinkConduct(): Boolean

    fun isMicConnecting(connectId: String?): Boolean

    /**
     * Pairs with the overload below, in the same way as isMicLinking.
     */
    val isMicConnected: Boolean

    fun isMicConnected(connectId: String?): Boolean

    fun init()

    fun deInit()

    fun isCurMicOpen(): Boolean

    fun setCurMic(open: Boolean)

    fun setMicVolume()

    fun recoverMicVolume()

    fun halfVolume()

    fun recoverHalfVolume()

    fun stopSytaToStream()

    /**
     * Ends the current call: hangs up the mic room, then closes the link-mic connection.
     */
    fun closeAlreadyCallRoom()

}
