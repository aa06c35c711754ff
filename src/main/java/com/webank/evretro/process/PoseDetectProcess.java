// Stand-in for the WeBank face-verification SDK's pose-detect process (com.webank.evretro, vendor only, native): only the members the app calls; with the app's sources because it runs the tree's PoseDetector, whose native detector is not here.
package com.webank.evretro.process;

import com.webank.facelight.process.FaceDetectStartCallback;
import com.webank.normal.tools.WLogger;

import face.liveness.flow.DetectProcessCallback;
import face.liveness.flow.PoseDetector;

/** Starts, stops and releases the one pose detector of the verification, and tells the caller whether it started. */
public class PoseDetectProcess {
    private static final String TAG = "PoseDetectProcess";
    private static PoseDetector detector = new PoseDetector();
    private static FaceDetectStartCallback startCallback;

    public static void start(int detectMode, FaceDetectStartCallback callback) {
        startCallback = callback;
        detector.start(detectMode, new DetectProcessCallback());
    }

    public static boolean isStarted() {
        return detector.started;
    }

    public static void stop() {
        detector.stop();
    }

    /** Drops the detection under way and its caller. */
    public static void cancel() {
        detector.stop();
        startCallback = null;
    }

    public static void release() {
        detector.release();
        detector = new PoseDetector();
    }

    public static void onStartSuccess() {
        if (startCallback != null) {
            startCallback.onSuccess();
        }
    }

    public static void onStartFailed(int code, String msg, String fun) {
        WLogger.e(TAG, "start failed: " + code + "," + msg + "," + fun);
        if (startCallback != null) {
            startCallback.onFailed(code, msg, fun);
        }
    }

    /** Told what the pose detection sees. */
    public interface PoseDetectListener {
        /** The face is steady enough for the reflection check. */
        void onCanReflect();

        /** An action was checked: 1 passed, 0 or a negative code not. */
        void onActResult(int result);

        /** The frames recorded for the action check are ready. */
        void onRecordingDone(byte[][] frames, int width, int height);

        void onFailed(int code, String msg, String fun);
    }
}
