package com.yy.mobile.ui.widget.photoView;

import android.view.View;

/**
 * What a PhotoView tells about touches on its photo.
 */
public class PhotoViewAttacher {

    /** A tap on the photo, at x and y as fractions (0 to 1) of the view's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
