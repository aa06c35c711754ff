package com.garvato.business.diversion

import com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser
import com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp
import com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp
import com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC
import com.garvato.common.core.IBaseCore
import e.b.b_2
import e.b.c_2

/**
 * Diversion requests return c_2 results, while the two observable methods return b_2 streams whose
 * items may be null.
 */
interface IDiversion : IBaseCore {

    fun refuseRecommendUser(anchorUid: Long): c_2<Boolean>

    fun getDiversionList(interUid: Long, pageSize: Int): c_2<List<NewDiversionRecommendUser>>

    fun getRollTicket(interUid: Long): c_2<YypRollTicketResp>

    fun getChannelRedPacket(): c_2<YypChannelRedPacketResp>

    fun channelRedPacketOpen(redPacketId: Long, redPacketType: Int): c_2<YypChannelRedPacketOpenResp>

    fun getGiftRecordList(page: Int, pageSize: Int, fromSelf: Boolean): c_2<List<ReceiveGiftRecord>>

    /**
     * Items are nullable, so subscribers must handle null broadcasts.
     */
    fun observableChannelRedPacketBC(): b_2<YypChannelRedPacketBC?>

    fun observableSendAllMicToEnterGroupQRCodeBC(): b_2<YypSendAllMicToEnterGroupQRCodeBC?>
}
