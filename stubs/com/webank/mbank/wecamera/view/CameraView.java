// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.view;

import android.view.SurfaceHolder;

/** Where the preview is shown: the holder of its surface. */
public interface CameraView {
    SurfaceHolder surfaceHolder();
}
