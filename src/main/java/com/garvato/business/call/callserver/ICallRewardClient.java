package com.garvato.business.call.callserver;

import com.garvato.common.core.ICoreClient;

/**
 * The listener type that the cores notify by method name through CoreManager; screens and cores
 * take the notifications in @CoreEvent methods.
 */
public interface ICallRewardClient extends ICoreClient {
    /** A share finished, so the call reward tasks are queried again. */
    void onShareComplete();
}
