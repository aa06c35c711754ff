package face.liveness.flow;

import android.app.Activity;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WBCountDownTimer;

import face.liveness.core.model.FrameDetectResult;

/**
 * The face detection of the verify page: it keeps the action check's state (the acts asked for,
 * which passed, the recording and its time-out timer) for the detection callbacks, and runs the
 * pose detection on preview frames.
 */
public class FaceDetectController {
    public FaceVerifyFragment verifyFragment;

    private final Activity activity;
    private final FaceVerifyStatus detectStatus;
    private String actType = "";
    private long timeout = 10000L;
    private boolean firstActPassed;
    private boolean firstRecordDone;
    private boolean recordFinished;
    private WBCountDownTimer recordTimer;
    private FaceVerifyFragment.FaceTracker faceTracker;
    private FrameDetectResult lastResult;

    public FaceDetectController(Activity activity, FaceVerifyFragment verifyFragment, FaceVerifyStatus detectStatus) {
        this.activity = activity;
        this.verifyFragment = verifyFragment;
        this.detectStatus = detectStatus;
    }

    public static Activity getActivity(FaceDetectController controller) {
        return controller.activity;
    }

    public static WbCloudFaceVerifySdk getSdkParams(FaceDetectController controller) {
        return WbCloudFaceVerifySdk.getInstance();
    }

    public static FaceVerifyStatus getDetectStatus(FaceDetectController controller) {
        return controller.detectStatus;
    }

    /** The actions the check asks for, as the server's action type gives them ("2" records a video). */
    public static String getActType(FaceDetectController controller) {
        return controller.actType;
    }

    public static void setActType(FaceDetectController controller, String actType) {
        controller.actType = actType == null ? "" : actType;
    }

    /** Two actions are asked for when the action type lists two (e.g. "1,2"). */
    public static boolean needsTwoActs(FaceDetectController controller) {
        return controller.actType.split(",").length > 1;
    }

    public static boolean getLastActPass(FaceDetectController controller) {
        return controller.firstActPassed;
    }

    public static void setFirstActPassed(FaceDetectController controller, boolean passed) {
        controller.firstActPassed = passed;
    }

    public static boolean isFirstRecordDone(FaceDetectController controller) {
        return controller.firstRecordDone;
    }

    public static void setFirstRecordDone(FaceDetectController controller, boolean done) {
        controller.firstRecordDone = done;
    }

    public static boolean isRecordFinished(FaceDetectController controller) {
        return controller.recordFinished;
    }

    public static void setRecordFinished(FaceDetectController controller, boolean finished) {
        controller.recordFinished = finished;
    }

    /** How long the recording of an action may take, in ms. */
    public static long getTimeout(FaceDetectController controller) {
        return controller.timeout;
    }

    public static WBCountDownTimer getRecordTimer(FaceDetectController controller) {
        return controller.recordTimer;
    }

    public static void setRecordTimer(FaceDetectController controller, WBCountDownTimer timer) {
        controller.recordTimer = timer;
    }

    public static FaceVerifyFragment.FaceTracker getFaceTracker(FaceDetectController controller) {
        return controller.faceTracker;
    }

    public static void setFaceTracker(FaceDetectController controller, FaceVerifyFragment.FaceTracker tracker) {
        controller.faceTracker = tracker;
    }

    /**
     * Looks for the face in one NV21 frame. The face tracker that finds it (a native library) is not
     * here, so no face is found.
     */
    public static FrameDetectResult detectFrame(FaceDetectController controller, byte[] data, int width, int height) {
        return new FrameDetectResult(width, height, false);
    }

    public static void onDetectResult(FaceDetectController controller, FrameDetectResult result) {
        controller.lastResult = result;
    }
}
