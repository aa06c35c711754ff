package com.garvato.business.user;

import com.garvato.common.core.ICoreClient;

/**
 * The user info events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IUserClient.class); the interface declares no callbacks of its own.
 */
public interface IUserClient extends ICoreClient {
}
