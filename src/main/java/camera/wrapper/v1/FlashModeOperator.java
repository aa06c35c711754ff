/*
 * A chain operator that copies the string from the config's a() into the flash mode of the
 * Camera.Parameters passed in.
 */
package camera.wrapper.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;

public class FlashModeOperator implements V1ParameterOperator {
    public final CameraParamsConfigurator configurator;
    public final CameraConfig configObj;

    public FlashModeOperator(CameraParamsConfigurator configurator, CameraConfig config) {
        this.configurator = configurator;
        this.configObj = config;
    }

    @Override
    public void operate(Camera.Parameters holdObj, CameraV1Info cameraInfo) {
        WeCameraLogger.a("V1SingParaOperator", "start config flash mode.");
        String flashMode = configObj.a();
        // A null value leaves the flash mode already in the parameters unchanged. A non-null value
        // is set as is, with no check here against the modes the camera supports.
        if (flashMode != null) {
            holdObj.setFlashMode(flashMode);
        }
    }
}
