/*
 * Receives the outcome of starting face detection: onSuccess only writes a log line, and onFailed
 * takes no action with the code, description or function name it is given.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class StartSuccessCallback  implements com.webank.facelight.process.FaceDetectStartCallback {
    public final FaceVerifyFragment fragment;
    public StartSuccessCallback(FaceVerifyFragment faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }
    @Override
    public void onSuccess() {
        WLogger.d(FaceVerifyFragment.TAG,"start success!");
    }

    @Override
    public void onFailed(int code, String des, String fun) {

    }
}
