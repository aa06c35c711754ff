package com.garvato.business.channel.live;

import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.channel.live.bean.LiveChannelInfo;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;

import e.b.c_2;

import java.util.List;

/**
 * Remote live-room requests; ILiveCore declares matching methods for start, stop, tags, status,
 * permission and heartbeat on top of its local state.
 */
public interface ILiveApi {

    /**
     * 开始直播
     */
    c_2<StartLiveInfo> startLive(String title, String lableStr,String snapshotUrl);

    /**
     * 停止直播
     */
    c_2<String> stoplive();

    /**
     * 查询频道直播信息等
     */
    c_2<LiveChannelInfo> getLiveChannel();

    /**
     * 获取标签
     */
    c_2<List<StartLiveTagInfo>> getLiveTags();

    /**
     * 发送心跳包保持在直播间中的状态
     */
    c_2<Object> sendLiveHeartBeat(long channelSid);

    /**
     * 拉取直播间状态
     */
    c_2<IsInLivingInfo> isInLiving();


    /**
     * 查询主播开播权限
     */
    c_2<Boolean> queryLivePermission();

}
