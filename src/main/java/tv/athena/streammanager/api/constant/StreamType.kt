/*
 * Stream type codes 1 to 3 with checks, each matching exactly one code, so a group stream (3)
 * reports neither audio nor video.
 */
package tv.athena.streammanager.api.constant

object StreamType {
    const val ST_PURE_AUDIO = 1
    const val ST_PURE_VIDEO = 2
    const val ST_GROUP = 3

    fun hasAudio(streamType: Int): Boolean {
        return streamType == ST_PURE_AUDIO
    }

    fun hasVideo(streamType: Int): Boolean {
        return streamType == ST_PURE_VIDEO
    }

    fun hasGroup(streamType: Int): Boolean {
        return streamType == ST_GROUP
    }
}
