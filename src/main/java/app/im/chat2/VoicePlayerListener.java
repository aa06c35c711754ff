/*
 * Turns audio player events into tasks posted to the main thread. An error posts PlayErrorTask,
 * End posts PlayEndTask, and Stop posts PlayStopTask; every other state is only logged.
 */
package app.im.chat2;

import app.config.MainThreadPoster;
import app.media2.PlayVoiceCallback;

import com.yy.mobile.util.log.MLog;
import com.garvato.common.thunder.audio.AudioPlayerState;

public class VoicePlayerListener extends PlayVoiceCallback {
    public final Im1v1CoreImpl owner;

    public VoicePlayerListener(Im1v1CoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioPlayError(int error) {
        // The error code is not passed on.
        MainThreadPoster.post(new PlayErrorTask(this));
    }

    @Override
    public void onAudioPlayerState(AudioPlayerState state) {
        switch (state) {
            case End:
                // End also stops media playback before completion.
                MainThreadPoster.post(new PlayEndTask(this));
                return;
            case Stop:
                MainThreadPoster.post(new PlayStopTask(this));
                return;
            default:
                MLog.info("Im1v1CoreImpl", "onAudioPlayerState:" + state);
                return;
        }
    }
}
