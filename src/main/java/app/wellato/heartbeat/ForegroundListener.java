/*
 * Forwards app foreground changes to the heartbeat reporter. The reporter records the first state,
 * and on later changes it sends move reports and swaps the periodic task. AppForegroundHelper
 * decides whether this listener removes itself.
 */
package app.wellato.heartbeat;

import app.lifecycle.foreground.AppForegroundHelper;

import com.yy.mobile.lifecycle.IAppForeground;

/**
 * 前后台监听
 */
public final class ForegroundListener implements IAppForeground {

    private final WellatoHeartBeatReporter beatReporter;

    public ForegroundListener(WellatoHeartBeatReporter beatReporter) {
        this.beatReporter = beatReporter;
    }

    @Override
    public boolean isRemoveSelf(boolean isForeground) {
        return AppForegroundHelper.isAppForeground(this, isForeground);
    }

    @Override
    public final void onForeground(boolean firstForeground) {
        beatReporter.onForegroundChanged(firstForeground);
    }
}
