/*
 * Listener group for a camera switch: on previewAfterStart it forwards the event to its own
 * listeners, unregisters itself from the session so it fires once, and posts a SwitchFinishTask
 * that calls the switch callback's onFinish.
 */
package app.camera.core;

import com.webank.mbank.wecamera.WeCameraSwitcher;
import com.webank.mbank.wecamera.hardware.CameraDevice;

/**
 * switch camera listener
 */
public class SwitchListener extends CameraListenerGroup {

    public final WeCameraSwitcher switcher;
    public final CameraSession controller;
    public final WeCameraSwitcher.SwitchCallback callback;

    public SwitchListener(WeCameraSwitcher switcher, CameraSession controller, WeCameraSwitcher.SwitchCallback callback) {
        this.switcher = switcher;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void previewAfterStart(CameraDevice cameraDevice) {
        // Its own registered listeners hear about the preview start before this listener
        // unregisters and finishes the switch.
        super.previewAfterStart(cameraDevice);
        // only needed once, unregister after the preview has started
        controller.removeCameraListener(this);

        // onFinish runs when the posted task runs, not inside this callback.
        WeCameraSwitcher.a(switcher).post(new SwitchFinishTask(this));
    }
}
