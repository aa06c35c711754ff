/*
 * Maps camera exceptions to fragment error reports by their numeric code: some codes go to
 * onCameraError with -1, one goes with -2, and the rest are only printed.
 */
package app.evretro.callback;

import app.evretro.ui.camera.CameraErrorMessages;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;

public class CameraErrorHandler implements CameraErrorCallback {
    public final FaceVerifyFragment fragment;

    public CameraErrorHandler(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onException(CameraException ex) {
        int code = ex.code();
        // Trace: code 1 skips this block and reaches the -1 report; 3 reports -2; 11 and 21 fall
        // through to -1; any other code prints its stack trace and reports nothing.
        if (code != 1) {
            if (code == 3) {
                FaceVerifyFragment.onCameraError(fragment, -2, CameraErrorMessages.getMessage(ex));
                return;
            }
            if (code != 11 && code != 21) {
                ex.printStackTrace();
                return;
            }
        }
        FaceVerifyFragment.onCameraError(fragment, -1, CameraErrorMessages.getMessage(ex));
    }
}
