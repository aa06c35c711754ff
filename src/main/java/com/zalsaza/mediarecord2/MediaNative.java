/*
 * Java side of the native media library. The static block loads the native libraries when the
 * class initialises. A reference count shared by all instances keeps the EventHandler singleton
 * attached to the native side while any instance is alive, and each instance may also register one
 * Android Handler with that dispatcher. The libffmpeg_cmd constants are command codes for
 * media_process, and the libffmpeg_event constants match event_type values in event bundles.
 * Constructors call init and release undoes both steps, so each instance should be released once.
 */
package com.zalsaza.mediarecord2;

import android.os.Handler;

import com.zalsaza.common.CPUMemUtils;
import com.zalsaza.mrlog.MRLog;

public class MediaNative{
    private Handler mEventHandler = null;
    public static final int libffmpeg_event_done = 0;
    public static final int libffmpeg_event_snapshot_single_progress = 1000;
    public static final int libffmpeg_event_snapshot_multiple_progress = 1001;
    public static final int libffmpeg_event_video_concat_progress = 2000;
    public static final int libffmpeg_event_media_record_error = 3000;
    public static final int libffmpeg_event_media_record_stopped = 3001;
    public static final int libffmpeg_event_media_record_statistics = 3002;
    public static final int libffmpeg_event_filter_progress = 4000;
    public static final int libffmpeg_event_transcode_progress = 5000;
    public static final int libffmpeg_event_log = 1;
    public static final int libffmpeg_event_error = -1;
    public static final int libffmpeg_cmd_none = 0;
    public static final int libffmpeg_cmd_snapshot_single = 1;
    public static final int libffmpeg_cmd_snapshot_multiple = 2;
    public static final int libffmpeg_cmd_video_concat = 3;
    public static final int libffmpeg_cmd_probe = 4;
    public static final int libffmpeg_cmd_filter = 5;
    public static final int libffmpeg_cmd_transcode = 6;
    public static final int libffmpeg_cmd_export = 7;

    public static final int VIDEO_CROP_TYPE_UP_LEFT	=	0;
    public static final int VIDEO_CROP_TYPE_MIDDLE	=	1;

    /**
     * Static lock guarding ref_count, so init and uninit from different instances see one
     * consistent count.
     */
    private static String sync = "";
    private static int ref_count = 0;
    static {
        // A load failure is logged and swallowed, so the class still initialises and the first
        // native call then fails with UnsatisfiedLinkError.
        try {
        	int flag = CPUMemUtils.getInstance().cpuFeatures;
            // 0x100: CPU 支持 NEON
            if ((flag & 0x100) > 0) {
                System.loadLibrary("ffmpeg-neon");
                System.loadLibrary("ycmedia");
            } else {
                MRLog.warn("MediaNative","non neon cpu!");
                System.loadLibrary("ffmpeg-neon");
                System.loadLibrary("ycmedia");
            }
        } catch (UnsatisfiedLinkError e) {
            MRLog.error("MediaNative","load so fail");
            e.printStackTrace();
        }
    }

    public class MovieParameters {
        public int movie_width;
        public int movie_height;
    }

    public class Parameters{
        public String filename;
        public String metadata_keys[];
        public String metadata_values[];
        public boolean enable_video;
        public int video_frame_rate;
        public int video_crf;
        public int video_gop_size;
        public int video_width;
        public int video_height;
        public int video_bitrate;
        public int video_rotate_angle;
        public int video_crop_type;
        public int src_video_width;
        public int src_video_height;
        public boolean enable_audio;
        public int audio_sample_rate;
        public int audio_bitrate;
        public int audio_channels;
        public int surface_rotation;
        public int src_audio_sample_rate;
        public int src_audio_channels;
        public int audio_format;
        public int audio_frame_samples;
    }

    protected void init()
    {
        synchronized (sync) {
            // Only the first live instance attaches the dispatcher; for example, three
            // constructions attach once and leave ref_count at 3.
            if (ref_count == 0)
                this.attach_event_handler(EventHandler.getInstance());

            ref_count++;
        }
    }

    protected void uninit() {
        synchronized (sync) {
            ref_count--;
            // Detaches when the count falls to zero, for example on the third of three releases.
            if (ref_count <= 0)
                this.detach_event_handler();
        }
    }

    public MediaNative()
    {
        init();
    }

    public MediaNative(Handler handler) {
        init();
        mEventHandler = handler;
        // A null handler leaves this instance without event forwarding; because addHandler skips
        // duplicates, two instances given the same Handler share one registration.
        if (mEventHandler != null)
            EventHandler.getInstance().addHandler(mEventHandler);
    }

    /**
     * The previous handler, if any, is unregistered from the dispatcher first, so passing the
     * current handler again moves it to the end of the dispatch order.
     */
    public void setHandler(Handler handler) {
        if (mEventHandler != null)
            EventHandler.getInstance().removeHandler(mEventHandler);
        mEventHandler = handler;
        if (mEventHandler != null)
            EventHandler.getInstance().addHandler(mEventHandler);
    }

    public void release() {
        // Unregisters before dropping the reference, so this handler gets no more events even
        // while other instances keep the native side attached.
        if (mEventHandler != null)
            EventHandler.getInstance().removeHandler(mEventHandler);
        uninit();
    }

    /**
     * Runs a command string for a libffmpeg_cmd code; MediaSnapshot parses the returned string as
     * an int, with 0 meaning success.
     */
    protected native String media_process(int command, String commandstr);
    protected native void cancel_media_process();
    protected native String get_frame_filename(String filename_format, int frame_num);
    /**
     * Gives the dispatcher to native code; its callback(Bundle) is where events enter Java.
     */
    protected native void attach_event_handler(EventHandler eventHandler);
    protected native void detach_event_handler();
}
