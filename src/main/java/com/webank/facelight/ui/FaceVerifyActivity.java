// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds. With the app's sources, not in stubs/, because it runs the tree's handlers (app.evretro.ui.handlers).
package com.webank.facelight.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.evretro.ui.handlers.FaceVerifyCameraPermissionRequest;
import app.evretro.ui.handlers.FaceVerifyPermissionCallback;
import app.evretro.ui.handlers.FaceVerifyPermissionListener;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.ui.widget.TipDialog;
import com.webank.mbank.permission_request.callback.PermissionContinuation;
import com.webank.normal.tools.WLogger;

import org.aspectj.lang.JoinPoint;

/**
 * The verification page: asks for the camera, then reports its result to the SDK's listener. The
 * verification itself (camera capture checked by the vendor's server) cannot run here, so the
 * result is always a failure.
 */
public class FaceVerifyActivity extends Activity {
    private static final String TAG = "FaceVerifyActivity";
    private static final int CAMERA_REQUEST = 1024;

    private TipDialog permissionDialog;
    private boolean resultSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateAroundBody(this, savedInstanceState, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartAroundBody(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeAroundBody(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseAroundBody(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyAroundBody(this, null);
    }

    public static final void onCreateAroundBody(FaceVerifyActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TextView text = new TextView(activity);
        text.setText("Face verification is not available in this build");
        activity.setContentView(text);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.onPermissionGranted();
        } else {
            activity.permissionDialog = new TipDialog(activity, "Camera", "Face verification needs the camera.", "OK", "Cancel")
                    .setOnButtonClickListener(new FaceVerifyCameraPermissionRequest(activity));
            activity.permissionDialog.show();
        }
    }

    public static final void onStartAroundBody(FaceVerifyActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onStart");
    }

    public static final void onResumeAroundBody(FaceVerifyActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onResume");
    }

    public static final void onPauseAroundBody(FaceVerifyActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onPause");
    }

    public static final void onDestroyAroundBody(FaceVerifyActivity activity, JoinPoint joinPoint) {
        if (activity.permissionDialog != null) {
            activity.permissionDialog.dismiss();
            activity.permissionDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_REQUEST) {
            return;
        }
        FaceVerifyPermissionListener listener = new FaceVerifyPermissionListener(this);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted(permissions);
        } else {
            listener.onDenied(permissions, grantResults);
        }
    }

    /** The pages this screen shows. */
    public enum Page {
        FaceLiveFragment
    }

    /** Shows a page: the live check cannot run here, so asking for it ends the verification with a failure. */
    public void switchFragment(Page page, Bundle arguments) {
        finishWithError("41000", "face verification is not available in this build", "cannot show " + page);
    }

    public static TipDialog getPermissionDialog(FaceVerifyActivity activity) {
        return activity.permissionDialog;
    }

    /** The camera may be used: the verification would start here, but cannot. */
    public void onPermissionGranted() {
        finishWithError("41000", "face verification is not available in this build", "no verification SDK");
    }

    public boolean onPermissionDenied(String[] permissions, int[] grantResults) {
        handleCameraPermissionDenied(this, "camera permission denied");
        return true;
    }

    /** Explains why the camera is needed; the user goes on with the request or drops it. */
    public boolean showPermissionTip(String[] permissions, int[] grantResults, PermissionContinuation continuation) {
        permissionDialog = new TipDialog(this, "Camera", "Face verification needs the camera.", "OK", "Cancel")
                .setOnButtonClickListener(new FaceVerifyPermissionCallback(this, continuation));
        permissionDialog.show();
        return true;
    }

    public static void handleCameraPermissionDenied(FaceVerifyActivity activity, String reason) {
        activity.finishWithError("41002", "no camera permission", reason);
    }

    private void finishWithError(String code, String desc, String reason) {
        WLogger.e(TAG, desc + ": " + reason);
        WbCloudFaceVerifyResultListener listener = WbCloudFaceVerifySdk.getInstance().getResultListener();
        if (!resultSent && listener != null) {
            resultSent = true;
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(WbCloudFaceVerifySdk.getInstance().getOrderId());
            result.setError(new WbFaceError("WBFaceErrorDomainNativeProcess", code, desc, reason));
            listener.onFinish(result);
        }
        finish();
    }
}
