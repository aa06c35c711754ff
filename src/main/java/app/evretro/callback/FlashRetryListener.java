/*
 * Button handler for the retry dialog built by RetryDialogTask: retrying closes the dialog, flags
 * a flash retry and sets the step back to 1, while quitting ends verification with the task's
 * stored strings.
 */
package app.evretro.callback;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.facelight.ui.widget.TipDialog;

public class FlashRetryListener implements TipDialog.OnButtonClickListener {
    public final RetryDialogTask task;

    public FlashRetryListener(RetryDialogTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
        if (FaceVerifyFragment.getRetryDialog(task.fragment) != null) {
            FaceVerifyFragment.getRetryDialog(task.fragment).dismiss();
        }
        WBAnalytics.init(task.fragment.getActivity(), "facepage_get_flash_res_retry", null, null);
        FaceVerifyFragment.setFlashRetry(task.fragment, true);
        FaceVerifyFragment.getStatus(task.fragment).setCurrentStep(1);
    }

    @Override
    public void onCancel() {
        WBAnalytics.init(task.fragment.getActivity(), "facepage_get_flash_res_quit", null, null);
        // The task's positiveText, negativeText, message and extraText become finishWithError's
        // four arguments in that order; they are not the dialog's button labels.
        FaceVerifyFragment.finishWithError(task.fragment, task.positiveText, task.negativeText, task.message, task.extraText);
    }
}
