package com.garvato.core.utils;

import com.garvato.common.core.IBaseCore;
import com.garvato.common.core.ICoreClient;

/**
 * The core that the older layer's cores and their event handlers notify clients through: each
 * client registered for the interface gets the named callback with the given arguments.
 */
public interface ClientNotifier extends IBaseCore {
    void notifyClients(Class<? extends ICoreClient> coreClientClz, String methodName, Object... args);
}
