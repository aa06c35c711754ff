package face.liveness.flow;

import face.liveness.core.model.FrameDetectResult;

/**
 * Hands each finished FrameDetectResult back to the controller through onDetectResult.
 */
public class DetectResultCallback implements com.webank.evretro.b.b.d_2.a_2<FrameDetectResult> {
    public final FaceDetectController controller;

    public DetectResultCallback(FaceDetectController controller) {
        this.controller = controller;
    }

    @Override
    public void a(FrameDetectResult result) {
        FaceDetectController.onDetectResult(controller, result);
    }

}
