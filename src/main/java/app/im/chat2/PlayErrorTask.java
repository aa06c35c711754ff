/*
 * Reports a voice playback error to the owner, whose onVoicePlayError reacts to it.
 */
package app.im.chat2;

public class PlayErrorTask implements Runnable {
    public final VoicePlayerListener listener;

    public PlayErrorTask(VoicePlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.owner.onVoicePlayError();
    }
}
