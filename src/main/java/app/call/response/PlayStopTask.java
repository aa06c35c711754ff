/*
 * Runnable posted when the player reports the Stop state. It calls onPlayStop on the listener held
 * by its VoicePlayCallback.
 */
package app.call.response;

import com.garvato.business.call.OnPlayVoiceListener;

public class PlayStopTask implements Runnable {
    
    public final VoicePlayCallback owner;
    
    public PlayStopTask(VoicePlayCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // Does nothing if that weak reference has been cleared.
        OnPlayVoiceListener listener = (OnPlayVoiceListener) owner.listenerRef.get();
        if (listener != null) {
            listener.onPlayStop();
        }
    }
}
