/*
 * Runs when reporting the result takes too long. It logs the timeout and sets the controller's
 * detect status step to 6, the step the log message calls OUTOFTIME.
 */
package face.liveness.flow;

import com.webank.normal.tools.WLogger;

public class ReportTimeoutTask implements Runnable {
    public final FaceDetectController controller;

    public ReportTimeoutTask(FaceDetectController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {
        WLogger.d("FaceDetect", "finish report out of time, set current Status OUTOFTIME");
        FaceDetectController.getDetectStatus(controller).setCurrentStep(6);
    }
}
