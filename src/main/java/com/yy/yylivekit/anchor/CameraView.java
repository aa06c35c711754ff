/*
 * A FrameLayout that holds a CameraSurfaceView filling its full size and passes z-order and
 * background settings on to it, logging an error instead whenever the preview is null.
 */
package com.yy.yylivekit.anchor;

import android.content.Context;
import android.widget.FrameLayout;

import com.yy.mediaframework.CameraSurfaceView;
import com.yy.mediaframework.background.Background;
import com.yy.yylivekit.log.LiveLog;

public class CameraView extends FrameLayout {

    private CameraSurfaceView preview;

    public void setZOrderOnTop(boolean onTop){

        if(null!=preview){
            preview.setZOrderOnTop(onTop);
        }else {
            LiveLog.error("CameraView","setZOrderOnTop() preview nil");
        }
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay){

        if(null!=preview){
            preview.setZOrderMediaOverlay(isMediaOverlay);
        }else {
            LiveLog.error("CameraView","setZOrderMediaOverlay() preview nil");
        }
    }
    public void setBackground(Background bg) {

        if (null != preview) {

            preview.setBackground(bg);
        } else {
            LiveLog.error("CameraView", "setBackground() preview nil");
        }
    }
    /**
     * Package-private, so only code in this package can create it; the preview is added as the
     * only child.
     */
    CameraView(Context context, CameraSurfaceView preview) {
        super(context);

        this.preview = preview;
        addView(this.preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

}
