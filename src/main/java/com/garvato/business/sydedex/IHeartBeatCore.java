/*
 * Contract that HeartBeatCoreImp implements: start and stop the periodic heartbeat, whose period
 * is in seconds, and start, count and stop the one-off stay-home report tied to an optional
 * Lifecycle.
 */
package com.garvato.business.sydedex;

import androidx.lifecycle.Lifecycle;

import com.garvato.common.core.IBaseCore;

public interface IHeartBeatCore extends IBaseCore {
    /**
     * 开始心跳
     * @param period second
     */
    void startHeartBeat(int period);

    /**
     * 停止心跳
     */
    void stopHeartBeat();

    /**
     * 开始上报静止心跳
     */
    void startReportStayHome(Lifecycle lifecycle);

    /**
     * 停止上报静止心跳
     */
    void stopReportStayHome(Lifecycle lifecycle);

    /**
     * 上报心跳开始计数
     */
    void startCountTime();


}
