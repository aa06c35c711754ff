/*
 * Declares a no-argument register hook and its matching unregister hook.
 */
package com.garvato.business.sydedex;

/**
 * 生命周期回调
 */
public interface LifecycleCallback {

    public void register();

    public void unregister();
}
