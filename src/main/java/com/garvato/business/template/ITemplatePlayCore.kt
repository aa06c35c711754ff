package com.garvato.business.template

import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplatePlay
import e.b.b_2
import e.b.c_2

interface ITemplatePlayCore {

    fun optMic(
        sid: Long, ssid: Long, index: Int,
        opt: YypTemplateMic.OptMicType
    ): c_2<YypTemplateMic.YypOptMicResp>
    fun kickFromChannel(
        tid: Long, ssid: Long,
        type: Int
    ): c_2<YypTemplatePlay.YypKickFromChannelResp>
    /**
     * playType may be null, so implementations must accept that.
     */
    fun switchTemplate(
        sid: Long,
        playType: YypTemplatePlay.PlayType?,
        force: Boolean
    ): c_2<YypTemplatePlay.YypSwitchPlayResp>
    /**
     * Only tid is required, and hd, ac and ext may be null.
     */
    fun startHotLine(
        tid: Long,
        hd: String?,
        ac: String?,
        ext: String?
    ): c_2<YypTemplatePlay.YypStartHotLineResp>
    /**
     * banType is a Boolean here rather than an enum type.
     */
    fun channelBanned(sid: Long, banType: Boolean): c_2<YypTemplatePlay.YypChannelBannedResp>

    fun reqChannelBannedText(tid: Long): c_2<YypTemplatePlay.YypChannelBannedStatusResp>

    fun observableBannedTextBc(): b_2<YypTemplatePlay.YypChannelBannedStatusBC>

    fun observableOptMicBc(): b_2<YypTemplateMic.YypOptMicBC>

    fun observableMicListChangeBc(): b_2<MutableList<YypTemplateMic.Mic>>

    fun canSpeak(): Boolean

    fun startSendChannelUserHeartInterval()

    fun stopSendChannelUserHeartInterval()

    fun getChannelMicList(tid: Long): c_2<MutableList<YypTemplateMic.Mic>>

    fun updateHeartAmuseMicList()

    /**
     * This yields a Boolean rather than a response message.
     */
    fun openMicSwitch(isOn: Boolean): c_2<Boolean>
    fun isDisplayOldMicModel(): c_2<Boolean>
}
