/*
 * Mutable holder for one video request, sent with code 1 by either enterMediaVideoState overload.
 * The windowed form sets url and source, while the full-screen form sets url, callback, width and
 * height, so the callback type a form does not use stays null.
 */
package app.media.state.model;

import app.media2.PlayVoiceCallback;
import app.media2.RecordVoiceCallback;

/**
 * Video playback parameters, for state machine internal using
 */
public class MediaVideoInfo {
    public String videoUrl;
    public PlayVoiceCallback source;
    public boolean isFullScreen;
    public RecordVoiceCallback callback;
    public int videoHeight;
    /**
     * Width and height are stored as given, with no check against zero or negative sizes.
     */
    public int videoWidth;

    public int getWidth() {
        return videoWidth;
    }

    public String getUrl() {
        return videoUrl;
    }

    public void setUrl(String url) {
        this.videoUrl = url;
    }

    public int getHeight() {
        return this.videoHeight;
    }

    public RecordVoiceCallback getCallback() {
        return callback;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public PlayVoiceCallback getSource() {
        return source;
    }

    public void setHeight(int height) {
        this.videoHeight = height;
    }

    public void setSource(PlayVoiceCallback source) {
        this.source = source;
    }

    public void setCallback(RecordVoiceCallback callback) {
        this.callback = callback;
    }

    public void setWidth(int width) {
        this.videoWidth = width;
    }

    public void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }
}
