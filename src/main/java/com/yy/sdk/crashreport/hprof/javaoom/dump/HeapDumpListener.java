package com.yy.sdk.crashreport.hprof.javaoom.dump;

import com.yy.sdk.crashreport.hprof.javaoom.monitor.TriggerReason;

/**
 * Dump堆事件监听器
 */
public interface HeapDumpListener {
    /**
     * Hprof文件dump结束回调
     * @param reason dump原因
     */
    void onHeapDumped(TriggerReason.DumpReason reason);

    /**
     * 触发dump回调
     * @param reason dump原因
     */
    void onHeapDumpTrigger(TriggerReason.DumpReason reason);

    /**
     * dump失败回调
     */
    void onHeapDumpFailed();
}
