package com.zalsaza.mediarecord2;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;

import com.zalsaza.mrlog.MRLog;

/**
 * Reads what a media file holds through the platform's MediaMetadataRetriever.
 */
public class MediaProbe {
    /** Probing answers at once, so no events go to the handler. */
    public MediaProbe(Handler handler) {
    }

    /** The file's media info, or null when it cannot be read. */
    public MediaInfo getMediaInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MediaInfo info = new MediaInfo();
            String mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            info.format_name = mime != null && mime.contains("/") ? mime.substring(mime.indexOf('/') + 1) : mime;
            info.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.v_rotate = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            info.duration = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0;
            boolean hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            boolean hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            info.video_duration = hasVideo ? info.duration : 0;
            info.audio_duration = hasAudio ? info.duration : 0;
            info.total_frame = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
            info.frame_rate = info.video_duration > 0 ? info.total_frame / info.video_duration : 0;
            return info;
        } catch (RuntimeException e) {
            MRLog.error(this, "cannot read media info of " + path + ": " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    public void release() {
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
