/*
 * Builds fake channel text messages through the chat core for the current sub-channel.
 * generateList makes a batch with sequential uids and an empty msgInfo. generate makes a single
 * message with a random uid and every extension key filled by randomMap.
 */
package com.yy.mobile.mock.model

import app.core.CoreManager
import app.channel.hummer.ChatMessageData
import app.channel.state.ChannelManager
import app.channel.message.ChannelMessage
import com.yy.lorranex.common.proto.YypNoble
import com.yy.mobile.util.json.JsonParser
import com.garvato.business.call.bean.EmojiBcInfo
import com.garvato.business.channel.chat.IChannelChatCore
import com.garvato.business.channel.medal.bean.ChannelMedal
import com.garvato.business.channel.model.VipCardMsgExt
import com.garvato.business.medals.FamilyMedal
import com.garvato.business.user.valueuser.UserTagExt
import java.util.HashMap
import java.util.Random

class CommonTextModelMock : IModelMock<ChannelMessage> {

    val uidStart = 2158000000L

    override fun generateList(): List<ChannelMessage> {
        val result = arrayListOf<ChannelMessage>()
        // When this repo is null, sid falls back to 0 in the messages below.
        val repo = ChannelManager.channelLiveData.value
        val sub = repo?.requireCurrentSubChannel()
        val sid = sub?.channelInfo
        // nextInt(20) returns 0..19, giving 1 to 20 messages; a draw of 2 gives three messages
        // with uids 2158000000, 2158000001 and 2158000002.
        repeat(Random().nextInt(20) + 1) {
            result.add(
                CoreManager.getCore(IChannelChatCore::class.java)!!.buildTextMsg(
                    ChatMessageData(
                        sid = sid?.sid?.toLong() ?: 0L,
                        uid = uidStart + it,
                        text = "i\'m " + (uidStart + it),
                        style = "yes " + (uidStart + it),
                        msgInfo = hashMapOf()
                    )
                )
            )
        }
        return result
    }

    override fun generate(): ChannelMessage {
        // The uid lies in 2158000000..2158000099, so repeated calls can repeat a uid.
        val rUid = uidStart + Random().nextInt(100)
        val repo = ChannelManager.channelLiveData.value
        val sub = repo?.requireCurrentSubChannel()
        val sid = sub?.channelInfo
        return CoreManager.getCore(IChannelChatCore::class.java)!!.buildTextMsg(
            ChatMessageData(
                sid = sid?.sid?.toLong() ?: 0L,
                uid = rUid,
                text = "i\'m $rUid",
                style = "yes $rUid",
                msgInfo = randomMap()
            )
        )
    }

    /**
     * Each value is the UTF-8 bytes of the JSON for a default-built object.
     */
    private fun randomMap(): HashMap<Int, ByteArray?> {
        val result = hashMapOf<Int, ByteArray?>()
        result[KEY_MSG_MEDALS] =
            JsonParser.toJson(arrayListOf(YypNoble.UserMedal.newBuilder().build()))
                .toByteArray(
                    Charsets.UTF_8
                )
        result[KEY_MSG_CHANNEL_MEDALS] =
            JsonParser.toJson(arrayListOf(ChannelMedal()))
                .toByteArray(
                    Charsets.UTF_8
                )
        result[KEY_MSG_FAMILY_MEDALS] =
            JsonParser.toJson(FamilyMedal())
                .toByteArray(
                    Charsets.UTF_8
                )
        result[KEY_MSG_EMOJI] =
            JsonParser.toJson(EmojiBcInfo()).toByteArray(
                Charsets.UTF_8
            )
        result[KEY_MSG_VIP_CARD] =
            JsonParser.toJson(VipCardMsgExt()).toByteArray(
                Charsets.UTF_8
            )
        result[KEY_MSG_USER_VALUE_TAG] =
            JsonParser.toJson(UserTagExt("", 0)).toByteArray(Charsets.UTF_8)


        return result
    }

    /**
     * Read only by randomMap, which runs after construction, so declaring these last still leaves
     * them set.
     */
    val KEY_MSG_MEDALS = 9
    val KEY_MSG_CHANNEL_MEDALS = 10 // 频道内粉丝勋章
    val KEY_MSG_FAMILY_MEDALS = 11 // 家族(公会)勋章
    val KEY_MSG_EMOJI = 12 // 表情消息
    val KEY_MSG_VIP_CARD = 13 // 闪卡数据
    val KEY_MSG_USER_VALUE_TAG = 16 // 高价值用户标签
}
