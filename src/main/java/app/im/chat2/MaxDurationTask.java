/*
 * Logs when a recording reaches its maximum duration and removes the voice message from the active
 * recordings.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

public class MaxDurationTask implements Runnable {
    public final VoiceRecordCallback task;

    public MaxDurationTask(VoiceRecordCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        MLog.info("Im1v1CoreImpl", "on audio record reach max duration, voicemsg = " + this.task.voiceInfo);
        this.task.owner.recordings.remove(this.task.voiceInfo);
    }
}
