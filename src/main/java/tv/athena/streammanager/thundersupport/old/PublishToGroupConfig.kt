/*
 * Pushes group-publishing settings into a Thunder engine as JSON parameter strings built by
 * ThunderCompat, and logs each setParameters call through executeThunderWithLog.
 */
package tv.athena.streammanager.thundersupport.old

import com.thunder.livesdk.ThunderEngine

import tv.athena.streammanager.thundersupport.parameters.ThunderCompat
import tv.athena.streammanager.thundersupport.utils.executeThunderWithLog

class PublishToGroupConfig constructor(
    private val mThunderEngine: ThunderEngine,
    val groupName: String,
    val audioStreamName: String,
    val videoStreamName: String,
    val isPublishToAudioGroup: Boolean,
    val tid: String,
    val sid: String,
    private val isThunderbolt: Boolean
) {

    /**
     * The custom stream JSON is always applied first. The join-with-subscribe JSON is applied
     * afterwards, and only when isThunderbolt is true.
     */
    fun applyTo() {
        // The video stream name is passed before the audio name, which is the reverse of their
        // order in the constructor.
        val customStreamJson = ThunderCompat.makeCustomStreamJson(groupName, videoStreamName, audioStreamName)
        executeThunderWithLog("custom stream:$customStreamJson") {
            mThunderEngine.setParameters(customStreamJson)
        }
        if (isThunderbolt) {
            // Only isPublishToAudioGroup shapes this JSON.
            val joinWithSubscribeJson = ThunderCompat.makeJoinWithSubscribeJson(isPublishToAudioGroup)
            executeThunderWithLog("subscribe group:$joinWithSubscribeJson") {
                mThunderEngine.setParameters(joinWithSubscribeJson)
            }
        }
    }
}
