package com.duowan.mobile.mediaproxy;

/** Hands a statistics table's "&key=value" pairs to the media library, which reports them. */
public class PushDataToWellatoStat {
    public static native void nativePushDataToWellatoStat(String tableName, String params);
}
