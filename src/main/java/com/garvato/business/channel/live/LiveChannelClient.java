package com.garvato.business.channel.live;

import com.garvato.common.core.ICoreClient;

/**
 * The live channel events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = LiveChannelClient.class); the interface declares no callbacks of its own.
 */
public interface LiveChannelClient extends ICoreClient {
}
