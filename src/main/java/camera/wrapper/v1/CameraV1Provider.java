/*
 * Hands out a new CameraV1Device on every get call, and no device is cached or shared.
 */
package camera.wrapper.v1;

import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraProvider;

public class CameraV1Provider implements CameraProvider {

    @Override
    public CameraDevice get() {
        return new CameraV1Device();
    }
}
