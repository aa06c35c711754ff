/*
 * Parameter operator for the version-1 camera that sets the preview format on the given
 * Camera.Parameters to NV21, the YUV layout Android's camera API uses by default.
 */
package app.evretro.callback;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;

import camera.wrapper.v1.CameraV1Info;

public class PreviewFormatOperator implements V1ParameterOperator {
    public final FaceVerifyFragment fragment;
    public PreviewFormatOperator(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void operate(Camera.Parameters parameters, CameraV1Info cameraV1Info) {
        //参数配置(预览格式参数)
        parameters.setPreviewFormat(ImageFormat.NV21);
    }
}
