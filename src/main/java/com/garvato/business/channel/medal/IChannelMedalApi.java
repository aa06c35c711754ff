package com.garvato.business.channel.medal;

import com.garvato.business.channel.medal.bean.ChannelMedal;

import e.b.c_2;

import java.util.List;
import java.util.Map;

/**
 * 频道勋章服务接口
 */
public interface IChannelMedalApi {

    /**
     * get online channel medal
     *
     */
    c_2<Map<Long, List<ChannelMedal>>> queryOnlineChannelMedal();

    /**
     * get self channel medal
     *
     */
    c_2<List<ChannelMedal>> queryMyChannelMedal();
}
