/*
 * Maps the permission library's result callbacks onto FaceVerifyActivity. A grant calls
 * onPermissionGranted, and a denial defers to onPermissionDenied. The rationale case and the
 * never-ask-again case both go to the same showPermissionTip call with the continuation, so the
 * activity decides whether the request resumes or is abandoned.
 */
package app.evretro.ui.handlers;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.mbank.permission_request.callback.PermissionContinuation;
import com.webank.mbank.permission_request.callback.PermissionResultListener;

public class FaceVerifyPermissionListener
implements PermissionResultListener {
    public FaceVerifyActivity activity;

    public FaceVerifyPermissionListener(FaceVerifyActivity faceVerifyActivity) {
        this.activity = faceVerifyActivity;
    }

    @Override
    public void onGranted(String[] permissions) {
        this.activity.onPermissionGranted();
    }

    @Override
    public boolean onDenied(String[] permissions, int[] grantResults) {
        // The boolean comes back unchanged from the activity, so its meaning is whatever the
        // activity returns to the library.
        return this.activity.onPermissionDenied(permissions, grantResults);
    }

    @Override
    public boolean onShowRationale(String[] permissions, int[] grantResults, PermissionContinuation continuation) {
        return this.activity.showPermissionTip(permissions, grantResults, continuation);
    }

    @Override
    public boolean onNeverAskAgain(String[] permissions, int[] grantResults, PermissionContinuation continuation) {
        // This is handled exactly like the rationale case. Nothing passed to the activity tells
        // the two cases apart.
        return this.activity.showPermissionTip(permissions, grantResults, continuation);
    }
}
