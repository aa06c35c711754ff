/*
 * Remote calls for live broadcasting: start and stop a broadcast, read the channel's live info and
 * the user's living state, list start tags, keep presence with heartbeats and check start
 * permission. Each call returns an RxJava Maybe that callers subscribe to, and the interface
 * itself holds no state.
 */
package com.garvato.business.channel.live;

import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.channel.live.bean.LiveChannelInfo;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;

import io.reactivex.Maybe;

import java.util.List;

public interface ILiveApi {

    /**
     * 开始直播
     */
    Maybe<StartLiveInfo> startLive(String title, String lableStr,String snapshotUrl);

    /**
     * 停止直播
     */
    Maybe<String> stoplive();

    /**
     * 查询频道直播信息等
     */
    Maybe<LiveChannelInfo> getLiveChannel();

    /**
     * 获取标签
     */
    Maybe<List<StartLiveTagInfo>> getLiveTags();

    /**
     * 发送心跳包保持在直播间中的状态
     */
    Maybe<Object> sendLiveHeartBeat(long channelSid);

    /**
     * 拉取直播间状态
     */
    Maybe<IsInLivingInfo> isInLiving();


    /**
     * 查询主播开播权限
     */
    Maybe<Boolean> queryLivePermission();

}
