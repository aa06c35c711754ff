// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls; with the app's sources, not in stubs/, because it is typed on the tree's own camera classes (app.camera, camera.wrapper).
package com.webank.mbank.wecamera.hardware;

import app.camera.config.CameraConfig2;
import app.camera.preview.PreviewParams;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.view.CameraView;

/** A camera as a session drives it: open, configure, preview, focus, close. */
public interface CameraDevice {
    /** Opens the camera with this facing; null when there is none or it cannot be opened. */
    CameraV open(CameraFacing facing);

    /** Chooses the values the config's selectors pick from what the camera supports and applies them. */
    CameraConfig configure(CameraConfig2 config);

    PreviewParams previewParams();

    void setPreviewCallback(WePreviewCallback callback);

    boolean startPreview(CameraView view);

    void stopPreview();

    /** Focuses once and waits for the result. */
    boolean autoFocus();

    void close();
}
