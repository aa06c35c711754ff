/*
 * Pairs a user id string with that user's render volume level.
 */
package app.thunder.stream.info

data class AudioRenderVolumeInfo(val uid: String, val volume: Int)
