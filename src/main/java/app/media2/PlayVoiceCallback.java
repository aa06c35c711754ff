package app.media2;

import com.garvato.common.media.IThunderAudioPlayerCallBackV2;
import com.garvato.common.thunder.audio.AudioPlayerState;

/**
 * Listener for the playback of one voice file; each screen overrides the events it needs, the
 * others do nothing.
 */
public abstract class PlayVoiceCallback implements IThunderAudioPlayerCallBackV2 {

    @Override
    public void onAudioPlayStatus(long nowPlayTime, long filePlayTime, long volume) {
    }

    @Override
    public void onAudioPlayerState(AudioPlayerState playerState) {
    }

    @Override
    public void onAudioPlayError(int errorCode) {
    }
}
