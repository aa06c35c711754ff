/*
 * When the camera reports it is open, stores the device's supported features on the session, then
 * counts down the session's open latch so code waiting on it can proceed.
 */
package app.camera.core;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

/**
 * opened listener
 */
public class CameraOpenedListener extends CameraListenerAdapter {

    public final CameraSession controller;

    public CameraOpenedListener(CameraSession controller) {
        this.controller = controller;
    }

    @Override
    public void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig) {
        CameraSession.setCameraFeatures(controller, cameraV.cameraSupportFeatures());
        // The features are stored before the count-down, so a thread released by the latch already
        // sees them.
        CameraSession.getOpenLatch(controller).countDown();
    }

}
