/*
 * Carries the ids and parameter map for entering a channel, with the same zero-subSid fallback as
 * ChannelSids. genExtend serializes a "header" of client fields plus, when the map is non-empty, a
 * "data" object with every map entry. Example: a map of {"from": 3} gives
 * {"header":{...},"data":{"from":3}}, while an empty map gives only the header. Other members read
 * the "uid", "from" and "context" keys from the map. EMPTY uses zero ids, so its isEmpty is true.
 */
package app.channel.broadcast

import app.auth.LoginManager
import app.core.CoreManager
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import org.json.JSONObject

class EnterChannelExtend(
    val topSid: Long,
    subSid: Long,
    private val map: Map<String, Any>
) {

    private var contextJson: JSONObject? = null

    var subSid: Long = subSid
        private set

    var isEmpty: Boolean = false
        private set

    companion object {
        @JvmField
        val EMPTY = EnterChannelExtend(0, 0, mutableMapOf())
    }

    init {
        if (topSid == 0L) {
            isEmpty = true
        }
        if (this.subSid == 0L) {
            this.subSid = topSid
        }
        MLog.info("ChannelBroadcastGroupAction", "topSid=$topSid subSid:${this.subSid}")
    }

    fun genExtend(): String {
        val jsonObj = JSONObject()
        val json = JSONObject().apply {
            put("os", "android")
            put("app", "sy")
            put("version", VersionUtil.getLocalVer(BasicConfig.getInstance().appContext).originalVersion)
            put("pcid", LoginManager.getAuthCore().risk.pcid)
            put("hdid", WellatoSDK.instance().getHdid(BasicConfig.getInstance().appContext))
        }

        jsonObj.put("header", json)
        if (!map.isNullOrEmpty()) {
            val dataJson = JSONObject()
            map.entries.forEach {
                dataJson.put(it.key, it.value)
            }
            jsonObj.put("data", dataJson)
        }
        MLog.info("EnterChannelExtend", "genExtend:$jsonObj")
        return jsonObj.toString()
    }

    val uid: Long
        get() = (map["uid"] ?: 0L) as Long

    val isFromOther: Boolean
        get() {
            // A missing "from" key returns false. Otherwise the value must be an Int and is
            // compared with enum ordinals.
            val from = (map["from"] ?: return false) as Int
            return from != EnterChannelFrom.TEAM_TAB_BROADCAST.ordinal
                    && from != EnterChannelFrom.AMUSE_TAB_HOT_ROOM.ordinal
                    && from != EnterChannelFrom.NONE.ordinal
        }

    val isCurrentChannel: Boolean
        get() {
            val subSid = CoreManager.getSydeDexCore().currentSubSid
            val topSid = CoreManager.getSydeDexCore().currentTopSid
            val sid = if (subSid == 0L) topSid else subSid
            return this.topSid == topSid && this.subSid == sid
        }

    override fun toString(): String {
        return "EnterChannelExtend(topSid=$topSid, subSid=$subSid, map=$map, isEmpty=$isEmpty)"
    }

    fun getContextValue(key: String): String {
        // Parsed once and cached. A missing, non-string or malformed "context" makes the parse
        // throw, so contextJson stays null and the next call tries again.
        if (contextJson == null) {
            try {
                contextJson = JSONObject(map["context"] as? String ?: "")
            } catch (e: Throwable) {
            }
        }
        // Returns an empty string when parsing failed; optString also gives an empty string for a
        // missing key.
        return contextJson?.optString(key) ?: ""
    }
}
