package com.garvato.business.sydedex;

import com.garvato.common.core.ICoreClient;

/**
 * The channel user events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = ChannelUserClient.class); the interface declares no callbacks of its own.
 */
public interface ChannelUserClient extends ICoreClient {
}
