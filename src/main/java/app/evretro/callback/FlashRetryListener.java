package app.evretro.callback;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.facelight.ui.widget.a_2;

/**
 * Buttons of the flash-result retry dialog owned by RetryDialogTask.
 */
public class FlashRetryListener implements a_2.a_3 {
    public final RetryDialogTask task;

    public FlashRetryListener(RetryDialogTask task) {
        this.task = task;
    }

    @Override
    public void a() {
        // The dialog may already be gone, so it is checked for null before dismissing.
        if (b_2.s(task.fragment) != null) {
            b_2.s(task.fragment).dismiss();
        }
        WBAnalytics.init(task.fragment.getActivity(), "facepage_get_flash_res_retry", null, null);
        b_2.f(task.fragment, true);
        b_2.A(task.fragment).b(1);
    }

    @Override
    public void b() {
        WBAnalytics.init(task.fragment.getActivity(), "facepage_get_flash_res_quit", null, null);
        // Quit passes positiveText, negativeText, message and extraText, in that order. The title
        // is not passed.
        b_2.a(task.fragment, task.positiveText, task.negativeText, task.message, task.extraText);
    }
}
