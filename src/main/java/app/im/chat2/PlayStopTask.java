/*
 * Tells the owner that voice playback has completed after the player stops.
 */
package app.im.chat2;

public class PlayStopTask implements Runnable {
    public final VoicePlayerListener listener;

    public PlayStopTask(VoicePlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.owner.completePlayVoice();
    }
}
