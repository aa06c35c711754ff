/*
 * Records a uid together with whether that user publishes a stream.
 */
package app.thunder.stream.info

data class AudioSpeakerInfo(val uid: String, val isPublishStream: Boolean)
