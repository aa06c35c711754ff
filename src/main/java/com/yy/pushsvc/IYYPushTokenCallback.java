package com.yy.pushsvc;

/** Told of the push token once one is known. */
public interface IYYPushTokenCallback {
    void onSuccess(String token);
}
