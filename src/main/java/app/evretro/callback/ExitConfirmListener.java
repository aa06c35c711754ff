/*
 * Button handler for the exit dialog: confirming records an exit event and finishes verification
 * with a user-cancel error carrying the stored reason, while cancelling records that choice and
 * closes the dialog.
 */
package app.evretro.callback;

import android.app.Activity;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.facelight.ui.widget.TipDialog;

public class ExitConfirmListener implements TipDialog.OnButtonClickListener {
    public final FaceVerifyFragment fragment;
    /**
     * Cancel reason, sent both as the analytics detail and as the last argument of
     * finishWithError.
     */
    public final String message;

    public ExitConfirmListener(FaceVerifyFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        // The loading ring's timers are cancelled only when the live types hold "3".
        if (FaceVerifyFragment.getLiveTypes(fragment).contains("3")) {
            FaceVerifyFragment.getLoadingView(fragment).cancelTimers();
        }
        Activity activity;
        String event;
        // The analytics event name depends on the step: step 5 records uploadpage_exit_self and
        // every other step records facepage_exit_self; the activity is the same in both branches.
        if (FaceVerifyFragment.getStatus(fragment).getCurrentStep() == 5) {
            activity = fragment.getActivity();
            event = "uploadpage_exit_self";
        } else {
            activity = fragment.getActivity();
            event = "facepage_exit_self";
        }
        WBAnalytics.init(activity, event, message, null);
        FaceVerifyFragment.finishWithError(fragment, "WBFaceErrorDomainNativeProcess", "41000", "用户取消",
                message);
    }

    @Override
    public void onCancel() {
        WBAnalytics.init(fragment.getActivity(), "facepage_exit_comfirm_cancel", null, null);
        // The dialog is only dismissed, not cleared, so the fragment keeps the same dialog object
        // after cancelling.
        if (FaceVerifyFragment.getExitDialog(fragment) != null) {
            FaceVerifyFragment.getExitDialog(fragment).dismiss();
        }
    }
}
