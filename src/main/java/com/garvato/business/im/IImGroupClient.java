package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

/**
 * The group and group-folder events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IImGroupClient.class); the interface declares no callbacks of its own.
 */
public interface IImGroupClient extends ICoreClient {
}
