// Stand-in for the video player's fluency measure: the player (a renderer) is not part of this build, so no video has one.
package com.duowan.mobile.mediaproxy;

/** Playback measures that the video report adds. */
public class VideoWellatoStatUtil {
    /** The fluency of the video with this id, or -1 when it has none (always, with no player). */
    public static int getFluency(long id) {
        return -1;
    }
}
