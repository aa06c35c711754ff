/*
 * Handles the two buttons of the activity's permission tip dialog. Confirm closes the dialog and
 * asks the system for the camera permission directly. Cancel logs an error, closes the dialog and
 * reports the denial to the activity with a message string.
 */
package app.evretro.ui.handlers;

import androidx.core.app.ActivityCompat;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.widget.TipDialog;
import com.webank.normal.tools.WLogger;

public class FaceVerifyCameraPermissionRequest
implements TipDialog.OnButtonClickListener {
    public final FaceVerifyActivity activity;

    public FaceVerifyCameraPermissionRequest(FaceVerifyActivity faceVerifyActivity) {
        this.activity = faceVerifyActivity;
    }

    @Override
    public void onConfirm() {
        // The null check matters only when no dialog was ever created. The dialog is looked up
        // again for the dismiss call.
        if (FaceVerifyActivity.getPermissionDialog(this.activity) != null) {
            FaceVerifyActivity.getPermissionDialog(this.activity).dismiss();
        }
        // The system hands request code 1024 back together with the permission result, so the code
        // that reads that result must compare against the same value.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 1024);
    }

    @Override
    public void onCancel() {
        WLogger.e("FaceVerifyActivity", "user didnt open permissions!");
        if (FaceVerifyActivity.getPermissionDialog(this.activity) != null) {
            FaceVerifyActivity.getPermissionDialog(this.activity).dismiss();
        }
        // The dialog is dismissed before the denial is passed on, so it is already closed by the
        // time the activity handles the refusal.
        FaceVerifyActivity.handleCameraPermissionDenied(this.activity, "\u7528\u6237\u6ca1\u6709\u6388\u6743\u76f8\u673a\u6743\u9650");
    }
}
