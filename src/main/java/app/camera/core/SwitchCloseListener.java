/*
 * Reacts only to cameraClosed during a switch: it passes the switcher and session to the
 * switcher's static a, removes itself from the group returned by b, then releases the session.
 */
package app.camera.core;

import com.webank.mbank.wecamera.WeCameraSwitcher;

/**
 * only response CameraListener#cameraClosed().
 */
public class SwitchCloseListener extends CameraListenerAdapter {

    public final WeCameraSwitcher switcher;
    public final CameraSession controller;

    public SwitchCloseListener(WeCameraSwitcher switcher, CameraSession controller) {
        this.switcher = switcher;
        this.controller = controller;
    }

    @Override
    public void cameraClosed() {
        WeCameraSwitcher.a(switcher, controller);

        // Removing itself makes this a one-shot listener for a single close.
        WeCameraSwitcher.b(switcher).removeCameraListener(this);
        controller.release();
    }

}
