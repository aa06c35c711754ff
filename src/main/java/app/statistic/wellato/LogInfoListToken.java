/*
 * Captures the generic type LogData.InfoList<HttpErrorLog> through a TypeToken subclass, so
 * LogPostTask can register its Gson adapter for exactly that type.
 */
package app.statistic.wellato;

import app.metrics.report.model.HttpErrorLog;

import com.google.gson.reflect.TypeToken;
import com.garvato.business.statistic.model.LogData;

public class LogInfoListToken extends TypeToken<LogData.InfoList<HttpErrorLog>> {
    public final LogPostTask task;

    public LogInfoListToken(LogPostTask task) {
        this.task = task;
    }
}
