/*
 * Runnable that shows the fragment's retry dialog. On first use it builds the dialog with the
 * stored title and message, fixed retry and no-retry button labels, a translucent window
 * background and a FlashRetryListener. Later runs reuse the dialog the fragment already holds.
 */
package app.evretro.callback;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.facelight.ui.widget.TipDialog;

public class RetryDialogTask implements Runnable {
    public final FaceVerifyFragment fragment;
    public final String title;
    public final String message;
    /**
     * positiveText, negativeText and extraText are not shown in the dialog; FlashRetryListener
     * forwards them to finishWithError when the user quits.
     */
    public final String positiveText;
    public final String negativeText;
    public final String extraText;

    public RetryDialogTask(FaceVerifyFragment fragment, String title, String message, String positiveText, String negativeText, String extraText) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.extraText = extraText;
    }

    @Override
    public void run() {
        if (FaceVerifyFragment.getRetryDialog(fragment) == null) {
            // With no dialog yet and no attached activity, nothing is built or shown, since the
            // dialog needs an activity context.
            if (fragment.getActivity() == null) {
                return;
            }
            // Any exit dialog held is dismissed and cleared first, so the two are never both
            // shown.
            if (FaceVerifyFragment.getExitDialog(fragment) != null) {
                FaceVerifyFragment.getExitDialog(fragment).dismiss();
                FaceVerifyFragment.setExitDialog(fragment, null);
            }
            FaceVerifyFragment.setRetryDialog(fragment, new TipDialog(fragment.getActivity()).setTitle(title).setContent(message).setConfirmText(fragment.getStringById(R.string.wbcf_try_again)).setCancelText(fragment.getStringById(R.string.wbcf_no_try)));
            FaceVerifyFragment.getRetryDialog(fragment).getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            FaceVerifyFragment.getRetryDialog(fragment).setOnButtonClickListener(new FlashRetryListener(this));
        }
        // The dialog is shown only while the activity exists and is not finishing; otherwise it
        // stays built but hidden until a later run.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            FaceVerifyFragment.getRetryDialog(fragment).show();
        }
    }
}
