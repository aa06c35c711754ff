package com.garvato.business.channel.config;

import com.garvato.common.core.ICoreClient;

/**
 * The channel config events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = ChannelConfigClient.class); the interface declares no callbacks of its own.
 */
public interface ChannelConfigClient extends ICoreClient {
}
