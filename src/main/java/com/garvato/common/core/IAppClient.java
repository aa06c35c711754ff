package com.garvato.common.core;

import com.garvato.common.core.ICoreClient;

/**
 * The app-wide events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IAppClient.class); the interface declares no callbacks of its own.
 */
public interface IAppClient extends ICoreClient {
}
