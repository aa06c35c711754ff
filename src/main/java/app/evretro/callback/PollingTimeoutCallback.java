package app.evretro.callback;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.fragment.b_2;

/**
 * Callback handed over by PollingTask.
 */
public class PollingTimeoutCallback implements com.webank.facelight.ui.widget.b_2.a_2 {
    public final PollingTask task;

    public PollingTimeoutCallback(PollingTask task) {
        this.task = task;
    }

    @Override
    public void a() {
        // G(...).b(true) runs before the finish callback and before the activity closes.
        b_2.G(task.fragment).b(true);
        // With no callback set, the activity is still finished below.
        if (b_2.G(task.fragment).C() != null) {
            if (task.fragment.getActivity() != null) {
                // Analytics only run while the fragment is attached. Otherwise there is no
                // activity to pass.
                WBAnalytics.init(task.fragment.getActivity(), "facepage_returnresult", "0", null);
            }
            b_2.G(task.fragment).C().onFinish(task.helper);
        }
        // The activity is finished whether or not a callback exists.
        if (task.fragment.getActivity() != null) {
            task.fragment.getActivity().finish();
        }
    }
}
