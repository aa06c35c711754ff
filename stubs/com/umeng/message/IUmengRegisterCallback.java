// Stand-in for the Umeng push SDK (com.umeng.umsdk:push, not served): only the members this app calls; a push service, so registering always fails.
package com.umeng.message;

/** Told how push registration ended. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
