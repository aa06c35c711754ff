/*
 * Adapts the HTTP library's logger interface so that each message it emits is passed unchanged to
 * WBSLogger.log under the ReportWBAEvents tag.
 */
package app.analytics;

import com.webank.mbank.wehttp2.WeLog;
import com.webank.simple.wbanalytics.WBSLogger;

public final class ReportLogger implements WeLog.Logger {

    public final ReportWBAEvents reporter;

    public ReportLogger(ReportWBAEvents reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void log(String message) {
        WBSLogger.log("ReportWBAEvents", message);
    }
}
