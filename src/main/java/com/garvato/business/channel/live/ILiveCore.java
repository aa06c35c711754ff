/*
 * Live broadcasting core that offers the same start, stop, tag, status and permission requests as
 * the remote API, and adds getters and setters for local living state, living info and start
 * permission. Heartbeats come in three forms: a try call that returns nothing, a direct call
 * returning a Maybe, and a cancel call.
 */
package com.garvato.business.channel.live;

import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

/**
 * 直播相关接口
 */
public interface ILiveCore extends IBaseCore {

    /**
     * 点击开始直播
     */
    Maybe<StartLiveInfo> startLive(String title, String lableStr,String snapshotUrl);

    /**
     * 停止直播
     */
    Maybe<String> stoplive();

    /**
     * 获取标签
     */
    Maybe<List<StartLiveTagInfo>> getLiveTags();

    /**
     * 自己是否在直播
     */
    boolean getIsInLiving();

    /**
     * 请求直播状态
     */
    Maybe<IsInLivingInfo> reqInLiving();

    /**
     * 设置直播间信息
     */
    void setIsInLivingInfo(IsInLivingInfo isInLivingInfo);



    /**
     * 设置直播间状态
     */
    void setIsInLiving(boolean state);

    /**
     * 保存分享解锁机会
     */
    void saveInviteFans(long topSid, long subSid, String leadStageName, String leadName, int inviteUnLockNumber);


    /**
     * 查询主播开播权限
     */
    Maybe<Boolean> queryLivePermission();

    /**
     * 设置主播开播权限
     */
    void setLivingPermissionState(boolean hasPermission);

   /**
      * 获取直播间的状态
    */
    IsInLivingInfo getLivingInfo();

    /**
     * Takes the top channel id and returns nothing, so any result or failure is not reported to
     * the caller.
     */
    void trySendLiveHeartBeat(long topSid);

    /**
     * Same top channel id as trySendLiveHeartBeat, but the result comes back as a Maybe for the
     * caller to subscribe to.
     */
    Maybe<Object> sendLiveHeartBeat(long topSid);

    void cancelLiveHeartBeat();

}
