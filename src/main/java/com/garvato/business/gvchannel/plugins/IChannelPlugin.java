package com.garvato.business.gvchannel.plugins;

/**
 * 频道插件
 */
public interface IChannelPlugin {
}
