package ui.callback;

import com.platform.riskcontrol.sdk.core.ui.CrashMonitor;
import com.platform.riskcontrol.sdk.core.ui.H5Activity;

public class H5CrashListener implements CrashMonitor.OnCrashedListener {
    public final H5Activity activity;

    public H5CrashListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCrashed() {
        // The crash goes into the page's error map under "CrashError" before the result is sent.
        H5Activity.getSyntaxErrors(activity).put("CrashError","H5 Page crash !");
        // The challenging flag is cleared before the result is sent and the page closes.
        H5Activity.setChallenging(activity, false);
        // Milliseconds since the challenge page started.
        long challengeTime = System.currentTimeMillis() - H5Activity.getStartTime(activity);
        H5Activity.sendResult(activity, "", -6, "challenge page crash!", H5Activity.getRequestId(activity),
                H5Activity.getFailCount(activity), H5Activity.getUpdateCount(activity), challengeTime, -3);
        activity.finish();
    }
}
