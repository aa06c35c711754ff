package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

/**
 * The IM database events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IImDbClient.class); the interface declares no callbacks of its own.
 */
public interface IImDbClient extends ICoreClient {
}
