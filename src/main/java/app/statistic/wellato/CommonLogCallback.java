/*
 * Logs the outcome of an upload started by MetricsReportImpl's map-based reportCommonLog. It holds
 * the request URL, error code, sid and result map so that each log line names the request it
 * belongs to.
 */
package app.statistic.wellato;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.LogReporter;

import java.util.Map;

public class CommonLogCallback implements LogReporter.Callback {
    public final MetricsReportImpl owner;
    public final String url;
    public final String code;
    public final int sid;
    /**
     * Raw result map, printed through its toString in both log lines.
     */
    public final Map result;

    public CommonLogCallback(MetricsReportImpl owner, String url, String code, int sid, Map result) {
        this.owner = owner;
        this.url = url;
        this.code = code;
        this.sid = sid;
        this.result = result;
    }

    @Override
    public void onSuccess() {
        MLog.info("MetricsReportImpl", "onSuccess," + "url = " + url + " ,code = " + code + ",sid = " + sid + ","
                + "result = " + result);
    }

    @Override
    public void onError(Exception e) {
        MLog.error("MetricsReportImpl", "onError," + "url = " + url + " ,code = " + code + ",sid = " + sid + ","
                + "result = " + result);
    }
}
