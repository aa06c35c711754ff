// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.preview;

import app.face.lib.camera.preview.PreviewFrame;

/** Gets each preview frame. */
public interface WePreviewCallback {
    void arrive(PreviewFrame previewFrame);
}
