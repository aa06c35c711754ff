/*
 * Integer audio profile codes from 0 to 5, where 0 is the default and the others name speech or
 * music profiles.
 */
package tv.athena.streammanager.api.constant

object AudioCodec {
    const val AUDIO_PROFILE_DEFAULT = 0
    const val AUDIO_PROFILE_SPEECH_STANDARD = 1
    const val AUDIO_PROFILE_MUSIC_STANDARD_STEREO = 2
    const val AUDIO_PROFILE_MUSIC_STANDARD = 3
    const val AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO = 4
    const val AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO_192 = 5
}
