package tv.athena.streammanager.thundersupport

import tv.athena.annotation.ProguardKeepClass
import tv.athena.streammanager.api.publish.StreamConfig

/**
 * The publish stream config.
 * @param defaultStreamDefinition default stream definition.
 * @param defaultPlayerDefinitionKey default player definition key.
 * @param publishStreamConfigList stream config list.
 */
@ProguardKeepClass
data class PublishStreamConfig(
    val defaultStreamDefinition: Int,
    val defaultPlayerDefinitionKey: String,
    val publishStreamConfigList: List<StreamConfig>
)
