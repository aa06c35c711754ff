/*
 * Reports a camera exception by logging its type and message at error level under the
 * CameraErrorCallback tag, then printing its stack trace.
 */
package app.camera.error;

import android.util.Log;

import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;

/**
 * @Description: 打印相机异常日志
 */

public class LogErrorCallback implements CameraErrorCallback {

    @Override
    public void onException(CameraException exception) {
        Log.e("CameraErrorCallback", String.format("camera exception: type=%s,msg=%s",
                exception.type(), exception.getMessage()));

        if (exception != null) {
            exception.printStackTrace();
        }
    }
}
