package com.platform.riskcontrol.sdk.core.report;

import android.content.Context;

import java.util.Map;

/**
 * The app's statistics outlet for the risk SDK.
 */
public interface IRiskBaseReporter {
    String getHidoDeviceId(Context context);

    void reportCount(int uniqId, String uri, String countName, long count);

    void reportCount(int uniqId, String uri, String countName, long count, int times);

    void reportReturnCode(int uniqId, String uri, long timeConsumption, String retCode);

    void reportStatisticContent(String act, Map<String, String> fields);
}
