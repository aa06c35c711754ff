package app.evretro.callback;

import com.webank.facelight.R$color;
import com.webank.facelight.R$string;
import com.webank.facelight.ui.fragment.b_2;
import com.webank.facelight.ui.widget.a_2;

/**
 * Shows the retry dialog. The dialog is built once and reused on later runs.
 */
public class RetryDialogTask implements Runnable {
    public final b_2 fragment;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final String extraText;

    public RetryDialogTask(b_2 fragment, String title, String message, String positiveText, String negativeText, String extraText) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.extraText = extraText;
    }

    @Override
    public void run() {
        // Building needs a live activity, so a detached fragment returns before anything is built.
        if (b_2.s(fragment) == null) {
            if (fragment.getActivity() == null) {
                return;
            }
            // Any dialog held in n is dismissed and cleared first, so the two are never both
            // shown.
            if (b_2.n(fragment) != null) {
                b_2.n(fragment).dismiss();
                b_2.a(fragment, (a_2) null);
            }
            b_2.b(fragment, new a_2(fragment.getActivity()).a(title).b(message).c(fragment.e(R$string.wbcf_try_again)).d(fragment.e(R$string.wbcf_no_try)));
            b_2.s(fragment).getWindow().setBackgroundDrawableResource(R$color.wbcf_translucent_background);
            b_2.s(fragment).a(new FlashRetryListener(this));
        }
        // Showing a dialog on a finishing or detached activity fails, so it is shown only while
        // the activity is alive.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            b_2.s(fragment).show();
        }
    }
}
