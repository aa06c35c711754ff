/*
 * Log listener that prints a throwable's stack trace only when logging reported failure and a
 * throwable was supplied.
 */
package app.analytics;

import com.webank.simple.wbanalytics.WBSLogger;

public final class AnalyticsLogListener implements WBSLogger.LogListener {
    @Override
    public final void onLogged(boolean success, Throwable t) {
        if (t != null && !success) {
            t.printStackTrace();
        }
    }
}
