/*
 * Thin wrapper over the pose detect JNI calls that keeps the detect mode passed to start and the
 * size of the last frame. start stores the mode, sets started and reports success to the callback
 * straight away. detectPose passes that stored mode to the native poseDetect. stop resets native
 * detection only when started, so calling stop again does nothing.
 */
package face.liveness.flow;

import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;
import com.webank.normal.tools.WLogger;

public class PoseDetector {
    public static final String TAG = "r";
    public boolean started = false;
    /**
     * These 1280 by 720 defaults hold until the first detectPose call overwrites them.
     */
    public int width = 1280;
    public int height = 720;
    public int detectMode;

    public int detectPose(float[] shapePoints, float[] visibilities, int actionType, byte[] frameData, int width, int height, float pitch, float yaw, float roll, int frameIndex) {
        this.width = width;
        this.height = height;
        return YTPoseDetectJNIInterface.poseDetect(shapePoints, visibilities, actionType, frameData, width, height, this.detectMode, pitch, yaw, roll, frameIndex);
    }

    public void prepare() {

    }

    public void start(int detectMode, com.webank.facelight.process.FaceDetectStartCallback callback) {
        if (started) {
            WLogger.d(TAG, "Restart FaceDetect process. YTPoseDetectInterface.stop() should be called before the next start, or maybe camera's parameter may be setting wrong." );
        }

        this.detectMode = detectMode;
        started = true;
        callback.onSuccess();

    }

    public void release() {

    }

    public void stop() {
        if (started) {
            started = false;
            YTPoseDetectJNIInterface.resetDetect();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
