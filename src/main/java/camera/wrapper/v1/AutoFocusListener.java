/*
 * Turns the legacy camera's asynchronous autofocus callback into a result a waiting thread can
 * read: the outcome goes into a shared one-slot array and the latch is released.
 */
package camera.wrapper.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.log.WeCameraLogger;

import java.util.concurrent.CountDownLatch;

public class AutoFocusListener implements Camera.AutoFocusCallback {

    public final CameraV1Device device;
    public final boolean[] result;
    public final CountDownLatch latch;

    public AutoFocusListener(CameraV1Device cameraV1Device, boolean[] result, CountDownLatch latch) {
        device = cameraV1Device;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onAutoFocus(boolean result, Camera camera) {
        WeCameraLogger.a("CameraV1Device", "auto focus finish:result=" + result);
        // result must have at least one element. The write comes before countDown, so a thread
        // returning from the latch's await sees the stored value.
        this.result[0] = result;
        latch.countDown();
    }
}
