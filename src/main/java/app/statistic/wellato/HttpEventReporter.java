/*
 * Listens to HTTP client events for MetricsReportImpl: finished calls become success-rate samples,
 * and I/O failures become error logs.
 */
package app.statistic.wellato;

import com.yy.mobile.http2.HttpEventListener;
import com.garvato.business.statistic.IMetricsReportCore;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class HttpEventReporter implements HttpEventListener.HttpsEventCallback {
    public final MetricsReportImpl owner;

    public HttpEventReporter(MetricsReportImpl owner) {
        this.owner = owner;
    }

    @Override
    public void end(Call call, String host, String url, long durationMs) {
        // httpReporter builds a new reporter on each call. The host is given as the event name and
        // the URL gets an android_ prefix, so "/user/info" is sent as "android_/user/info".
        IMetricsReportCore.ISuccessRateReporter reporter = owner.httpReporter();
        if (reporter != null) {
            reporter.send(host, "android_" + url, durationMs);
        }
    }

    @Override
    public void reportError(String url, String sUrl, String code, Map<String, String> params, IOException e) {
        // Fixes sid 50155, an empty ip and errMode 5; the HTTP code becomes the error module, and
        // sUrl and params pass through unchanged.
        owner.reportCommonLog(50155, code, "", url, sUrl, params, 5, e);
    }
}
