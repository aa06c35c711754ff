/*
 * Cancels a running detection: it cancels the pose detect process, stops the detect timers on the
 * SDK singleton and resets its detect state, then cancels the reflect live check.
 */
package face.liveness.flow;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

public class CancelDetectTask implements Runnable {

    public final FaceDetectController controller;

    public CancelDetectTask(FaceDetectController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        com.webank.evretro.process.PoseDetectProcess.cancel();
        WbCloudFaceVerifySdk.getInstance().stopDetectTimers();
        WbCloudFaceVerifySdk.getInstance().resetDetectState();

        YTAGReflectLiveCheckInterface.cancel();
    }
}
