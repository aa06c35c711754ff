package com.garvato.common.utils;

import com.garvato.common.core.ICoreClient;

/**
 * Told by IConnectivityCore when the network state changes.
 */
public interface IConnectivityClient extends ICoreClient {
    void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState);
}
