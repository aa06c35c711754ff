// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls; with the app's sources, not in stubs/, because it is typed on the tree's own camera classes (app.camera, camera.wrapper).
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import camera.wrapper.v1.CameraV1Info;

import com.webank.mbank.wecamera.config.ConfigOperate;

/** A step that sets some of an android.hardware.Camera's parameters. */
public interface V1ParameterOperator extends ConfigOperate {
    void operate(Camera.Parameters parameters, CameraV1Info cameraInfo);
}
