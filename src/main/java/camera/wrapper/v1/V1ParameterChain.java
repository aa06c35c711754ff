package camera.wrapper.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs parameter operators in the order added over one Camera.Parameters, then sets them on the camera.
 */
public class V1ParameterChain {
    public final List<V1ParameterOperator> operators = new ArrayList<>();

    public V1ParameterChain addOperator(V1ParameterOperator operator) {
        if (operator != null) {
            operators.add(operator);
        }
        return this;
    }

    public void apply(CameraV1Info cameraInfo) {
        Camera camera = cameraInfo.camera();
        Camera.Parameters parameters = camera.getParameters();
        for (V1ParameterOperator operator : operators) {
            operator.operate(parameters, cameraInfo);
        }
        WeCameraLogger.a("V1ParameterChain", "apply camera parameters");
        camera.setParameters(parameters);
    }
}
