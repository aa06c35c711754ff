package camera.wrapper.v1;

import android.hardware.Camera;

import app.camera.config.CameraCapabilities;
import app.camera.config.CameraConfig2;
import app.camera.convert.CameraSizeConverter;
import app.camera.error.CameraErrors;
import app.camera.preview.PreviewParams;
import app.camera.size.Size;
import app.face.lib.camera.preview.PreviewFrame;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A camera driven through the older android.hardware.Camera API. Failures are reported through
 * CameraErrors and leave the device closed or its preview stopped.
 */
public class CameraV1Device implements CameraDevice {
    public CameraV1Info cameraInfo;
    public CameraConfig config;

    @Override
    public CameraV open(CameraFacing facing) {
        int wanted = facing == CameraFacing.FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera camera = null;
        try {
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing != wanted) {
                    continue;
                }
                camera = Camera.open(i);
                if (camera == null) {
                    break;
                }
                Camera.Parameters parameters = camera.getParameters();
                CameraCapabilities features = new CameraCapabilities()
                        .setPreviewSizes(CameraSizeConverter.toSizes(parameters.getSupportedPreviewSizes()))
                        .setPictureSizes(CameraSizeConverter.toSizes(parameters.getSupportedPictureSizes()))
                        .setVideoSizes(CameraSizeConverter.toSizes(parameters.getSupportedVideoSizes()))
                        .setFocusModes(parameters.getSupportedFocusModes())
                        .setFlashModes(parameters.getSupportedFlashModes())
                        .setFpsRanges(CameraSizeConverter.toFpsRanges(parameters.getSupportedPreviewFpsRange()))
                        .setSmoothZoomSupported(parameters.isSmoothZoomSupported());
                cameraInfo = new CameraV1Info().setCamera(camera).setCameraIndex(i).setCameraInfo(info)
                        .setFacing(facing).setOrientation(info.orientation).setSupportFeatures(features);
                WeCameraLogger.a("CameraV1Device", "opened camera " + i + ", facing " + facing);
                return cameraInfo;
            }
            CameraErrors.report(new CameraException(CameraException.OPEN_FAILED, "no camera facing " + facing, null));
        } catch (RuntimeException e) {
            if (camera != null) {
                camera.release();
            }
            CameraErrors.report(new CameraException(CameraException.OPEN_FAILED, "open camera failed", e));
        }
        return null;
    }

    @Override
    public CameraConfig configure(CameraConfig2 wanted) {
        if (cameraInfo == null) {
            return null;
        }
        CameraCapabilities features = cameraInfo.cameraSupportFeatures();
        config = new CameraConfig(
                wanted.getFlashModeSelector().select(features.getFlashModes(), cameraInfo),
                wanted.getFocusModeSelector().select(features.getFocusModes(), cameraInfo),
                wanted.getFpsRangeSelector().select(features.getFpsRanges(), cameraInfo),
                wanted.getPictureSizeSelector().select(features.getPictureSizes(), cameraInfo),
                wanted.getPreviewSizeSelector().select(features.getPreviewSizes(), cameraInfo));
        try {
            new CameraParamsConfigurator(config, wanted).applyParameters(cameraInfo);
            Camera camera = cameraInfo.camera();
            Camera.Parameters parameters = camera.getParameters();
            if (wanted.getZoomLevel() >= 0 && parameters.isZoomSupported()) {
                parameters.setZoom(Math.round(wanted.getZoomLevel() * parameters.getMaxZoom()));
                camera.setParameters(parameters);
            }
            if (wanted.getDisplayOrientationOperator() != null) {
                camera.setDisplayOrientation(wanted.getDisplayOrientationOperator().displayOrientation(cameraInfo));
            }
        } catch (RuntimeException e) {
            CameraErrors.report(new CameraException(CameraException.CONFIG_FAILED, "config camera failed", e));
        }
        return config;
    }

    @Override
    public PreviewParams previewParams() {
        if (cameraInfo == null) {
            return null;
        }
        Camera.Parameters parameters = cameraInfo.camera().getParameters();
        Camera.Size size = parameters.getPreviewSize();
        return new PreviewParams(CameraSizeConverter.toSize(size), parameters.getPreviewFormat());
    }

    @Override
    public void setPreviewCallback(final WePreviewCallback callback) {
        if (cameraInfo == null) {
            return;
        }
        if (callback == null) {
            cameraInfo.camera().setPreviewCallback(null);
            return;
        }
        cameraInfo.camera().setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Size size = config != null ? config.e() : null;
                callback.arrive(new PreviewFrame(data, size));
            }
        });
    }

    @Override
    public boolean startPreview(CameraView view) {
        if (cameraInfo == null) {
            return false;
        }
        try {
            Camera camera = cameraInfo.camera();
            if (view != null) {
                camera.setPreviewDisplay(view.surfaceHolder());
            }
            camera.startPreview();
            return true;
        } catch (Exception e) {
            CameraErrors.report(new CameraException(CameraException.PREVIEW_FAILED, "start preview failed", e));
            return false;
        }
    }

    @Override
    public void stopPreview() {
        if (cameraInfo != null) {
            cameraInfo.camera().setPreviewCallback(null);
            cameraInfo.camera().stopPreview();
        }
    }

    @Override
    public boolean autoFocus() {
        if (cameraInfo == null) {
            return false;
        }
        boolean[] result = new boolean[1];
        CountDownLatch latch = new CountDownLatch(1);
        try {
            cameraInfo.camera().autoFocus(new AutoFocusListener(this, result, latch));
            latch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            WeCameraLogger.a("CameraV1Device", "auto focus failed: " + e);
        }
        return result[0];
    }

    @Override
    public void close() {
        if (cameraInfo != null) {
            cameraInfo.camera().release();
            cameraInfo = null;
        }
    }
}
