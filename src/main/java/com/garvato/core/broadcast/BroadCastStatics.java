/*
 * Builds a click-statistics record from a BroadCastInfo, copying its id, sender uid and send time
 * and stamping the time of the click.
 */
package com.garvato.core.broadcast;

import com.yy.mobile.util.DontProguardClass;

/**
 * 广播发送点击统计
 */
@DontProguardClass
public class BroadCastStatics {

    public long broadcastid;//广播id
    public long clickbroadcastuid;//点击的广播的uid

    public long broadcastclicktime;//点击广播时间（当前时间）
    public long broadcastsendtime;//广播发送时间

    public BroadCastStatics(BroadCastInfo broadCastInfo) {
        broadcastid = broadCastInfo.id;
        clickbroadcastuid = broadCastInfo.uid;
        // The click time is wall-clock milliseconds taken at construction, so the object should be
        // built when the click happens.
        broadcastclicktime = System.currentTimeMillis();
        broadcastsendtime = broadCastInfo.bcTime;
    }
}
