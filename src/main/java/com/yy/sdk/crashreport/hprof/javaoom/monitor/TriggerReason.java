package com.yy.sdk.crashreport.hprof.javaoom.monitor;

/**
 * Why a heap dump was asked for: a monitor whose threshold was passed, or a manual request.
 */
public class TriggerReason {

    /**
     * One reason per monitor type, plus a dump that a caller asks for directly.
     */
    public enum DumpReason {
        MANUAL_TRIGGER,
        HEAP_OVER_THRESHOLD,
        FD_OVER_THRESHOLD,
        THREAD_OVER_THRESHOLD
    }

    public final DumpReason dumpReason;

    public TriggerReason(DumpReason dumpReason) {
        this.dumpReason = dumpReason;
    }

    public static TriggerReason dumpReason(DumpReason dumpReason) {
        return new TriggerReason(dumpReason);
    }

    /**
     * The reason a monitor of the given type gives when its threshold is passed.
     */
    public static TriggerReason of(MonitorType monitorType) {
        switch (monitorType) {
            case FD:
                return new TriggerReason(DumpReason.FD_OVER_THRESHOLD);
            case THREAD:
                return new TriggerReason(DumpReason.THREAD_OVER_THRESHOLD);
            default:
                return new TriggerReason(DumpReason.HEAP_OVER_THRESHOLD);
        }
    }

    @Override
    public String toString() {
        return "TriggerReason{dumpReason=" + dumpReason + "}";
    }
}
