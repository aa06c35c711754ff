// Stand-in for the hardware (MediaCodec) video transcoder of the media library: a media engine, not rebuilt; every transcode reports a native error.
package com.zalsaza.mediacodec;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalsaza.common.MediaError;
import com.zalsaza.mediarecord2.EventName;
import com.zalsaza.mediarecord2.MediaNative;
import com.zalsaza.mrlog.MRLog;

/** Transcodes a video to another size with the hardware codecs; here no codec is driven. */
public class MediaCodecTranscoder {
    private final Handler handler;
    private String inputPath;
    private String outputPath;
    private int width;
    private int height;

    public MediaCodecTranscoder(Handler handler) {
        this.handler = handler;
    }

    public void setPath(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    public void setVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void startTranscode() {
        MRLog.error(this, "hardware transcoding is not available: " + inputPath + " -> " + outputPath
                + " (" + width + "x" + height + ")");
        if (handler == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt("event_type", MediaNative.libffmpeg_event_error);
        data.putString("event_name", EventName.TRANSCODE_VIDEO);
        data.putInt("error_code", MediaError.ERROR_NATIVE);
        data.putString("error_desc", "hardware transcoding is not available");
        Message message = Message.obtain();
        message.setData(data);
        handler.sendMessage(message);
    }
}
