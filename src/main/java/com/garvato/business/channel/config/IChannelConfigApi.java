/*
 * Requests a channel's extra configuration by sid; the Maybe emits at most one ChannelAddition.
 */
package com.garvato.business.channel.config;

import com.garvato.business.channel.config.bean.ChannelAddition;

import io.reactivex.Maybe;

public interface IChannelConfigApi {

    /**
     * 拉取额外配置
     */
    Maybe<ChannelAddition> reqAdditionConfig(long sid);

}
