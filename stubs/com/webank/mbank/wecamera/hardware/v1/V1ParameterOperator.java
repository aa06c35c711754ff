// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import camera.wrapper.v1.CameraV1Info;

import com.webank.mbank.wecamera.config.ConfigOperate;

/** A step that sets some of an android.hardware.Camera's parameters. */
public interface V1ParameterOperator extends ConfigOperate {
    void operate(Camera.Parameters parameters, CameraV1Info cameraInfo);
}
