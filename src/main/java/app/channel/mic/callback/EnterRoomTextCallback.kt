/*
 * Handles the HTTP reply for the enter-room text. When the JSON "code" is the string "0", it
 * parses the "data" field as a string-to-string map. It turns that map into a message for the
 * stored uid and shows the entry message. Network failures and parse errors are only logged.
 */
package app.channel.mic.callback

import com.yy.mobile.http2.callback.StringCallback
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.chat.ChannelMsgCoreImpl

import okhttp3.Call

import org.json.JSONObject

class EnterRoomTextCallback(private val msgCore: ChannelMsgCoreImpl, private val uid: Long) : StringCallback() {
    override fun onError(call: Call, error: Exception) {
        MLog.info("ChannelMsgCoreImpl", "getEnterRoomText error: %s", error)
    }

    override fun onResponse(response: String) {
        MLog.info("ChannelMsgCoreImpl", "getEnterRoomText onResponse: %s", response)
        try {
            val jsonObject = JSONObject(response)
            // getString throws when the key is missing; the catch below logs it.
            if ("0" == jsonObject.getString("code")) {
                val jsonMap = JsonParser.parseJsonMap(jsonObject.getString("data"), String::class.java, String::class.java)
                // Passes 1 where the notice consumer passes 0, and supplies no content argument.
                msgCore.showEnterMessage(uid, msgCore.parseMessage(jsonMap, uid), 1)
            }
        } catch (e: Exception) {
            MLog.error("ChannelMsgCoreImpl", "getEnterRoomText ex: %s", e)
        }
    }
}
