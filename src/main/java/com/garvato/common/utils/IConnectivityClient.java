package com.garvato.common.utils;

import com.garvato.common.core.ICoreClient;

/**
 * Told of each change of the network connection: ConnectivityCoreImpl notifies
 * onConnectivityChange with the state before and after.
 */
public interface IConnectivityClient extends ICoreClient {

    void onConnectivityChange(IConnectivityCore.ConnectivityState previous, IConnectivityCore.ConnectivityState current);
}
