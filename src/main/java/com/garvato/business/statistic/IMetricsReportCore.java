package com.garvato.business.statistic;

import com.garvato.common.core.IBaseCore;

import java.util.Map;

/**
 * Reports of errors and of how long requests take (success-rate samples), each under a sid.
 */
public interface IMetricsReportCore extends IBaseCore {

    /**
     * Sends timing samples under one sid.
     */
    interface ISuccessRateReporter {
        void send(String eventName, String url, long timeCost);

        void send(String url);

        long getDuration();
    }

    ISuccessRateReporter httpReporter();

    ISuccessRateReporter keyEventReporter(String errorModule);

    ISuccessRateReporter pbRateReporter();

    void reportCommonLog(String url, String msg, int errMode);

    void reportCommonLogNow(String url, String msg, int errMode);

    void reportCommonLog(int sid, String errorModule, String otherFieldValue, String url, String msg, Throwable e);

    void reportCommonLogNow(boolean now, int sid, String errorModule, String otherFieldValue, String url, String msg, int errMode, Throwable e, LogReporter.Callback callback);

    void reportCommonLog(int sid, String errorModule, String otherFieldValue, String url, String msg, int errMode, Throwable e);

    void reportCommonLog(int sid, String errorModule, String ip, String url, String sUrl, Map<String, String> result, int errMode, Throwable e);
}
