/*
 * Holds the state of one opened legacy camera: the Camera handle, its index, facing, orientation,
 * capabilities and raw CameraInfo. Each setter returns this, so all fields can be filled in one
 * chained expression. The CameraV getters read the same fields back unchanged, and because the
 * fields are public, direct writes also show through the getters.
 */
package camera.wrapper.v1;

import android.hardware.Camera;

import app.camera.config.CameraCapabilities;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.hardware.CameraV;

public class CameraV1Info implements CameraV {

    public CameraCapabilities supportFeatures;

    /**
     * A plain int with no range check, which stays 0 until setOrientation or a direct write sets
     * it.
     */
    public int orientation;

    /**
     * Null until set, and camera() returns it as stored.
     */
    public Camera camera;

    public CameraFacing facing;

    /**
     * Defaults to 0 when never set, the same value as a real first camera index.
     */
    public int cameraIndex;

    /**
     * No CameraV getter here exposes this field, so callers read the public field directly.
     */
    public Camera.CameraInfo cameraInfo;

    public CameraV1Info setSupportFeatures(CameraCapabilities supportFeatures) {
        this.supportFeatures = supportFeatures;
        return this;
    }

    public CameraV1Info setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public CameraFacing cameraFacing() {
        return this.facing;
    }

    @Override
    public int cameraId() {
        return this.cameraIndex;
    }

    @Override
    public CameraCapabilities cameraSupportFeatures() {
        return this.supportFeatures;
    }

    @Override
    public int orientation() {
        return this.orientation;
    }

    public CameraV1Info setCamera(Camera camera) {
        this.camera = camera;
        return this;
    }

    @Override
    public Camera camera() {
        return this.camera;
    }

    public CameraV1Info setFacing(CameraFacing facing) {
        this.facing = facing;
        return this;
    }

    public CameraV1Info setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
        return this;
    }

    public CameraV1Info setCameraInfo(Camera.CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        return this;
    }
}
