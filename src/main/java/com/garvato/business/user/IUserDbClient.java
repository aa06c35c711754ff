package com.garvato.business.user;

import com.garvato.common.core.ICoreClient;

/**
 * The user database events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IUserDbClient.class); the interface declares no callbacks of its own.
 */
public interface IUserDbClient extends ICoreClient {
}
