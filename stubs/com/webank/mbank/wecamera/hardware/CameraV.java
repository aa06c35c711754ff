// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.hardware;

import android.hardware.Camera;

import app.camera.config.CameraCapabilities;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

/** One opened camera: its facing, id, what it supports, its sensor orientation and the camera itself. */
public interface CameraV {
    CameraFacing cameraFacing();

    int cameraId();

    CameraCapabilities cameraSupportFeatures();

    int orientation();

    Camera camera();
}
