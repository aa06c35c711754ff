package app.face.core.common.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/**
 * The turn of the opened camera's frames relative to the screen, as an EXIF orientation code: 1, 6,
 * 3, 8 for 0, 90, 180, 270 degrees, and 2, 7, 4, 5 for the same turns of a mirrored (front) camera.
 * Codes 5 to 8 swap the frame's width and height.
 */
public class CameraRotation {
    private static final int[] BACK = {1, 6, 3, 8};
    private static final int[] FRONT = {2, 7, 4, 5};

    private static int rotation = 1;

    /** Works the code out from the screen's rotation and the camera's sensor orientation. */
    public static void init(Context context, int cameraId, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int screen = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: screen = 90; break;
            case Surface.ROTATION_180: screen = 180; break;
            case Surface.ROTATION_270: screen = 270; break;
            default: break;
        }
        boolean front = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        int degrees = front ? (info.orientation + screen) % 360 : (info.orientation - screen + 360) % 360;
        rotation = (front ? FRONT : BACK)[degrees / 90];
    }

    public static int getRotation() {
        return rotation;
    }
}
