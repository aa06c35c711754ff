/*
 * HTTP request callback that writes one line under the ReportWBAEvents tag for each lifecycle
 * event: start, success, failure and finish. It keeps the ReportWBAEvents instance it was given
 * and reads nothing from the request or response.
 */
package app.analytics;

import com.webank.mbank.wehttp2.WeReq;
import com.webank.simple.wbanalytics.WBSLogger;

import java.io.IOException;

public final class ReportCallback implements WeReq.Callback {

    public final ReportWBAEvents reporter;

    public ReportCallback(ReportWBAEvents reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onFailed(WeReq weReq, WeReq.ErrType errType, int statusCode, String s, IOException e) {
        // The failure line joins the error type, status code and message with commas after the
        // onFailed prefix.
        WBSLogger.log("ReportWBAEvents",  "WBCF onFailed:" + errType + "," + statusCode + "," + s);
    }

    @Override
    public final void onFinish() {
        WBSLogger.log("ReportWBAEvents", "onFinish");
    }

    @Override
    public final void onStart(WeReq weReq) {
        WBSLogger.log("ReportWBAEvents", "onStart");
    }

    @Override
    public final void onSuccess(WeReq weReq, Object o) {
        WBSLogger.log("ReportWBAEvents", "onSuccess");
    }
}
