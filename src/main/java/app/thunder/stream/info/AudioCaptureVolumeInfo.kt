/*
 * Holds a single captured microphone volume reading as an immutable value.
 */
package app.thunder.stream.info

data class AudioCaptureVolumeInfo(val micVolume: Int)
