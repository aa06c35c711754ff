package face.liveness.flow;

/**
 * Forwards process start and failure straight to the static handlers in PoseDetectProcess.
 */
public final class DetectProcessCallback implements com.webank.facelight.process.FaceDetectStartCallback {

    @Override
    public void onSuccess() {
        com.webank.evretro.process.PoseDetectProcess.onStartSuccess();
    }


    @Override
    public void onFailed(int errorCode, String errorMsg, String liveRate) {
        com.webank.evretro.process.PoseDetectProcess.onStartFailed(errorCode, errorMsg, liveRate);
    }
}
