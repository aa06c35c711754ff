package com.yy.platform.baseservice;

/**
 * Core of the base service SDK as the login SDK reads it: its log tag and the network
 * optimisation switch reports carry (-1, off, as RpcClient reports it).
 */
public class YYServiceCore {
    public static final String TAG = "YYServiceCore";
    public static final int NET_OPTIMIZE_OFF = -1;

    private static final YYServiceCore INSTANCE = new YYServiceCore();

    public static YYServiceCore getInstance() {
        return INSTANCE;
    }

    public int getNetOptimizeSwitch() {
        return NET_OPTIMIZE_OFF;
    }
}
