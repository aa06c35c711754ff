/*
 * Single-method listener that receives an updated user count.
 */
package com.garvato.business.call;

public interface IOnlineCallback {
    void onUserNumChanged(int count);
}
