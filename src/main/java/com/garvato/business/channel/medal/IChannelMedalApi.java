package com.garvato.business.channel.medal;

import com.garvato.business.channel.medal.bean.ChannelMedal;

import io.reactivex.Maybe;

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
    Maybe<Map<Long, List<ChannelMedal>>> queryOnlineChannelMedal();

    /**
     * get self channel medal
     *
     */
    Maybe<List<ChannelMedal>> queryMyChannelMedal();
}
