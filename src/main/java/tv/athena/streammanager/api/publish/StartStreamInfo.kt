/*
 * Bundles the mutable parameters describing one stream to start, with value-based equality and
 * copy.
 */
package tv.athena.streammanager.api.publish

/**
 * Callers must pass streamType and streamTransferInfo; all other fields have defaults.
 */
data class StartStreamInfo(
    var streamDefinition: Int = 0,
    var streamUid: String = "",
    var streamRoomid: String = "",
    var videoCodec: Int = 100,
    var videoFps: Int = 0,
    var videoBitrate: Int = 0,
    var videoWidth: Int = 0,
    var videoHeight: Int = 0,
    var audioCodec: Int = 0,
    var streamType: Int,
    var streamTransferInfo: List<StreamTransferInfo>,
    var extend: String = "",
    var groupName: String = "",
    var streamName: String = "",
    var playerDefinitionKey: String = "SD"
)
