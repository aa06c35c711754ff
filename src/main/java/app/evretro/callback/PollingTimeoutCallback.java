/*
 * Completion listener for PollingTask's widget task: it marks verification finished, delivers the
 * task's result to the configured listener and closes the activity.
 */
package app.evretro.callback;

import com.webank.facelight.ui.widget.TaskWidget;
import app.analytics.WBAnalytics;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class PollingTimeoutCallback implements TaskWidget.Listener {
    public final PollingTask task;

    public PollingTimeoutCallback(PollingTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        // setVerifyFinished(true) runs before the finish callback and before the activity closes.
        FaceVerifyFragment.getFaceConfig(task.fragment).setVerifyFinished(true);
        // Without a result listener the result is dropped, but the activity still finishes; each
        // activity use is null-checked because getActivity returns null once the fragment is
        // detached.
        if (FaceVerifyFragment.getFaceConfig(task.fragment).getResultListener() != null) {
            if (task.fragment.getActivity() != null) {
                WBAnalytics.init(task.fragment.getActivity(), "facepage_returnresult", "0", null);
            }
            FaceVerifyFragment.getFaceConfig(task.fragment).getResultListener().onFinish(task.helper);
        }
        if (task.fragment.getActivity() != null) {
            task.fragment.getActivity().finish();
        }
    }
}
