/*
 * Serves as the recording timeout: when the countdown ends and recording is still not marked
 * finished, it marks it finished and advances the detect status, so detection does not wait on a
 * recording that never completes.
 */
package face.liveness.flow;

import com.webank.normal.tools.WBCountDownTimer;
import com.webank.normal.tools.WLogger;

public class RecordingTimer extends WBCountDownTimer {

    public final RecordingTimerStarter detectTask;

    public RecordingTimer(RecordingTimerStarter starter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.detectTask = starter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The check keeps goToNext from running a second time when the finished flag was already
        // set.
        if (!FaceDetectController.isRecordFinished(this.detectTask.recorder.controller)) {
            WLogger.i("FaceDetect", "isOnRecordingDone time out,go to next");
            FaceDetectController.setRecordFinished(this.detectTask.recorder.controller,true);
            FaceDetectController.getDetectStatus(this.detectTask.recorder.controller).goToNext();
        }
    }
}
