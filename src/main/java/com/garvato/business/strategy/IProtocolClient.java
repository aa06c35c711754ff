package com.garvato.business.strategy;

import com.garvato.common.core.ICoreClient;

/**
 * The listener type that the cores notify by method name through CoreManager; screens and cores
 * take the notifications in @CoreEvent methods. It declares no methods of its own.
 */
public interface IProtocolClient extends ICoreClient {
}
