package com.garvato.business.config;

import com.garvato.common.core.ICoreClient;

/**
 * The king seat config events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = KingSeatConfigClient.class); the interface declares no callbacks of its own.
 */
public interface KingSeatConfigClient extends ICoreClient {
}
