/*
 * Runnable that reports a playback failure to the listener through onPlayError. The player's error
 * type is not passed along.
 */
package app.call.response;

import com.garvato.business.call.OnPlayVoiceListener;

public class PlayErrorTask implements Runnable {
    
    public final VoicePlayCallback owner;
    
    public PlayErrorTask(VoicePlayCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The listener is null once it has been collected, and then nothing happens.
        OnPlayVoiceListener listener = (OnPlayVoiceListener) owner.listenerRef.get();
        if (listener != null) {
            listener.onPlayError();
        }
    }
}
