/*
 * Applies a quality config to the Thunder engine's video encoder, but only when the task was built
 * with isThunderbolt true and a non-null config; in every other case run only logs. switchQuality
 * wraps the encoder call in executeThunderWithLog, labelled with the config.
 */
package tv.athena.streammanager.thundersupport

import com.thunder.livesdk.ThunderEngine
import com.thunder.livesdk.ThunderVideoEncoderConfiguration
import tv.athena.streammanager.thundersupport.log.sLog
import tv.athena.streammanager.thundersupport.utils.executeThunderWithLog

internal class SwitchQualityTask(
    val thunderEngine: ThunderEngine,
    private val currentConfig: ThunderQualityConfig?,
    private val isThunderbolt: Boolean
) {

    private fun switchQuality(qualityConfig: ThunderQualityConfig) {
        executeThunderWithLog("setVideoEncoderConfig:$qualityConfig") {
            thunderEngine.setVideoEncoderConfig(
                ThunderVideoEncoderConfiguration(
                    qualityConfig.streamPlayType,
                    qualityConfig.streamDefinition
                )
            )
        }
    }

    fun run() {
        sLog.i(TAG, "currentConfig:$currentConfig, isThunderbolt:$isThunderbolt")
        // With isThunderbolt false nothing is applied, even when a config is present.
        if (isThunderbolt) {
            currentConfig?.let {
                switchQuality(it)
            }
        }
    }

    companion object {
        const val TAG = "SwitchQualityTask"
    }
}
