package com.yy.platform.loginlite;

import login.report.ReportData;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the login SDK's request results to the metrics outlet the app sets
 * (setWellatoMetricsStatisApi); without one, reports are dropped.
 */
public class WellatoReport {
    /**
     * Metrics id of the login SDK's reports.
     */
    public static final int METRICS_ID = 50155;
    /**
     * Statistic event that carries one request's result.
     */
    public static final String HIDO_ACT = "loginlite";

    private static final WellatoReport INSTANCE = new WellatoReport();

    private volatile ILoginliteListener.ILoginliteWellatoMetricsStatisApi mApi;

    public static WellatoReport getInstance() {
        return INSTANCE;
    }

    public void setWellatoMetricsStatisApi(ILoginliteListener.ILoginliteWellatoMetricsStatisApi api) {
        mApi = api;
    }

    public ILoginliteListener.ILoginliteWellatoMetricsStatisApi getWellatoApi() {
        return mApi;
    }

    /**
     * One statistic event with every field of the result and of the app.
     */
    public void report2Hido(CReportResponse response) {
        ILoginliteListener.ILoginliteWellatoMetricsStatisApi api = mApi;
        if (api == null || response == null) {
            return;
        }
        Map<String, Integer> ints = new HashMap<>();
        ints.put("succeed", response.mSucceed);
        ints.put("errtype", response.mErrType);
        ints.put("errcode", response.mErrCode);
        ints.put("sys", CReportResponse.mSys);
        ints.put("netoptimize", response.mNetOptimize);
        Map<String, Long> longs = new HashMap<>();
        longs.put("rtt", response.mRtt);
        Map<String, String> strings = new HashMap<>();
        strings.put("appid", nonNull(CReportResponse.mAppId));
        strings.put("device", nonNull(CReportResponse.mDevice));
        strings.put("os", nonNull(CReportResponse.mOS));
        strings.put("eventtype", nonNull(response.mEventType));
        strings.put("errdesc", nonNull(response.mErrDesc));
        strings.put("channel", nonNull(response.mChannel));
        strings.put("traceid", nonNull(response.mTraceId));
        strings.put("bak1", nonNull(response.bak1));
        api.reportStatisticContentTemporary(HIDO_ACT, ints, longs, strings);
    }

    /**
     * The request's return code and time, under its event type.
     */
    public void report2Metric(CReportResponse response) {
        ILoginliteListener.ILoginliteWellatoMetricsStatisApi api = mApi;
        if (api == null || response == null) {
            return;
        }
        api.reportReturnCode(METRICS_ID, nonNull(response.mEventType), response.mRtt,
                String.valueOf(response.mErrCode));
    }

    /**
     * One count under the interface name, with its code.
     */
    public void reportCount2Metric(ReportData data) {
        ILoginliteListener.ILoginliteWellatoMetricsStatisApi api = mApi;
        if (api == null || data == null) {
            return;
        }
        api.reportCount(METRICS_ID, data.interName, data.countName, 1L, data.code);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * One request's result. mSucceed: 0 success, 2 failure; mErrType: 0 none, the channel's
     * error type plus one, or 5 for a server answer; the statics describe the app and the device.
     */
    public static class CReportResponse {
        public static String mAppId = "";
        public static int mSys;
        public static String mDevice = "";
        public static String mOS = "";

        public int mSucceed;
        public int mErrType;
        public int mErrCode;
        public long mRtt;
        public String mEventType = "";
        public String mErrDesc = "";
        public String mChannel = "";
        public String mTraceId = "";
        public int mNetOptimize;
        public String bak1 = "";
    }
}
