/*
 * Tears down liveness detection. It stops and releases the pose detect process, cancels the
 * reflect live check and releases its model, and clears the controller's face tracker reference.
 */
package face.liveness.flow;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

public class ReleaseLivenessTask implements Runnable {
    public final FaceDetectController controller;

    public ReleaseLivenessTask(FaceDetectController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // stop() runs only when the process has started. release() and the reflect-check release run regardless.
        if (com.webank.evretro.process.PoseDetectProcess.isStarted()) {
            com.webank.evretro.process.PoseDetectProcess.stop();
        }
        com.webank.evretro.process.PoseDetectProcess.release();

        // cancel runs before releaseModel, so any running check is cancelled before its model is
        // released.
        YTAGReflectLiveCheckInterface.cancel();
        YTAGReflectLiveCheckInterface.releaseModel();

        if (null != FaceDetectController.getFaceTracker(controller)) {
            FaceDetectController.setFaceTracker(controller, null);
        }
    }
}
