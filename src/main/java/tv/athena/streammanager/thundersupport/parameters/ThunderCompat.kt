package tv.athena.streammanager.thundersupport.parameters

import org.json.JSONObject

/**
 * Builds the JSON option strings that are handed to ThunderEngine.setParameters. A null name is
 * left out of the custom stream option, so only the names that are given get sent.
 */
object ThunderCompat {

    fun makeCustomStreamJson(groupName: String?, videoStreamName: String?, audioStreamName: String?): String {
        val stream = JSONObject()
        groupName?.let { stream.put("groupName", it) }
        videoStreamName?.let { stream.put("videoStreamName", it) }
        audioStreamName?.let { stream.put("audioStreamName", it) }
        return JSONObject().put("customStream", stream).toString()
    }

    fun makeJoinWithSubscribeJson(joinWithSubscribe: Boolean): String =
        JSONObject().put("joinWithSubscribeGroup", joinWithSubscribe).toString()

    fun maketbMuteAudioStreamJson(isMute: Boolean, uid: String): String =
        JSONObject().put("muteRemoteAudioStream", JSONObject().put("uid", uid).put("mute", isMute)).toString()
}
