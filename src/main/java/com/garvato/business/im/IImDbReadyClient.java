package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

/**
 * The IM database ready events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IImDbReadyClient.class); the interface declares no callbacks of its own.
 */
public interface IImDbReadyClient extends ICoreClient {
}
