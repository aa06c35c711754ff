/*
 * Fans each CameraListener event out to every registered listener, so many listeners can sit
 * behind one. Opening, preview start and config-change events go out in registration order, while
 * previewBeforeStop and cameraClosed go in reverse, so the listener added last hears about
 * shutdown first. Each listener is held at most once, compared by equals.
 */
package app.camera.core;

import com.webank.mbank.wecamera.CameraListener;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.view.CameraView;

import app.camera.preview.PreviewParams;

import java.util.ArrayList;
import java.util.List;

/**
 * listener Group management
 */
public class CameraListenerGroup implements CameraListener {

    /**
     * Public and mutable; add and remove keep it free of nulls and duplicates, but direct edits to
     * the list skip those checks.
     */
    public List<CameraListener> cameraStateListeners = new ArrayList<>();

    public CameraListenerGroup addCameraListener(CameraListener listener) {
        if (listener != null && !cameraStateListeners.contains(listener)) {
            cameraStateListeners.add(listener);
        }
        return this;
    }

    public CameraListenerGroup removeCameraListener(CameraListener listener) {
        if (listener != null && cameraStateListeners.contains(listener)) {
            cameraStateListeners.remove(listener);
        }
        return this;
    }

    @Override
    public void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig) {
        // The size is read again on each pass, so a listener added during dispatch is appended and
        // also called in this pass.
        for (int i = 0; i < cameraStateListeners.size(); i++) {
            cameraStateListeners.get(i).cameraOpened(cameraDevice, cameraV, cameraConfig);
        }
    }

    @Override
    public void previewBeforeStart(CameraView cameraView, CameraConfig config, PreviewParams previewParams, CameraV cameraV) {
        for (int i = 0; i < cameraStateListeners.size(); i++) {
            cameraStateListeners.get(i).previewBeforeStart(cameraView, config, previewParams, cameraV);
        }
    }

    @Override
    public void previewAfterStart(CameraDevice cameraDevice) {
        for (int i = 0; i < cameraStateListeners.size(); i++) {
            cameraStateListeners.get(i).previewAfterStart(cameraDevice);
        }

    }

    @Override
    public void previewBeforeStop(CameraDevice cameraDevice) {
        // Walking backwards means a listener that removes itself in this callback does not cause
        // any listener not yet called to be skipped.
        for (int i = cameraStateListeners.size() - 1; i >= 0; i--) {
            cameraStateListeners.get(i).previewBeforeStop(cameraDevice);
        }
    }

    @Override
    public void cameraConfigChanged(PreviewParams params, CameraV cameraV, CameraConfig cameraConfig) {
        for (int i = 0; i < cameraStateListeners.size(); i++) {
            cameraStateListeners.get(i).cameraConfigChanged(params, cameraV, cameraConfig);
        }
    }

    @Override
    public void cameraClosed() {
        for (int i = cameraStateListeners.size() - 1; i >= 0; i--) {
            cameraStateListeners.get(i).cameraClosed();
        }
    }

}
