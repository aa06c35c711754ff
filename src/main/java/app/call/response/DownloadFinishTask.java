/*
 * Runnable that reports a finished voice download to the listener through onFinishDownLoad.
 */
package app.call.response;

import com.garvato.business.call.OnPlayVoiceListener;

public class DownloadFinishTask implements Runnable {
    
    public final VoiceFileCallback owner;
    
    public DownloadFinishTask(VoiceFileCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The WeakReference is raw, hence the cast. A null result means the listener was already
        // collected, and nothing is called.
        OnPlayVoiceListener listener = (OnPlayVoiceListener) owner.listenerRef.get();
        if (listener != null) {
            listener.onFinishDownLoad();
        }
    }
}
