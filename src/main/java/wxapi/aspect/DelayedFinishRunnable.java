package wxapi.aspect;

import android.app.Activity;

/**
 * Closes the pay result screen once its result has been shown.
 */
public class DelayedFinishRunnable implements Runnable {

    private final Activity activity;

    public DelayedFinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
