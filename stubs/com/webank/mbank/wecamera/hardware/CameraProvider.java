// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.hardware;

/** Makes the device a camera session drives. */
public interface CameraProvider {
    CameraDevice get();
}
