/*
 * Adapts the result listener to the controller by passing each frame result to the controller's
 * static onDetectResult, along with the controller captured at construction.
 */
package face.liveness.flow;

import face.liveness.core.model.FrameDetectResult;

public class DetectResultCallback implements com.webank.evretro.process.DetectResultListener<FrameDetectResult> {
    public final FaceDetectController controller;

    public DetectResultCallback(FaceDetectController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(FrameDetectResult result) {
        FaceDetectController.onDetectResult(controller, result);
    }

}
