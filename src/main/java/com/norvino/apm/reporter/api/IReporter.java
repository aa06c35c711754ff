package com.norvino.apm.reporter.api;

import java.util.Map;

/** Takes the APM reports: one call's service code, uri, time taken, result code and extra values. */
public interface IReporter {
    void reportReturnCode(int scode, String uri, long timeConsumption, String code, Map<String, String> extend);
}
