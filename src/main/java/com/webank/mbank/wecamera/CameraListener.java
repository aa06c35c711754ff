// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls; with the app's sources, not in stubs/, because it is typed on the tree's own camera classes (app.camera, camera.wrapper).
package com.webank.mbank.wecamera;

import app.camera.preview.PreviewParams;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.view.CameraView;

/** The camera's life: opened, preview starting and started, preview stopping, config changed, closed. */
public interface CameraListener {
    void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig);

    void previewBeforeStart(CameraView cameraView, CameraConfig cameraConfig, PreviewParams previewParams, CameraV cameraV);

    void previewAfterStart(CameraDevice cameraDevice);

    void previewBeforeStop(CameraDevice cameraDevice);

    void cameraConfigChanged(PreviewParams params, CameraV cameraV, CameraConfig cameraConfig);

    void cameraClosed();
}
