/*
 * Button listener for a permission tip dialog that holds a pending PermissionContinuation. Confirm
 * resumes the permission request through proceed, and cancel logs an error and abandons it through
 * cancel. Both buttons close the activity's dialog first.
 */
package app.evretro.ui.handlers;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.widget.TipDialog;
import com.webank.mbank.permission_request.callback.PermissionContinuation;
import com.webank.normal.tools.WLogger;

public class FaceVerifyPermissionCallback
implements TipDialog.OnButtonClickListener {
    public final FaceVerifyActivity activity;
    /**
     * Must not be null, because both buttons call it without a check.
     */
    public final PermissionContinuation permissionCallback;

    public FaceVerifyPermissionCallback(FaceVerifyActivity faceVerifyActivity, PermissionContinuation continuation) {
        this.activity = faceVerifyActivity;
        this.permissionCallback = continuation;
    }

    @Override
    public void onConfirm() {
        if (FaceVerifyActivity.getPermissionDialog(this.activity) != null) {
            FaceVerifyActivity.getPermissionDialog(this.activity).dismiss();
        }
        // The continuation is called whether or not a dialog was found, so a missing dialog never
        // leaves the request pending.
        this.permissionCallback.proceed();
    }

    @Override
    public void onCancel() {
        WLogger.e("FaceVerifyActivity", "user didnt open permissions!");
        if (FaceVerifyActivity.getPermissionDialog(this.activity) != null) {
            FaceVerifyActivity.getPermissionDialog(this.activity).dismiss();
        }
        this.permissionCallback.cancel();
    }
}
