/*
 * Keeps the channel list from the app_channel_not_bind_mobile_config entry; its parser reads
 * configValue as a JSON string list and replaces channelList only when parsing yields a list.
 */
package com.yy.mobile.config.item

import com.yy.mobile.config.ValueParser
import com.yy.mobile.util.json.JsonParser
import org.json.JSONException
import org.json.JSONObject

@SysConfig("app_channel_not_bind_mobile_config")
object AppNotBindPhone {
    val channelList = arrayListOf<String>()

    @JvmStatic
    val channelListParser = object : ValueParser {
        @Throws(JSONException::class)
        override fun parse(obj: JSONObject?) {
            JsonParser.parseJsonList(obj?.getString("configValue"), String::class.java)
                ?.let {
                    channelList.clear()
                    channelList.addAll(it)
                }
        }
    }
}
