package com.yy.sdk.crashreport.hprof.javaoom.monitor;

/**
 * 监视器类型
 */
public enum MonitorType {
    /**
     * Reordering entries shifts ordinal values for any code that relies on them.
     */
    HEAP,       //堆大小
    FD,         //文件句柄
    THREAD;     //线程个数
}
