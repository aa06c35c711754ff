/*
 * Core reporting service with two channels. Success-rate reporters, a new one per call, send
 * durations after app start has finished. Error reports build a LogData and hand it to LogReporter
 * with a callback that logs the outcome; the map-based variant also sends a Wellato event with
 * network and trace details. The short overloads fill in defaults and end in reportCommonLogNow,
 * whose now flag is true from the three-argument reportCommonLogNow and false from the
 * reportCommonLog overloads. The constructor routes HTTP client events through HttpEventReporter
 * back into these methods.
 */
package app.statistic.wellato;

import android.text.TextUtils;
import android.util.Log;

import app.core.CoreBase;
import app.core.CoreManager;

import com.google.gson.Gson;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.http2.HttpEventListener;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IMetricsReportCore;
import com.garvato.business.statistic.LogReporter;
import com.garvato.business.statistic.model.LogData;

import java.util.Map;

/**
 * 统计打点实现
 */
public class MetricsReportImpl extends CoreBase implements IMetricsReportCore {

    public MetricsReportImpl() {
        // Registration is skipped on x86 CPUs, so no HTTP events reach this class there.
        if (!CommonUtils.isCpuX86()) {
            // httpCallback is already set at this point, because field initializers run before the
            // constructor body regardless of where they appear in the source.
            HttpManager.getInstance().setEventListenerCallback(httpCallback);
        }
    }

    public final HttpEventListener.HttpsEventCallback httpCallback = new HttpEventReporter(this);

    @Override
    public ISuccessRateReporter httpReporter() {
        // The reporter has no event name, so its send(url) form does nothing; only the
        // three-argument send reports.
        return new SuccessRateReporter(50155);
    }

    @Override
    public ISuccessRateReporter keyEventReporter(final String errorModule) {
        SuccessRateReporter reporter = new SuccessRateReporter(50158);
        reporter.setEventName(errorModule);
        return reporter;
    }

    @Override
    public ISuccessRateReporter pbRateReporter() {
        return new SuccessRateReporter(50204);
    }

    @Override
    public void reportCommonLog(String url, String msg, int errMode) {
        // Defaults are sid 50155, code "0", an empty other field and no exception; errMode is
        // passed on.
        reportCommonLog(50155, "0", "", url, msg, errMode, null);
    }

    @Override
    public void reportCommonLogNow(String url, String msg, int errMode) {
        // Same defaults as above, but with now set to true and no callback.
        reportCommonLogNow(true, 50155, "0", "", url, msg, errMode, null, null);
    }

    @Override
    public void reportCommonLog(int sid, String errorModule, String otherFieldValue, String url, String msg, Throwable e) {
        // errMode is 0 when the caller gives none.
        reportCommonLog(sid, errorModule, otherFieldValue, url, msg, 0, e);
    }

    @Override
    public void reportCommonLogNow(boolean now, int sid, String errorModule, String otherFieldValue, String url, String msg, int errMode, Throwable e, LogReporter.Callback callback) {
        // The exception message is appended to msg with no separator: msg "timeout" and exception
        // message "reset" give "timeoutreset".
        String exceptionMsg = e != null ? e.getMessage() : "";
        LogData data = LogData.getDefaultData((long) sid, sid, errMode, url, otherFieldValue, msg + exceptionMsg, errorModule);
        // ReportCallback forwards to the optional callback and logs, with msg as its result text.
        LogReporter.getInstance().report(now, data, new ReportCallback(this, callback, url, errorModule, sid, msg));
    }

    @Override
    public void reportCommonLog(int sid, String errorModule, String otherFieldValue, String url, String msg, int errMode, Throwable e) {
        reportCommonLogNow(false, sid, errorModule, otherFieldValue, url, msg, errMode, e, null);
    }

    @Override
    public void reportCommonLog(int sid, String errorModule, String ip, String url, String sUrl, Map<String, String> result, int errMode, Throwable e) {
        String exceptionMsg = e != null ? e.getMessage() : "";

        LogData data = null;
        try {
            // The other field comes from targetIp. The message is the map as JSON, a space, then
            // the exception text, so a map with dur 120 plus "reset" gives {"dur":"120"} reset.
            data = LogData.getDefaultData((long) sid, sid, errMode, url, result.get("targetIp"), new Gson().toJson(result) + " " + exceptionMsg, errorModule);
        } catch (Exception buildError) {
            MLog.error("MetricsReportImpl", "reportCommonLog result" + result.toString() + " gson exception：" + buildError.getMessage());
        }
        // A failed build is logged and the report dropped, so neither the upload nor the Wellato
        // event happens.
        if (data == null) {
            return;
        }
        // A missing ioeType becomes the text "null". The Wellato "ioe" field reuses this value.
        data.rev1 = "" + result.get("ioeType");

        // The upload of data starts before the event properties are gathered, and its outcome is
        // only logged.
        LogReporter.getInstance().reportLog(data, new CommonLogCallback(this, url, errorModule, sid, result));

        final long uid = CoreManager.getAuthCore().getUserId();
        Property property = new Property();
        property.putString("sUrl", sUrl);
        property.putString("url", url);
        property.putString("code", errorModule);
        // Concatenation turns a missing dur into the text "null", while a missing ip, x-traceid,
        // localId or reqStat is put as null.
        property.putString("dur", "" + result.get("dur"));
        property.putString("ioe", data.rev1);
        property.putString("ip", result.get("targetIp"));
        // The time is in whole seconds: 5432 ms becomes "5".
        property.putString("time", "" + System.currentTimeMillis() / 1000);
        property.putString("x-traceid", result.get("x-traceid"));
        property.putString("net", "" + NetworkUtils.getCacheNet());
        property.putString("operator", NetworkUtils.getCacheOperator());
        property.putString("details", CommonUtils.getDetails(e));
        property.putString("localId", result.get("localId"));
        property.putString("reqStat", result.get("reqStat"));
        WellatoSDK.g().a(uid, "4444", "0001", property);
    }

    public static class SuccessRateReporter implements ISuccessRateReporter {
        /**
         * Reporting channel chosen by the factory methods above: 50155, 50158 or 50204.
         */
        public int sid;
        public String eventName;

        public SuccessRateReporter(int sid) {
            this.sid = sid;
        }

        public final void setEventName(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public void send(String eventName, String url, long timeCost) {
            // An empty or null event name or URL drops the sample before anything is scheduled.
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Sending waits until app start has finished, and errors thrown while sending are
            // caught and logged. The cap means a timeCost of 25000 is sent as 10000, while 800
            // stays 800.
            NormalHandler.INSTANCE.postAfterStartFinish(() -> {
                try {
                    Log.d("MetricsReportImpl", "timeCost:" + eventName + " " + timeCost);
                    // 耗时上限为 10000
                    WellatoSDK.g().a(sid, eventName, timeCost > 10000 ? 10000 : timeCost, url);
                } catch (Exception e) {
                    MLog.error("MetricsReportImpl", " send err", e);
                }
            });
        }

        @Override
        public void send(String url) {
            // Uses the name from setEventName with zero cost; when no name was set, nothing is
            // sent.
            send(eventName, url, 0);
        }

        @Override
        public long getDuration() {
            // No timing is kept, so the duration is always 0.
            return 0;
        }
    }
}
