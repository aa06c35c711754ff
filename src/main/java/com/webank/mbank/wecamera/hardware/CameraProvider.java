// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls; with the app's sources, not in stubs/, because it is typed on the tree's own camera classes (app.camera, camera.wrapper).
package com.webank.mbank.wecamera.hardware;

/** Makes the device a camera session drives. */
public interface CameraProvider {
    CameraDevice get();
}
