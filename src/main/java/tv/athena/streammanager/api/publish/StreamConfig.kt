/*
 * Carries read-only stream encoding and naming settings; changed variants come from copy.
 */
package tv.athena.streammanager.api.publish

/**
 * Name strings are nullable but default to empty, so readers must handle both.
 */
data class StreamConfig(
    val liveBzType: Int = 0,
    val interconnectBzType: Int = 0,
    val streamDefinition: Int = 0,
    val streamDefinitionDesc: String? = "",
    val streamPlayType: Int = 0,
    val videoCodec: Int = 0,
    val videoFps: Int = 0,
    val videoBitrate: Int = 0,
    val videoWidth: Int = 0,
    val videoHeight: Int = 0,
    val audioCodec: Int = 0,
    val groupName: String? = "",
    val audioStreamName: String? = "",
    val videoStreamName: String? = "",
    val encodedType: Int = 0
)
