package com.garvato.core.utils;

import tv.athena.core.axis.AxisProvider;

/**
 * Builds the ClientNotifierImpl that CoreManager.getCore(ClientNotifier.class) hands out.
 */
public final class ClientNotifier$$AxisBinder implements AxisProvider<ClientNotifier> {
    @Override
    public ClientNotifier buildAxisPoint(Class<ClientNotifier> interfaceClass) {
        return new ClientNotifierImpl();
    }
}
