/*
 * Serialises an Int-keyed map of byte arrays into a JSON object string. Keys become decimal
 * strings and values become Base64 without line breaks.
 */
package app.chat.room

import android.util.Base64
import org.json.JSONObject

fun Map<Int, ByteArray?>.toJsonString(): String {
    return encodeToJson(this)
}


// 编码 moonExtInfo 字段：键转为字符串，值转为 Base64
private fun encodeToJson(moonExtInfo: Map<Int, ByteArray?>): String {
    val stringJson = JSONObject()
    moonExtInfo.forEach { (key, value) ->
        if (value == null) return@forEach
        val base64String = Base64.encodeToString(value, Base64.NO_WRAP)
        stringJson.put(key.toString(), base64String)
    }

    return stringJson.toString()
}
