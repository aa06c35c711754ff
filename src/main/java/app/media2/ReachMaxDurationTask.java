/*
 * Runnable that stops voice recording through the media core and logs the stop.
 * RecordVoiceCallback queues it to run on the main thread.
 */
package app.media2;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;

public class ReachMaxDurationTask implements Runnable {
    public final RecordVoiceCallback callback;

    public ReachMaxDurationTask(RecordVoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CoreManager.getMediaCore().stopRecordVoice();
        MLog.info(RecordVoiceCallback.TAG, "OnReachMaxDuration stopRecordVoice");
    }
}
