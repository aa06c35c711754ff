/*
 * Runs when voice playback ends: it stops the media core's playback, then completes playback on
 * the owner.
 */
package app.im.chat2;

import app.core.CoreManager;

public class PlayEndTask implements Runnable {
    public final VoicePlayerListener listener;

    public PlayEndTask(VoicePlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CoreManager.getMediaCore().stopPlayVoice();
        this.listener.owner.completePlayVoice();
    }
}
