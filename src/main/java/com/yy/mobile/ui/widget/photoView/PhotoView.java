package com.yy.mobile.ui.widget.photoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The image view of the photo pages: shows the picture fitted in the view; double taps zoom it to
 * the medium scale, then the maximum, then back to 1; a single tap goes to the photo tap listener,
 * and a long press to the long-click listener.
 */
public class PhotoView extends ImageView {
    private float mMediumScale = 1.75f;
    private float mMaximumScale = 3.0f;

    private PhotoViewAttacher.OnPhotoTapListener mPhotoTapListener;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    mPhotoTapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale() < mMediumScale ? mMediumScale : getScale() < mMaximumScale ? mMaximumScale : 1.0f;
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public float getMediumScale() {
        return mMediumScale;
    }

    public void setMediumScale(float mediumScale) {
        mMediumScale = mediumScale;
    }

    public float getMaximumScale() {
        return mMaximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        mMaximumScale = maximumScale;
    }

    /** The current zoom: 1 when the picture is fitted. */
    public float getScale() {
        return getScaleX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
