/*
 * A chain operator that sets the preview frame-rate range from the FpsRange the config's c()
 * returns.
 */
package camera.wrapper.v1;

import android.hardware.Camera;

import app.camera.size.FpsRange;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;

public class FpsRangeOperator implements V1ParameterOperator {
    public final CameraParamsConfigurator configurator;
    public final CameraConfig configObj;

    public FpsRangeOperator(CameraParamsConfigurator configurator, CameraConfig config) {
        this.configurator = configurator;
        this.configObj = config;
    }

    @Override
    public void operate(Camera.Parameters holdObj, CameraV1Info cameraInfo) {
        WeCameraLogger.a("V1SingParaOperator", "start config fps.");
        FpsRange fps = configObj.c();
        // Both a null range and one that isValid rejects are skipped, so the preview range already
        // in the parameters stays in place. Otherwise min and max are passed in that order,
        // unchanged.
        if (fps != null && fps.isValid()) {
            holdObj.setPreviewFpsRange(fps.getMin(), fps.getMax());
        }
    }
}
