package app.evretro.callback;

import android.app.Activity;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.facelight.ui.widget.a_2;

/**
 * Buttons of the exit-confirm dialog. Button a confirms the exit and button b cancels it.
 */
public class ExitConfirmListener implements a_2.a_3 {
    public final b_2 fragment;
    public final String message;

    public ExitConfirmListener(b_2 fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void a() {
        // F(...).b() is called only when the collection from D holds "3".
        if (b_2.D(fragment).contains("3")) {
            b_2.F(fragment).b();
        }
        Activity activity;
        String event;
        // State 5 is logged as an upload-page exit. Any other state is logged as a face-page exit.
        if (b_2.A(fragment).b() == 5) {
            activity = fragment.getActivity();
            event = "uploadpage_exit_self";
        } else {
            activity = fragment.getActivity();
            event = "facepage_exit_self";
        }
        WBAnalytics.init(activity, event, message, null);
        // Reports a user cancel with domain WBFaceErrorDomainNativeProcess and code 41000.
        b_2.a(fragment, "WBFaceErrorDomainNativeProcess", "41000", "用户取消",
                message);
    }

    @Override
    public void b() {
        WBAnalytics.init(fragment.getActivity(), "facepage_exit_comfirm_cancel", null, null);
        // Cancel only dismisses the dialog. The verification flow goes on.
        if (b_2.n(fragment) != null) {
            b_2.n(fragment).dismiss();
        }
    }
}
