package com.yy.sdk.crashreport.hprof.javaoom.monitor;

/**
 * The monitor type comes with the reason, so one listener can serve every monitor.
 */
public interface MonitorTriggerListener {
    /**
     * 触发事件回调
     * @param monitorType 监视器类型
     * @param reason 触发原因
     * @return boolean型标记为true继续触发, false不允许触发
     */
    boolean onTrigger(MonitorType monitorType, TriggerReason reason);
}
