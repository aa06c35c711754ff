package com.yy.mobile.ui.widget.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture fitted inside the view with a crop frame over it; the frame keeps the aspect
 * ratio when that is fixed, and can be dragged over the picture while the view is enabled.
 * getCroppedImage cuts the framed part out of the picture.
 */
public class CropImageView extends AppCompatImageView {

    public Bitmap mBitmap;
    public boolean mFixAspectRatio;
    public int mAspectRatioX = 1;
    public int mAspectRatioY = 1;
    /** The frame, in view coordinates. */
    public final RectF mCropRect = new RectF();
    /** Where the picture is drawn, in view coordinates. */
    public final RectF mImageRect = new RectF();
    public final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mShadePaint = new Paint();
    public float mLastX;
    public float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mShadePaint.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mFixAspectRatio = fixAspectRatio;
        resetFrame();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        resetFrame();
    }

    /** Turns the picture clockwise by the given degrees. */
    public void rotateImage(int degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
    }

    /** The framed part of the picture at the picture's own size; null without a picture. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null || mImageRect.width() <= 0 || mImageRect.height() <= 0) {
            return null;
        }
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = clamp((int) ((mCropRect.left - mImageRect.left) * scale), 0, mBitmap.getWidth() - 1);
        int top = clamp((int) ((mCropRect.top - mImageRect.top) * scale), 0, mBitmap.getHeight() - 1);
        int width = clamp((int) (mCropRect.width() * scale), 1, mBitmap.getWidth() - left);
        int height = clamp((int) (mCropRect.height() * scale), 1, mBitmap.getHeight() - top);
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    /** Fits the picture in the view and puts the largest frame of the ratio in its middle. */
    public void resetFrame() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            mCropRect.setEmpty();
            invalidate();
            return;
        }
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float imageWidth = mBitmap.getWidth() * scale;
        float imageHeight = mBitmap.getHeight() * scale;
        mImageRect.set((getWidth() - imageWidth) / 2, (getHeight() - imageHeight) / 2,
                (getWidth() + imageWidth) / 2, (getHeight() + imageHeight) / 2);
        if (mFixAspectRatio) {
            float ratio = (float) mAspectRatioX / mAspectRatioY;
            float frameWidth = Math.min(imageWidth, imageHeight * ratio);
            float frameHeight = frameWidth / ratio;
            mCropRect.set(mImageRect.centerX() - frameWidth / 2, mImageRect.centerY() - frameHeight / 2,
                    mImageRect.centerX() + frameWidth / 2, mImageRect.centerY() + frameHeight / 2);
        } else {
            mCropRect.set(mImageRect);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mCropRect.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, dx));
                dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, dy));
                mCropRect.offset(dx, dy);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty() || !isEnabled()) {
            return;
        }
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(mImageRect, Path.Direction.CW);
        shade.addRect(mCropRect, Path.Direction.CW);
        canvas.drawPath(shade, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }
}
