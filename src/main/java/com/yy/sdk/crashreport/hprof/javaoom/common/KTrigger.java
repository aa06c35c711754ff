/*
 * Lifecycle observer that reports its strategy, starts and stops tracking, and fires with a
 * reason.
 */
package com.yy.sdk.crashreport.hprof.javaoom.common;

import androidx.lifecycle.LifecycleObserver;

import com.yy.sdk.crashreport.hprof.javaoom.monitor.TriggerReason;

/**
 * 触发器
 */
public interface KTrigger extends LifecycleObserver {
    KTriggerStrategy strategy();
    void trigger(TriggerReason reason);
    void startTrack();
    void stopTrack();
}
