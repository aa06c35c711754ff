/*
 * View that fills a bitmap resource with yellow from the bottom up as move receives a progress
 * value. onLayout sizes a rectangle to the view, and move raises its top edge. onDraw draws the
 * bitmap into a saved layer, then paints the rectangle in SRC_IN mode, so colour appears only
 * where the bitmap drew pixels.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.yy.mobile.util.BitmapFactory;

public class LoadingView extends View {

    public Paint mPaint;
    /**
     * SRC_IN keeps the rectangle's colour only over pixels the bitmap has already drawn in the
     * layer.
     */
    public PorterDuffXfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public Bitmap bgBitmap;

    public Rect mDynamicRect;
    public int mCurW;
    public int mCurH;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LoadingView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#fac200"));
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.no_ready_circle);
    }

    public void move(float percent) {
        // Maps percent to a fill fraction. Values below 0.5 give 0, values above 1.0 give 1, and
        // values in between scale linearly, so 0.75 gives 0.5.
        float precent = (percent - 0.5f) > 0.5f ? 1.f : ((percent - 0.5f < 0f) ? 0f : (percent - 0.5f) * 2.0f);
        // Turns the fill fraction into the top edge's position. For 0.75, precent becomes 0.5 and
        // top is at half height, so the lower half is filled.
        precent = 1 - precent;

        // Sizes the rectangle itself if move runs before onLayout has created it.
        if (mDynamicRect == null) {
            mCurW = getWidth();
            mCurH = getHeight();
            mDynamicRect = new Rect(0,mCurH,mCurW,mCurH);
        }

        mDynamicRect.top = (int)(mCurH * precent);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas != null) {
            // The layer is bounded by the last size taken from the view, and the compositing stays
            // inside it until restoreToCount merges it back.
            final int sc = canvas.saveLayer(0, 0, mCurW, mCurH, mPaint, Canvas.ALL_SAVE_FLAG);
            
            canvas.drawBitmap(bgBitmap, 0, 0, mPaint);
            mPaint.setXfermode(mXfermode);
            canvas.drawRect(mDynamicRect, mPaint);
            // Clears the transfer mode so the shared paint draws the bitmap normally on the next
            // pass.
            mPaint.setXfermode(null);

            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mCurW = getWidth();
        mCurH = getHeight();
        // Resets the rectangle to zero height at the bottom, so each layout clears the fill until
        // move is called again.
        mDynamicRect = new Rect(0,mCurH,mCurW,mCurH);

    }
}
