/*
 * Mutable holder for a media Uri and two playback flags. MediaStateManager.enterMediaPlayerState
 * fills it and sends it with code 0, and until set the Uri is null and both flags are false.
 */
package app.media.state.model;

import android.net.Uri;

/**
 * Media player info, for state machine internal using
 *
 */
public class MediaPlayerInfo {

    public Uri uri;

    public boolean keepPlaying;

    public boolean startImmediately;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isKeepPlaying() {
        return keepPlaying;
    }

    public void setKeepPlaying(boolean keepPlaying) {
        this.keepPlaying = keepPlaying;
    }

    public boolean isStartImmediately() {
        return startImmediately;
    }

    public void setStartImmediately(boolean startImmediately) {
        this.startImmediately = startImmediately;
    }
}
