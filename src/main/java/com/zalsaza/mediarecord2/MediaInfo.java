package com.zalsaza.mediarecord2;

/**
 * What a media file holds: its container format, picture size and rotation, durations in seconds,
 * frame rate and frame count (0 where unknown).
 */
public class MediaInfo {
    public String format_name;
    public int width;
    public int height;
    public int v_rotate;
    public double duration;
    public double video_duration;
    public double audio_duration;
    public double frame_rate;
    public int total_frame;

    @Override
    public String toString() {
        return "MediaInfo{format=" + format_name + ", " + width + "x" + height + ", rotate=" + v_rotate
                + ", duration=" + duration + ", video=" + video_duration + ", audio=" + audio_duration
                + ", fps=" + frame_rate + ", frames=" + total_frame + "}";
    }
}
