package com.yy.mobile.ui.widget.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rings that grow from the initial to the maximum radius and fade out, a new one every
 * SPEED ms, from start() until stop(); the rings already out finish growing.
 */
public class CircleWaveView extends View {
    public static final long DURATION = 2000;
    public static final long SPEED = 500;

    public float mInitialRadius;
    public float mMaxRadius;
    public boolean mIsRunning;
    public long mLastCreateTime;
    public final List<Long> mCircles = new ArrayList<>();
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleWaveView(Context context) {
        this(context, null);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mLastCreateTime = 0;
            invalidate();
        }
    }

    public void stop() {
        mIsRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (mIsRunning && now - mLastCreateTime >= SPEED) {
            mCircles.add(now);
            mLastCreateTime = now;
        }
        int color = mPaint.getColor();
        Iterator<Long> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            float fraction = (now - iterator.next()) / (float) DURATION;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float radius = mInitialRadius + (mMaxRadius - mInitialRadius) * fraction;
            mPaint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
        mPaint.setColor(color);
        if (mIsRunning || !mCircles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
