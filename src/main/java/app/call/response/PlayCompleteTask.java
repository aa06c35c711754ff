/*
 * Runnable posted when playback reaches its end. It notifies the listener through onPlayStop, the
 * same call that PlayStopTask makes.
 */
package app.call.response;

import com.garvato.business.call.OnPlayVoiceListener;

public class PlayCompleteTask implements Runnable {
    
    public final VoicePlayCallback owner;
    
    public PlayCompleteTask(VoicePlayCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The call is skipped when the weak reference has been cleared.
        OnPlayVoiceListener listener = (OnPlayVoiceListener) owner.listenerRef.get();
        if (listener != null) {
            listener.onPlayStop();
        }
    }
}
