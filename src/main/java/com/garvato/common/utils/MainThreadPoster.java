package com.garvato.common.utils;

import com.garvato.common.core.ICoreClient;

/**
 * The main-thread poster as the older callers name it: IHandlerCore's work under the names post,
 * postDelayed and notifyClients / postNotifyClients / postToClients.
 */
public interface MainThreadPoster extends IHandlerCore {

    /** Runs the runnable on the main thread after the current message, from any thread. */
    default void post(Runnable runnable) {
        performInMainThread(runnable, 0);
    }

    default void postDelayed(Runnable runnable, long delayMillis) {
        performInMainThread(runnable, delayMillis);
    }

    /** Notifies the listeners of the client type on the main thread (at once when called there). */
    default void notifyClients(Class<? extends ICoreClient> clientClass, String methodName, Object... args) {
        notifyClientsInMainThread(clientClass, methodName, args);
    }

    default void postNotifyClients(Class<? extends ICoreClient> clientClass, String methodName, Object... args) {
        notifyClientsInMainThread(clientClass, methodName, args);
    }

    default void postToClients(Class<? extends ICoreClient> clientClass, String methodName, Object... args) {
        notifyClientsInMainThread(clientClass, methodName, args);
    }
}
