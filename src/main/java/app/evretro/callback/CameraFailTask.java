/*
 * Runnable carrying a camera failure message; when run it updates the fragment's status step, logs
 * the failure and passes the message to onCameraFailed.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class CameraFailTask implements Runnable {
    public final FaceVerifyFragment fragment;
    /**
     * Text handed unchanged to onCameraFailed.
     */
    public final String message;

    public CameraFailTask(FaceVerifyFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // The step is set to 8 before onCameraFailed handles the message.
        FaceVerifyFragment.getStatus(fragment).setCurrentStep(8);
        WLogger.d(FaceVerifyFragment.TAG, "camera fail, need trans thread");
        FaceVerifyFragment.onCameraFailed(fragment, message);
    }
}
