// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.ui.widget;

import android.content.Context;
import android.view.SurfaceView;

/** The surface the camera preview is drawn on, sized to the preview. */
public class FacePreviewView extends SurfaceView {
    public FacePreviewView(Context context) {
        super(context);
    }

    public void setPreviewSize(int width, int height) {
        getHolder().setFixedSize(width, height);
    }
}
