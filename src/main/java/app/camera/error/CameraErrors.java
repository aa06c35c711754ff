/*
 * Routes camera exceptions to one process-wide callback held in a static field; with none set,
 * report prints the stack trace instead.
 */
package app.camera.error;

import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;

/**
 * @Description: 相机异常分发，未设置回调时打印堆栈
 */

public class CameraErrors {


    public static CameraErrorCallback callback;
    public static CameraErrorCallback defaultCallback;

    static {
        defaultCallback = new LogErrorCallback();
    }

    public static void report(CameraException exception) {
        // Read into a local once so a concurrent setCallback cannot change it between the null
        // test and the call.
        CameraErrorCallback callback = CameraErrors.callback;

        if (callback != null) {
            callback.onException(exception);
        } else if (exception != null) {
            exception.printStackTrace();
        }
    }

    public static void setCallback(CameraErrorCallback callback) {
        CameraErrors.callback = callback;
    }
}
