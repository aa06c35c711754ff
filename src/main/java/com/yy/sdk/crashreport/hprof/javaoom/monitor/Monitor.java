/*
 * Resource monitor with a type, a threshold, a poll interval, a trigger check and a trigger
 * reason.
 */
package com.yy.sdk.crashreport.hprof.javaoom.monitor;

public interface Monitor {
    MonitorType monitorType();
    boolean isTrigger();
    void start();
    void stop();
    void setThreshold(Threshold threshold);
    int pollInterval();
    TriggerReason getTriggerReason();
}
