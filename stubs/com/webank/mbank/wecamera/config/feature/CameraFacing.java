// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.config.feature;

/** Which camera: the one on the back or the one facing the user. */
public enum CameraFacing {
    BACK, FRONT
}
