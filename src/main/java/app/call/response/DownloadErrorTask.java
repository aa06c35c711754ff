/*
 * Runnable that reports a failed voice download through onDownLoadError.
 */
package app.call.response;

import com.garvato.business.call.OnPlayVoiceListener;

public class DownloadErrorTask implements Runnable {
    
    public final VoiceFileCallback owner;
    
    public DownloadErrorTask(VoiceFileCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The listener is resolved from the weak reference when the task runs. If it has been
        // collected, the task does nothing.
        OnPlayVoiceListener listener = (OnPlayVoiceListener) owner.listenerRef.get();
        if (listener != null) {
            listener.onDownLoadError();
        }
    }
}
