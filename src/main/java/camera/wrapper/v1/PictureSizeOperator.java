/*
 * A chain operator that sets the picture size of the Camera.Parameters passed in from the Size the
 * config's d() returns.
 */
package camera.wrapper.v1;

import android.hardware.Camera;

import app.camera.size.Size;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;

public class PictureSizeOperator implements V1ParameterOperator {
    public final CameraParamsConfigurator configurator;
    public final CameraConfig configObj;

    public PictureSizeOperator(CameraParamsConfigurator configurator, CameraConfig config) {
        this.configurator = configurator;
        this.configObj = config;
    }

    @Override
    public void operate(Camera.Parameters holdObj, CameraV1Info cameraInfo) {
        WeCameraLogger.a("V1SingParaOperator", "start config pictureSize.");
        Size pictureSize = configObj.d();
        // A null size leaves the picture size already in the parameters unchanged. Otherwise width
        // and height are passed unchanged in that order, with no check here against the sizes the
        // camera supports.
        if (pictureSize != null) {
            holdObj.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }
    }
}
