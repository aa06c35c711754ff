/*
 * Packs one frame and its width and height so that the controller's detectFrame can run as a
 * Callable. call() returns detect()'s FrameDetectResult typed as Object.
 */
package face.liveness.flow;

import face.liveness.core.model.FrameDetectResult;

import java.util.concurrent.Callable;

public class PoseDetectTask implements Callable {

    public final FaceDetectController owner;
    public final byte[] frameData;
    public final int width;
    public final int height;

    public PoseDetectTask(FaceDetectController controller, byte[] data, int width, int height) {
        this.owner = controller;
        this.frameData = data;
        this.width = width;
        this.height = height;
    }


    public FrameDetectResult detect() {
        return FaceDetectController.detectFrame(owner,frameData,width,height);
    }

    @Override
    public Object call() throws Exception {
        return detect();
    }
}
