/*
 * Converts between ThunderQualityConfig and StreamConfig by copying the definition and play type.
 * The caller must supply liveBzType going to StreamConfig, and the conversion back drops it.
 */
package tv.athena.streammanager.thundersupport.utils

import tv.athena.streammanager.api.publish.StreamConfig
import tv.athena.streammanager.thundersupport.ThunderQualityConfig

fun ThunderQualityConfig.toStreamConfig(liveBzType: Int) =
    StreamConfig(
        liveBzType = liveBzType,
        streamDefinition = this.streamDefinition,
        streamPlayType = this.streamPlayType
    )

fun StreamConfig.toStreamQualityConfig() =
    ThunderQualityConfig(
        this.streamDefinition,
        this.streamPlayType
    )
