/*
 * Starts the recording timeout for the detect listener's controller and stores the value returned
 * by start on that controller.
 */
package face.liveness.flow;

import com.webank.normal.tools.WLogger;

public class RecordingTimerStarter implements Runnable {

    public final FaceDetectListener recorder;

    public RecordingTimerStarter(FaceDetectListener recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // A stored timer makes this run a no-op, so posting it again does not start a second
        // countdown.
        if (FaceDetectController.getRecordTimer(this.recorder.controller) == null) {
            // Ticks come every half of the timeout, so a 20000 ms timeout ticks at 10000 ms, and
            // RecordingTimer ignores the ticks.
            long tickInterval = FaceDetectController.getTimeout(this.recorder.controller) / 2;
            RecordingTimer recordingTimer = new RecordingTimer(this,
                    FaceDetectController.getTimeout(this.recorder.controller), tickInterval);
            FaceDetectController.setRecordTimer(this.recorder.controller,recordingTimer.start());
            WLogger.i("FaceDetect", "start counting:"
                    + FaceDetectController.getTimeout(this.recorder.controller));
        }
    }
}
