package com.yy.sdk.crashreport.hprof.javaoom.common;

/**
 * 触发方式
 */
public enum KTriggerStrategy {
    /**
     * Chosen per trigger through KTrigger.strategy.
     */
    RIGHT_NOW,      //马上分析
    WHEN_IDLE;      //空闲分析
}
