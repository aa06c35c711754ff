package app.evretro.callback;

import android.hardware.Camera;

import com.webank.facelight.net.model.Param;
import com.webank.facelight.ui.fragment.b_2;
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
     * Set from CameraV1Info in cameraOpened; null before the first open.
     */
    public Camera camera;
    public final b_2 fragment;
    public CameraStateListener(b_2 faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }

    @Override
    public void cameraClosed() {
        super.cameraClosed();
        WLogger.d(b_2.T(), "camera closed!");
    }

    @Override
    public void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig) {
        super.cameraOpened(cameraDevice, cameraV, cameraConfig);
        WLogger.d(b_2.T(), "cameraOpened ,previewSize="+cameraConfig.e().toString());
        b_2.b(fragment,cameraConfig.e().c());
        b_2.c(fragment,cameraConfig.e().b());
        // Requires the V1 camera API; any other CameraV type throws ClassCastException here.
        CameraV1Info cameraV1Info = (CameraV1Info) cameraV;
        //获取camera
        camera = cameraV1Info.camera();
        //摄像头Id
        b_2.d(fragment,cameraV1Info.cameraId());
        //获取camera的Info
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Uses the id stored just above by d, so that call must come before M is read.
        Camera.getCameraInfo(b_2.M(fragment), cameraInfo);
        //设置方向
        b_2.e(fragment,cameraInfo.facing);
        b_2.f(fragment,cameraInfo.orientation);
        WLogger.d(b_2.T(), "cameraInfo.orientation =" + cameraInfo.orientation);
        b_2.a(fragment,cameraV1Info.camera(),b_2.N(fragment));
        // 获取旋转角度
        CameraRotation.init(b_2.O(fragment), b_2.M(fragment), cameraInfo.facing);
        int rotation = CameraRotation.getRotation();
        WLogger.d(b_2.T(), "cameraOpened ,rotate=" + rotation);
        b_2.g(fragment,rotation);
        if (b_2.G(fragment).c()) {//需要上传原视频
            WLogger.d(b_2.T(), "upload ytVideo");
            fragment.a(CameraRotation.getRotation(), b_2.P(fragment), b_2.Q(fragment), 1);
        } else {
            WLogger.d(b_2.T(), "cdn set no ytVideo,need wbVideo");
            b_2.a(fragment,true);
        }
        WLogger.d(b_2.T(), "start set previewSize");
        // Rotations 5 and above swap the sizes, e.g. P 640 and Q 480 become setPreviewSize(480,
        // 640).
        if (rotation >= 5) {
            b_2.R(fragment).setPreviewSize(b_2.Q(fragment), b_2.P(fragment));//宽高互换
        } else {
            b_2.R(fragment).setPreviewSize(b_2.P(fragment), b_2.Q(fragment));
        }
        int dbrotate;
        // Only rotation 7 reports 90 to Param; every other value, 6 included, reports 270.
        if (rotation == 7) {
            dbrotate = 90;
            WLogger.d(b_2.T(), "ROTATE 90");
        } else {
            dbrotate = 270;
            WLogger.d(b_2.T(), "ROTATE 270");
        }
        Param.setRolateInfo(String.valueOf(dbrotate));
        fragment.t();
    }

    @Override
    public void previewAfterStart(CameraDevice cameraDevice) {
        super.previewAfterStart(cameraDevice);
        WLogger.d(b_2.T(), "cam already start preview:"+Thread.currentThread().getName());
        // The UI task may run after the lines below, which do not wait for it.
        ThreadOperate.runOnUiThread(new PreviewStartedTask(this));
        b_2.T(fragment).a(0);
        b_2.T(fragment).a("success");
        fragment.a(b_2.T(fragment));
        // The countdown starts only when this flag holds, and a runs on this thread before it is
        // posted.
        if(b_2.G(fragment).J().c()){//开始倒计时采集timer
            b_2.a(fragment);
            ThreadOperate.runOnUiThread(new TuringCountdownStarter(this));
        }
    }
}
