package com.garvato.business.user.valueuser;

import com.garvato.common.core.ICoreClient;

/**
 * The valued-user events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = TelriTorClient.class); the interface declares no callbacks of its own.
 */
public interface TelriTorClient extends ICoreClient {
}
