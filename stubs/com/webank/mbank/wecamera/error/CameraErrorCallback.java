// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.error;

/** Told of each camera failure. */
public interface CameraErrorCallback {
    void onException(CameraException exception);
}
