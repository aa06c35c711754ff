/*
 * Shows a speaking-tips bitmap revealed from the bottom up in proportion to a volume level.
 * onLayout builds a clip rectangle the width of the view with zero height at its bottom edge. move
 * turns a 0..1 level into that rectangle's top edge and redraws, and onDraw copies only that
 * region of the bitmap.
 */
package com.yy.mobile.ui.widget.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.yy.mobile.util.BitmapFactory;

public class AudioVolumeView extends View {
    public Paint mPaint;
    public Bitmap mSrcBitmap;
    public Rect mDynamicRect;
    public int mCurW;
    public int mCurH;

    public AudioVolumeView(Context context) {
        super(context);
        init();
    }

    public AudioVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);//抗抖动

        mSrcBitmap = com.yy.mobile.util.BitmapFactory.decodeResource(getResources(), R.drawable.ic_speaktips);
    }

    public void move(float percent) {
        if (percent > 1) {
            percent = 1;
        } else if (percent < 0) {
            percent = 0;
        }
        // Example: on a 200 px high view, 0.3 is inverted to 0.7 and top becomes 140, so the
        // lowest 60 px show. move must follow onLayout, because mDynamicRect is first created
        // there.
        percent = 1 - percent;
        mDynamicRect.top = (int) (percent * mCurH);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(mSrcBitmap, mDynamicRect, mDynamicRect, mPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        mCurW = getWidth();
        mCurH = getHeight();
        mDynamicRect = new Rect(0, mCurH, mCurW, mCurH);
    }
}
