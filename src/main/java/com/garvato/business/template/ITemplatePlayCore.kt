/*
 * Declares channel play operations in RxJava form. One-shot requests return Maybe, and server
 * broadcasts are exposed as Flowable streams. A few synchronous checks and heartbeat start/stop
 * calls return directly.
 */
package com.garvato.business.template

import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.Flowable
import io.reactivex.Maybe

interface ITemplatePlayCore {

    /**
     * A Maybe can complete without emitting, so subscribers should handle the empty case as well
     * as success and error.
     */
    fun optMic(
        sid: Long, ssid: Long, index: Int,
        opt: YypTemplateMic.OptMicType
    ): Maybe<YypTemplateMic.YypOptMicResp>
    fun kickFromChannel(
        tid: Long, ssid: Long,
        type: Int
    ): Maybe<YypTemplatePlay.YypKickFromChannelResp>
    /**
     * playType is nullable here, while force is a plain flag passed along with the request.
     */
    fun switchTemplate(
        sid: Long,
        playType: YypTemplatePlay.PlayType?,
        force: Boolean
    ): Maybe<YypTemplatePlay.YypSwitchPlayResp>
    fun startHotLine(
        tid: Long,
        hd: String?,
        ac: String?,
        ext: String?
    ): Maybe<YypTemplatePlay.YypStartHotLineResp>
    fun channelBanned(sid: Long, banType: Boolean): Maybe<YypTemplatePlay.YypChannelBannedResp>

    fun reqChannelBannedText(tid: Long): Maybe<YypTemplatePlay.YypChannelBannedStatusResp>

    /**
     * Flowable streams can emit many times, so subscribers should dispose their subscriptions when
     * they no longer need the broadcasts.
     */
    fun observableBannedTextBc(): Flowable<YypTemplatePlay.YypChannelBannedStatusBC>

    fun observableOptMicBc(): Flowable<YypTemplateMic.YypOptMicBC>

    fun observableMicListChangeBc(): Flowable<MutableList<YypTemplateMic.Mic>>

    fun canSpeak(): Boolean

    fun startSendChannelUserHeartInterval()

    fun stopSendChannelUserHeartInterval()

    fun getChannelMicList(tid: Long): Maybe<MutableList<YypTemplateMic.Mic>>

    fun updateHeartAmuseMicList()

    /**
     * Emits a bare Boolean rather than a response object.
     */
    fun openMicSwitch(isOn: Boolean): Maybe<Boolean>
    fun isDisplayOldMicModel(): Maybe<Boolean>
}
