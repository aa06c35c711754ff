package com.yy.mobile.ui.widget.shimmerlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A container that sweeps a light band across its children, over and over, while the shimmer runs.
 */
public class ShimmerLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mShimmerColor = Color.parseColor("#80ffffff");
    private long mDuration = 1500;
    private float mProgress;
    private ValueAnimator mAnimator;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setShimmerColor(int color) {
        mShimmerColor = color;
        invalidate();
    }

    /** The time one sweep takes, in milliseconds. */
    public void setShimmerAnimationDuration(long duration) {
        mDuration = duration;
        if (mAnimator != null) {
            mAnimator.setDuration(duration);
        }
    }

    public void startShimmerAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mDuration);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopShimmerAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAnimator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        float start = -band + (getWidth() + band) * mProgress;
        mPaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{Color.TRANSPARENT, mShimmerColor, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
