/*
 * Completion callback for reportCommonLogNow. It forwards success or failure to the caller's
 * optional callback first, then logs the request context; result holds the message text, not a
 * map.
 */
package app.statistic.wellato;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.LogReporter;

public class ReportCallback implements LogReporter.Callback {
    public final MetricsReportImpl owner;
    public final LogReporter.Callback delegate;
    public final String url;
    public final String code;
    public final int sid;
    public final String result;

    public ReportCallback(MetricsReportImpl owner, LogReporter.Callback delegate, String url, String code, int sid,
            String result) {
        this.owner = owner;
        this.delegate = delegate;
        this.url = url;
        this.code = code;
        this.sid = sid;
        this.result = result;
    }

    @Override
    public void onSuccess() {
        LogReporter.Callback delegate = this.delegate;
        // delegate is null when reached through the reportCommonLog overloads or the
        // three-argument reportCommonLogNow, which pass no callback.
        if (delegate != null) {
            delegate.onSuccess();
        }
        MLog.info("MetricsReportImpl", "reportCommonLog[] onSuccess," + "url = " + url + " ,code = " + code + ","
                + "sid = " + sid + ",result = " + result);
    }

    @Override
    public void onError(Exception e) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        LogReporter.Callback delegate = this.delegate;
        if (delegate != null) {
            delegate.onError(e);
        }
        // Logged after forwarding, so the caller's callback runs before this line is written.
        MLog.error("MetricsReportImpl", "reportCommonLog[] onError," + "url = " + url + " ,code = " + code
                + ",sid = " + sid + "," + "result = " + result);
    }
}
