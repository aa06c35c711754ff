// Stand-in for the media framework's camera preview and encoder view: the framework is not part of this build, no camera is opened.
package com.yy.mediaframework;

import android.content.Context;
import android.view.SurfaceView;

import com.yy.mediaframework.background.Background;

/** The camera preview as a plain surface; the background given to it is kept. */
public class CameraSurfaceView extends SurfaceView {
    private Background background;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public void setBackground(Background background) {
        this.background = background;
    }
}
