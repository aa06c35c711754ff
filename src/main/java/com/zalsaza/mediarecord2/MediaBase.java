package com.zalsaza.mediarecord2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalsaza.common.MediaError;
import com.zalsaza.common.TaskThread;
import com.zalsaza.mrlog.MRLog;

/**
 * Base of the media jobs. Events from the native library come to MediahandleMessage on the main
 * thread; results go to the caller's handler as messages whose data holds "event_type"
 * (libffmpeg_event_done or libffmpeg_event_error), "event_name" (an EventName) and, for errors,
 * "error_code" and "error_desc".
 */
public class MediaBase extends MediaNative {
    protected TaskThread mediaHandlerThread;
    protected final Handler userHandler;

    public MediaBase(Handler handler) {
        userHandler = handler;
        setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                MediahandleMessage(msg.getData());
            }
        });
    }

    /** An event of the native library; subclasses pick the ones they report. */
    protected void MediahandleMessage(Bundle msg) {
    }

    protected void sendUserMessage(Bundle data) {
        if (userHandler == null) {
            return;
        }
        Message message = Message.obtain();
        message.setData(data);
        userHandler.sendMessage(message);
    }

    protected void sendMyHandlerSucccessMessage(String eventName) {
        Bundle data = new Bundle();
        data.putInt("event_type", libffmpeg_event_done);
        data.putString("event_name", eventName);
        sendUserMessage(data);
    }

    protected void sendMyHandlerErrorMessage(int errorCode, String eventName) {
        sendMyHandlerErrorMessage(errorCode, eventName, null);
    }

    protected void sendMyHandlerErrorMessage(int errorCode, String eventName, String detail) {
        String desc = new MediaError(errorCode).getErrorDescription(errorCode);
        if (detail != null) {
            desc = desc == null ? detail : desc + " " + detail;
        }
        MRLog.error(this, eventName + " error " + errorCode + ": " + desc);
        Bundle data = new Bundle();
        data.putInt("event_type", libffmpeg_event_error);
        data.putString("event_name", eventName);
        data.putInt("error_code", errorCode);
        data.putString("error_desc", desc);
        sendUserMessage(data);
    }

    /** Reports the error when the condition fails, and returns the condition. */
    protected boolean checkParams(boolean ok, int errorCode, String eventName, String detail) {
        if (!ok) {
            sendMyHandlerErrorMessage(errorCode, eventName, detail);
        }
        return ok;
    }

    /** What the file holds, or null when it cannot be read. */
    protected MediaInfo getMediaInfo(String path) {
        MediaProbe probe = new MediaProbe(null);
        MediaInfo info = probe.getMediaInfo(path);
        probe.release();
        return info;
    }

    /** The video's length in seconds, or -1 when it cannot be read. */
    protected double getVideoDuration(String path) {
        MediaInfo info = getMediaInfo(path);
        return info != null ? info.video_duration : -1;
    }
}
