/*
 * Turns channel broadcasts pushed by the channel biz into chat head-text messages and passes each
 * one to IChannelChatCore. It also forwards outgoing broadcast requests to the same biz. The
 * subscription is registered while the object is being constructed, as part of field
 * initialization, and stays active until destroy unsubscribes it. Each incoming broadcast is
 * copied field by field. Optional role, gender, medal and anonymity data are read from a JSON
 * string in its extend field.
 */
package app.channel.repo

import com.yy.lpfm2.clientproto.ChannelBroadcast
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.chat.IChannelChatCore
import com.garvato.business.channel.medal.bean.ChannelMedal
import com.garvato.business.medals.FamilyMedal
import com.garvato.business.medals.GmMedal
import app.channel.broadcast.AthBizHolder
import app.channel.fieldmap.unsubscribe
import app.channel.message.ChannelHeadTextMessage
import app.core.CoreManager
import app.medal.MedalConverter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

/**
 * subChannelInfo supplies the top channel id stamped on every message built from a broadcast.
 */
class AdminBroadcastRepository(private val subChannelInfo: ChannelInfo,
                               private val mScope: CoroutineScope) {

    companion object BroadcastRepoMarker {
        private const val TAG = "AdminBroadcastRepo"
    }

    /**
     * Read from AthBizHolder on each access, so both the subscription and sendBroadcast use
     * whatever channel biz the holder has at that moment.
     */
    private val channelBiz: IAthChannelBiz
        get() = AthBizHolder.instance.channelBiz

    // 订阅消息
    private val subscriptions = listOf(
            channelBiz.channelBroadcast { broadcast: ChannelBroadcast ->
                MLog.info(TAG, "on channel broadcast: ${broadcast}")
                // A new message is built for each broadcast, so no state is shared between
                // callbacks.
                val message = ChannelHeadTextMessage()
                message.headText = broadcast.content
                // A broadcast without a sender gives an empty nickname and uid 0.
                message.nickname = broadcast.sender?.nickName ?: ""
                message.topSid = subChannelInfo.tid.toLong()
                message.sid = broadcast.senderSid.toLong()
                message.uid = broadcast.sender?.uid ?: 0L
                // The timestamp is the local time of receipt, not a value carried by the
                // broadcast.
                message.timeStamp = System.currentTimeMillis()
                // extend is parsed only when it is non-empty. Each key is optional, and a missing
                // key leaves that message field at its default.
                if (broadcast.extend.isNotEmpty()) {
                    val extendJson = JSONObject(broadcast.extend)
                    if (extendJson.has(2.toString())) {
                        // The value is stored as a string and converted with toInt, so an extend
                        // of {"2":"5"} sets role to 5.
                        message.role = extendJson.getString(2.toString()).toInt()
                    }
                    if (extendJson.has(3.toString())) {
                        message.gender = extendJson.getString(3.toString()).toInt()
                    }
                    if (extendJson.has("9")) {
                        val gmMedals: List<GmMedal> = JsonParser.parseJsonList(extendJson.getString("9"), GmMedal::class.java)
                        message.userMedals = MedalConverter.toUserMedals(gmMedals)
                    }
                    if (extendJson.has("11")) {
                        val familyMedal = JsonParser.parseJsonObject(extendJson.getString("11"), FamilyMedal::class.java)
                        message.familyMedal = familyMedal
                    }
                    if (extendJson.has("10")) {
                        val channelMedals = JsonParser.parseJsonList(extendJson.getString("10"), ChannelMedal::class.java)
                        // An empty parsed list is not assigned, so channelMedals keeps its default
                        // rather than becoming empty.
                        if (!FP.empty(channelMedals)) {
                            message.channelMedals = channelMedals
                        }
                    }
                    if (extendJson.has(18.toString())) {
                        val isAno = extendJson.getString(18.toString())
                        // Anonymity is set only for a non-empty value: "1" gives true, and any
                        // other non-empty string gives false.
                        if (!FP.empty(isAno))
                            message.isAnonymous = "1" == isAno
                    }
                }
                MLog.info(TAG, "handlerChannelBroadcast get UserInfo role:%s gender:%s ", message.role, message.gender)
                CoreManager.getCore(IChannelChatCore::class.java)
                        .addChannelMessage(message)
            }
    )

    fun destroy() {
        MLog.info(TAG, "destroy")
        // Cancels every subscription in the list, after which no further broadcasts reach the chat
        // core from this repository.
        subscriptions.unsubscribe()
    }

    /**
     * Suspends until the biz call finishes and returns its Result unchanged.
     */
    suspend fun sendBroadcast(type: Int,
                              receivers: List<String>,
                              content: String,
                              extra1: String,
                              extra2: String): Result<String> =
            channelBiz.sendChannelBroadcast(type,receivers,content,extra1,extra2)
    
}
