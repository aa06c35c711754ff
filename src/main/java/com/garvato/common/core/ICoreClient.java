package com.garvato.common.core;

/**
 * A listener of core events. {@link app.core.CoreManager#addClient} registers an object for each
 * ICoreClient interface it implements, and {@link app.core.CoreManager#notifyClients} calls the named
 * method of that interface on it.
 */
public interface ICoreClient {
}
