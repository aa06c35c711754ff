package tv.athena.streammanager.thundersupport

import com.thunder.livesdk.ThunderEngine
import tv.athena.streammanager.thundersupport.parameters.ThunderCompat
import tv.athena.streammanager.thundersupport.utils.executeThunderWithLog

/**
 * Only the third argument is set, so only the audio stream name is sent.
 */
fun ThunderEngine.subscribeAudioStream(streamName: String) {
    ThunderCompat.makeCustomStreamJson(null, null, streamName).let {
        executeThunderWithLog("subscribeAudioStream streamName:$streamName") {
            setParameters(it)
        }
    }
}

/**
 * Sends two parameter sets in order: the group as a custom stream, then join-with-subscribe on.
 */
fun ThunderEngine.subscribeGroupStream(groupName: String) {
    ThunderCompat.makeCustomStreamJson(groupName, null, null).let {
        executeThunderWithLog("subscribeGroupStream customStreamOption:$it") {
            setParameters(it)
        }
    }
    ThunderCompat.makeJoinWithSubscribeJson(true).let {
        executeThunderWithLog("subscribeGroupStream subscribeGroupOption:$it") {
            setParameters(it)
        }
    }
}

/**
 * The name goes in the second argument; group and audio stay null.
 */
fun ThunderEngine.subscribeVideoStream(streamName: String) {
    ThunderCompat.makeCustomStreamJson(null, streamName, null).let {
        executeThunderWithLog("subscribeVideoStream streamName:$streamName") {
            setParameters(it)
        }
    }
}

fun ThunderEngine.unSubscribeAudioStream(isMute: Boolean, uid: String) {
    ThunderCompat.maketbMuteAudioStreamJson(isMute, uid).let {
        executeThunderWithLog("unSubscribeAudioStream isMute:$isMute, uid:$uid") {
            setParameters(it)
        }
    }
}

/**
 * Only turns join-with-subscribe off; no custom-stream parameters are sent.
 */
fun ThunderEngine.unSubscribeGroupStream() {
    ThunderCompat.makeJoinWithSubscribeJson(false).let {
        executeThunderWithLog("unSubscribeGroupStream:$it") {
            setParameters(it)
        }
    }
}
