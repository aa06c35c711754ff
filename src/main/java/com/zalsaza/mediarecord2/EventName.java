package com.zalsaza.mediarecord2;

/**
 * The names of the media jobs, sent with each success or error message under "event_name".
 */
public class EventName {
    public static final String SNAPSHOT_SINGLE = "snapshot_single";
    public static final String SNAPSHOT_MULTIPLE = "snapshot_multiple";
    public static final String TRANSCODE_VIDEO = "transcode_video";
    public static final String TRANSCODE_AUDIO = "transcode_audio";
    public static final String TRANSCODE_IMG = "transcode_img";
    public static final String ADJUST_VOLUME = "adjust_volume";
}
