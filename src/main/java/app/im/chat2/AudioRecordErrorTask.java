/*
 * Runs after a recording error. It logs the error and notifies the owner, then removes the voice
 * message from the active recordings and deletes its stored recording info, in that order.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

public class AudioRecordErrorTask implements Runnable {
    public final VoiceRecordCallback task;

    public AudioRecordErrorTask(VoiceRecordCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        MLog.error("Im1v1CoreImpl", "on audio record error, voice msg = " + this.task.voiceInfo);
        this.task.owner.notifyRecordError(this.task.voiceInfo);
        this.task.owner.recordings.remove(this.task.voiceInfo);
        this.task.owner.deleteRecordingInfo(this.task.voiceInfo);
    }
}
