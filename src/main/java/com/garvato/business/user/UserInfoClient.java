package com.garvato.business.user;

import com.garvato.common.core.ICoreClient;

/**
 * The user info update events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = UserInfoClient.class); the interface declares no callbacks of its own.
 */
public interface UserInfoClient extends ICoreClient {
}
