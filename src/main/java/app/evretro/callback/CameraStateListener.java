/*
 * Reacts to camera lifecycle events for the face verification fragment. When the camera opens, it
 * copies the preview width and height, camera id, facing and orientation into the fragment. It
 * then either sets up recording or flags the fragment to need its wb video, sizes the preview view
 * by rotation, and stores a rotation string in Param before calling applyPreviewSize. When preview
 * starts, it posts UI work, reports a success result and, if Turing is enabled, starts the Turing
 * check and its countdown.
 */
package app.evretro.callback;

import android.hardware.Camera;

import com.webank.facelight.net.model.Param;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

import app.face.core.common.camera.CameraRotation;
import app.camera.core.CameraListenerAdapter;
import camera.wrapper.v1.CameraV1Info;

/**
 * 监听相机状态回调
 */
public class CameraStateListener extends CameraListenerAdapter {
    /**
     * Camera handle taken from the CameraV1Info in cameraOpened; it stays null until the first
     * open event arrives.
     */
    public Camera camera;
    public final FaceVerifyFragment fragment;
    public CameraStateListener(FaceVerifyFragment faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }

    @Override
    public void cameraClosed() {
        super.cameraClosed();
        WLogger.d(FaceVerifyFragment.TAG, "camera closed!");
    }

    @Override
    public void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig) {
        super.cameraOpened(cameraDevice, cameraV, cameraConfig);
        WLogger.d(FaceVerifyFragment.TAG, "cameraOpened ,previewSize="+cameraConfig.e().toString());
        // Width and height read from e() are stored first, because the recorder setup and the
        // preview-size choice below both read them back from the fragment.
        FaceVerifyFragment.setPreviewWidth(fragment,cameraConfig.e().getWidth());
        FaceVerifyFragment.setPreviewHeight(fragment,cameraConfig.e().getHeight());
        // The cast assumes the version-1 wrapper; any other CameraV implementation makes this line
        // throw ClassCastException.
        CameraV1Info cameraV1Info = (CameraV1Info) cameraV;
        //获取camera
        camera = cameraV1Info.camera();
        //摄像头Id
        FaceVerifyFragment.setCameraId(fragment,cameraV1Info.cameraId());
        //获取camera的Info
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Uses the id stored just above by setCameraId, so that call must come before getCameraId is read.
        Camera.getCameraInfo(FaceVerifyFragment.getCameraId(fragment), cameraInfo);
        //设置方向
        FaceVerifyFragment.setCameraInfoFacing(fragment,cameraInfo.facing);
        FaceVerifyFragment.setCameraOrientation(fragment,cameraInfo.orientation);
        WLogger.d(FaceVerifyFragment.TAG, "cameraInfo.orientation =" + cameraInfo.orientation);
        FaceVerifyFragment.setDisplayOrientation(fragment,cameraV1Info.camera(),FaceVerifyFragment.getDisplayOrientation(fragment));
        // 获取旋转角度
        CameraRotation.init(fragment.getActivity(), FaceVerifyFragment.getCameraId(fragment), cameraInfo.facing);
        int rotation = CameraRotation.getRotation();
        WLogger.d(FaceVerifyFragment.TAG, "cameraOpened ,rotate=" + rotation);
        FaceVerifyFragment.setRotation(fragment,rotation);
        // Only one branch runs: uploading yt video sets up the recorder with the rotation, the
        // stored sizes and 1; otherwise the fragment is flagged to need its wb video instead.
        if (FaceVerifyFragment.getFaceConfig(fragment).isUploadYtVideo()) {//需要上传原视频
            WLogger.d(FaceVerifyFragment.TAG, "upload ytVideo");
            fragment.initRecorder(CameraRotation.getRotation(), FaceVerifyFragment.getPreviewWidth(fragment), FaceVerifyFragment.getPreviewHeight(fragment), 1);
        } else {
            WLogger.d(FaceVerifyFragment.TAG, "cdn set no ytVideo,need wbVideo");
            FaceVerifyFragment.setNeedWbVideo(fragment,true);
        }
        WLogger.d(FaceVerifyFragment.TAG, "start set previewSize");
        // Rotations 5 and above swap the sizes, e.g. width 640 and height 480 become setPreviewSize(480,
        // 640).
        if (rotation >= 5) {
            FaceVerifyFragment.getPreviewView(fragment).setPreviewSize(FaceVerifyFragment.getPreviewHeight(fragment), FaceVerifyFragment.getPreviewWidth(fragment));//宽高互换
        } else {
            FaceVerifyFragment.getPreviewView(fragment).setPreviewSize(FaceVerifyFragment.getPreviewWidth(fragment), FaceVerifyFragment.getPreviewHeight(fragment));
        }
        // Only rotation 7 maps to 90, and every other value maps to 270, so a rotation of 6 stores
        // the string "270" in Param.
        int dbrotate;
        if (rotation == 7) {
            dbrotate = 90;
            WLogger.d(FaceVerifyFragment.TAG, "ROTATE 90");
        } else {
            dbrotate = 270;
            WLogger.d(FaceVerifyFragment.TAG, "ROTATE 270");
        }
        Param.setRolateInfo(String.valueOf(dbrotate));
        // Called last, after the id, orientation, rotation and preview sizes have all been stored
        // on the fragment.
        fragment.applyPreviewSize();
    }

    @Override
    public void previewAfterStart(CameraDevice cameraDevice) {
        super.previewAfterStart(cameraDevice);
        WLogger.d(FaceVerifyFragment.TAG, "cam already start preview:"+Thread.currentThread().getName());
        // The started task is handed to runOnUiThread, while the result below is filled and
        // reported from the thread this callback runs on.
        ThreadOperate.runOnUiThread(new PreviewStartedTask(this));
        // The fragment's shared camera result is filled with code 0 and "success" before
        // onCameraStarted receives it.
        FaceVerifyFragment.getCameraResult(fragment).setCode(0);
        FaceVerifyFragment.getCameraResult(fragment).setMsg("success");
        fragment.onCameraStarted(FaceVerifyFragment.getCameraResult(fragment));
        // startTuringCheck is called before the countdown task is posted, so the check is begun
        // ahead of the timer that may later flag a timeout.
        if(FaceVerifyFragment.getFaceConfig(fragment).getCdnConfig().isTuringEnabled()){//开始倒计时采集timer
            FaceVerifyFragment.startTuringCheck(fragment);
            ThreadOperate.runOnUiThread(new TuringCountdownStarter(this));
        }
    }
}
