/*
 * Supplies the camera provider to callers, and each call builds a new CameraV1Provider.
 */
package camera.wrapper;

import camera.wrapper.v1.CameraV1Provider;

import com.webank.mbank.wecamera.hardware.CameraProvider;

public class CameraFactory {

    public static CameraProvider create() {
        // 这里选择使用老的相机Api
        return new CameraV1Provider();
    }
}
