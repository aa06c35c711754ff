/*
 * Handles the end of a voice recording. It removes the message from the active recordings and then
 * takes one of three paths. It re-posts the message when it should not be sent, discards it when
 * the user cancelled, and otherwise reports statistics, renames the file and uploads it, unless
 * the send callback refuses the send.
 */
package app.im.chat2;

import app.core.CoreManager;
import app.im.model.ImMsgWrapper;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.event.VoiceMessageEventArgs;

public class AudioStopDataTask implements Runnable {
    public final VoiceRecordCallback task;

    public AudioStopDataTask(VoiceRecordCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        MLog.verbose("Im1v1CoreImpl", "on audio record stop data, file record path = " + this.task.voiceInfo);
        this.task.owner.recordings.remove(this.task.voiceInfo);
        // When shouldSend is false, only the message wrapper is posted; nothing is deleted or
        // uploaded.
        if (!this.task.owner.shouldSend(this.task.uid, this.task.voiceInfo.sent)) {
            RxBus.getDefault().post(new ImMsgWrapper(this.task.voiceInfo.msgInfo));
        } else if (!this.task.voiceInfo.sent) {
            MLog.info("Im1v1CoreImpl", "user cancel send voice");
            RxBus.getDefault().post(new ImMsgWrapper(this.task.voiceInfo.msgInfo));
            this.task.owner.deleteRecordingInfo(this.task.voiceInfo);
        } else {
            // "1" is reported for a friend and "2" for anyone else, alongside the uid.
            String fromId = CoreManager.getCore(IImFriendCore.class).isMyFriend(this.task.uid) ? "1" : "2";
            CoreManager.getWellatoStatisticCore().reportEvent0309_0002(fromId, String.valueOf(this.task.uid));
            this.task.owner.renameUploadVoiceFile(this.task.voiceInfo);
            // A null callback applies no limit, so the upload goes ahead.
            if (this.task.sendCallback == null || this.task.sendCallback.canSendVoice()) {
                this.task.owner.uploadAndSendRecording(this.task.voiceInfo);
            } else {
                // Duration in whole seconds with truncation, e.g. endTime - startTime = 4500 ms
                // gives 4.
                this.task.owner.handleVoiceError(new Exception("canSendVoice false"), this.task.voiceInfo, (int) ((this.task.voiceInfo.endTime - this.task.voiceInfo.startTime) / 1000L), VoiceMessageEventArgs.EventType.SendVoiceLimit);
            }
        }
    }
}
