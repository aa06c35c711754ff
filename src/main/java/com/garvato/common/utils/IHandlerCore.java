/*
 * Main-thread scheduling service. It can post a Runnable now or after a delay, remove a posted
 * Runnable, or notify ICoreClient listeners on the main thread, given the listener class, a method
 * name and the arguments.
 */
package com.garvato.common.utils;

import com.garvato.common.core.IBaseCore;
import com.garvato.common.core.ICoreClient;

public interface IHandlerCore extends IBaseCore {
    /**
     * 在主线程中操作
     */
    void performInMainThread(Runnable runnable);

    /**
     * 延时在主线程中操作
     */
    void performInMainThread(Runnable runnable, long time);

    /**
     * 移除runnable
     */
    void removeCallbacks(Runnable runnable);

    /** 用于在主线程中通知Clients **/
    void notifyClientsInMainThread(Class<? extends ICoreClient> listenerClass, String methodName, Object... args);
}
