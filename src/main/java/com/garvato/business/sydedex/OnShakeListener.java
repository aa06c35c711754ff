/*
 * Declares a callback type with one no-argument onShake method, so it can be a lambda target.
 */
package com.garvato.business.sydedex;

public interface OnShakeListener {

    public void onShake();
}
