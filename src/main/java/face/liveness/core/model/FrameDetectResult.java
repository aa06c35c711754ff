package face.liveness.core.model;

/**
 * What the face detection found in one preview frame: the frame's size and whether a face is in it.
 */
public class FrameDetectResult {
    public final int width;
    public final int height;
    public final boolean faceFound;

    public FrameDetectResult(int width, int height, boolean faceFound) {
        this.width = width;
        this.height = height;
        this.faceFound = faceFound;
    }
}
