/*
 * Implements the six CameraListener callbacks with empty bodies, so a subclass such as
 * CameraOpenedListener or SwitchCloseListener overrides only the events it reacts to.
 */
package app.camera.core;

import app.camera.preview.PreviewParams;
import com.webank.mbank.wecamera.CameraListener;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.view.CameraView;

/**
 * Empty CameraListener; subclasses override only the callbacks they need.
 */
public abstract class CameraListenerAdapter implements CameraListener {

    @Override
    public void cameraOpened(CameraDevice cameraDevice,
                             CameraV cameraV, CameraConfig cameraConfig) {
    }

    /**
     * The two preview hooks around start and the one before stop receive different arguments: the
     * view, config and parameters before start, only the device after it.
     */
    @Override
    public void previewBeforeStart(CameraView cameraView, CameraConfig cameraConfig, PreviewParams previewParams, CameraV cameraV) {

    }

    @Override
    public void previewAfterStart(CameraDevice cameraDevice) {

    }

    @Override
    public void previewBeforeStop(CameraDevice cameraDevice) {

    }

    @Override
    public void cameraConfigChanged(PreviewParams params, CameraV cameraV, CameraConfig cameraConfig) {

    }

    @Override
    public void cameraClosed() {

    }

}
