/*
 * Unit of a threshold value: percent, count or bytes.
 */
package com.yy.sdk.crashreport.hprof.javaoom.monitor;

/**
 * 阈值类型枚举
 */
public enum ThresholdValueType {
    PERCENT,
    COUNT,
    BYTES;
}
