/*
 * Start and stop callbacks that an implementing object receives.
 */
package com.garvato.business.prop;

public interface IStreamLifecycle {
    void onStart();

    void onStop();
}
