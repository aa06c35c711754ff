package com.yy.platform.loginlite;

import java.util.Map;

/**
 * Listeners the app gives the login SDK.
 */
public interface ILoginliteListener {

    /**
     * The app's metrics outlet: counts, return codes with their time, and statistic events.
     */
    interface ILoginliteWellatoMetricsStatisApi {
        void reportCount(int uniqId, String uri, String countName, long count);

        void reportCount(int uniqId, String uri, String countName, long count, int errCode);

        void reportReturnCode(int uniqId, String uri, long timeConsumption, String retCode);

        void reportStatisticContentTemporary(String act, Map<String, Integer> intFields,
                                             Map<String, Long> longFields, Map<String, String> stringFields);
    }
}
