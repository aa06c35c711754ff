/*
 * Declares a core service whose request methods each return an RxJava Maybe holding a protobuf
 * response, a list of protobuf records or a Boolean. Its two observable methods return long-lived
 * Flowables of broadcast messages.
 */
package com.garvato.business.diversion

import com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser
import com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp
import com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp
import com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC
import com.garvato.common.core.IBaseCore
import io.reactivex.Flowable
import io.reactivex.Maybe

interface IDiversion : IBaseCore {

    fun refuseRecommendUser(anchorUid: Long): Maybe<Boolean>

    fun getDiversionList(interUid: Long, pageSize: Int): Maybe<List<NewDiversionRecommendUser>>

    fun getRollTicket(interUid: Long): Maybe<YypRollTicketResp>

    fun getChannelRedPacket(): Maybe<YypChannelRedPacketResp>

    fun channelRedPacketOpen(redPacketId: Long, redPacketType: Int): Maybe<YypChannelRedPacketOpenResp>

    fun getGiftRecordList(page: Int, pageSize: Int, fromSelf: Boolean): Maybe<List<ReceiveGiftRecord>>

    /**
     * The Flowable's element type is nullable, so subscribers must handle null items as well as
     * real broadcasts; the next stream has the same nullable element type.
     */
    fun observableChannelRedPacketBC(): Flowable<YypChannelRedPacketBC?>

    fun observableSendAllMicToEnterGroupQRCodeBC(): Flowable<YypSendAllMicToEnterGroupQRCodeBC?>
}
