// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.hardware.CameraV;

/** Works out the preview's display orientation, in degrees, for an opened camera. */
public interface DisplayOrientationOperator {
    int displayOrientation(CameraV cameraV);
}
