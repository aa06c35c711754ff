package app.im.chat2;

import app.config.MainThreadPoster;
import app.im.model.ImMsgWrapper;
import app.media2.RecordVoiceCallback;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.SendVoiceCallBack;

public class VoiceRecordCallback extends RecordVoiceCallback {
    public final Im1v1CoreImpl owner;
    public final ImVoiceMsg voiceInfo;
    public final long uid;
    /**
     * May be null; AudioStopDataTask then lets the upload go ahead.
     */
    public final SendVoiceCallBack sendCallback;

    public VoiceRecordCallback(Im1v1CoreImpl owner, ImVoiceMsg voiceInfo, long uid, SendVoiceCallBack sendCallback) {
        this.owner = owner;
        this.voiceInfo = voiceInfo;
        this.uid = uid;
        this.sendCallback = sendCallback;
    }

    /**
     * Handles recorder events for one voice message by posting main-thread tasks that update the
     * owner's recordings. Stop events that follow each other quickly are filtered through the
     * owner's shared lastSeqTs.
     */
    @Override
    public void OnAudioRecordError() {
        MainThreadPoster.post(new AudioRecordErrorTask(this));
    }

    @Override
    public void OnReachMaxDuration(int duration, int maxDuration) {
        // The superclass handles the event first; removal from recordings happens later on the
        // main thread.
        super.OnReachMaxDuration(duration, maxDuration);
        MainThreadPoster.post(new MaxDurationTask(this));
    }

    @Override
    public void OnStopRecordData(int recordTime, int recordLen) {
        // A stop event within 600 ms of the previous one is not handled again
        if (this.owner.lastSeqTs <= 0 || System.currentTimeMillis() - this.owner.lastSeqTs > 600) {
            // The timestamp is updated before posting, so a second stop arriving 400 ms later (400
            // ≤ 600) is dropped, while one arriving 700 ms later is handled.
            this.owner.lastSeqTs = System.currentTimeMillis();
            MainThreadPoster.post(new AudioStopDataTask(this));
            return;
        }
        MLog.info("Im1v1CoreImpl", "OnStopRecordData: lastStopRecordTime ，recordTime=" + recordTime + ",lastStopRecordTime=" + this.owner.lastSeqTs);
        // For a dropped stop event with recordTime 0, the message wrapper is still re-posted when
        // sending is not allowed.
        if (recordTime == 0 && this.voiceInfo != null && !this.owner.shouldSend(this.uid, false)) {
            RxBus.getDefault().post(new ImMsgWrapper(this.voiceInfo.msgInfo));
        }
    }
}
