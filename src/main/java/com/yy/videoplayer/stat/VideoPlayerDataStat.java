// Stand-in for the video player's audience statistics: the player (a renderer) is not part of this build, so no video is counted.
package com.yy.videoplayer.stat;

/** The statistics a playing video collects for the audience report; with no player, there are none. */
public class VideoPlayerDataStat {
    private static final VideoPlayerDataStat INSTANCE = new VideoPlayerDataStat();

    public static VideoPlayerDataStat getInstance() {
        return INSTANCE;
    }

    /** The audience statistics of the video with this id, as "&key=value" pairs: "" with no player. */
    public String getAudienceVideoData(long id) {
        return "";
    }
}
