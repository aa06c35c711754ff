package app.evretro.ui.camera;

import com.webank.mbank.wecamera.error.CameraException;

/**
 * The message a camera failure is reported with: its kind and the exception's own message.
 */
public class CameraErrorMessages {
    public static String getMessage(CameraException ex) {
        return "camera " + ex.type() + " error(" + ex.code() + "): " + ex.getMessage();
    }
}
