package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

/**
 * The group message events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = IImGroupMsgClient.class); the interface declares no callbacks of its own.
 */
public interface IImGroupMsgClient extends ICoreClient {
}
