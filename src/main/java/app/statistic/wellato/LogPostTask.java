/*
 * Builds and sends one log upload. It wraps a single LogData in a LogZipPayload addressed to a
 * fixed project, store and region, serializes it with Gson and posts it with the caller's
 * callback.
 */
package app.statistic.wellato;

import app.metrics.report.model.LogZipPayload;

import com.google.gson.GsonBuilder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.LogReporter;
import com.garvato.business.statistic.model.LogData;

import java.io.IOException;

/**
 * Posts a {@link LogData} item to the remote log endpoint.
 */
public class LogPostTask implements Runnable {
    public final LogReporter reporter;
    public final LogData data;
    public final LogReporter.Callback callback;

    public LogPostTask(LogReporter reporter, LogData data, LogReporter.Callback callback) {
        this.reporter = reporter;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            LogZipPayload payload = new LogZipPayload();
            payload.project = "example-project";
            payload.logStore = "err-logs";
            payload.region = "cn-shenzhen";
            payload.addContent(data);
            // A fresh Gson with InfoListTypeAdapter registered for InfoList<HttpErrorLog>, so any
            // such list inside the data is written by that adapter instead of by reflection.
            String postJson = new GsonBuilder()
                    .registerTypeAdapter(new LogInfoListToken(this).getType(), new LogData.InfoListTypeAdapter())
                    .create()
                    .toJson(payload);
            // The value returned by post is only logged; the outcome reaches callers through
            // callback.
            MLog.info("LogReporter", "Log post result:%s",
                    LogReporter.post("https://cloud-log.example/api/log/zipPut", postJson, callback));
        } catch (IOException e) {
            // Only an IOException is caught here, and it is logged by its message alone.
            MLog.error("LogReporter", "Log post error:%s", e.getMessage());
        }
    }
}
