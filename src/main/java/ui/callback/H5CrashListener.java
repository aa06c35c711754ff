/*
 * Ends an H5Activity challenge when its page is reported crashed. It records a crash entry in
 * syntaxErrors, clears challenging, sends a result with code -6 and the elapsed challenge time,
 * then finishes the activity.
 */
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
        activity.syntaxErrors.put("CrashError","H5 Page crash !");
        activity.challenging = false;
        // Elapsed time runs from the activity's startTime, e.g. a start 4000 ms ago gives 4000.
        long challengeTime = System.currentTimeMillis() - activity.startTime;
        activity.sendResult("", -6, "challenge page crash!", activity.requestId,
                activity.failCount, activity.updateCount, challengeTime, -3);
        activity.finish();
    }
}
