package com.yy.mobile.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * The call entrance's backdrop: meteors (short white streaks) that cross the view diagonally,
 * from startAnim until stopAnim. Each pass of the animation takes the given duration.
 */
public class MeteorView extends View {
    private static final int METEOR_COUNT = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] startX = new float[METEOR_COUNT];
    private final float[] offset = new float[METEOR_COUNT];
    private ValueAnimator animator;
    private float progress;

    public MeteorView(Context context) {
        this(context, null);
    }

    public MeteorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < METEOR_COUNT; i++) {
            startX[i] = random.nextFloat();
            offset[i] = random.nextFloat();
        }
    }

    public void startAnim(Context context, int duration) {
        stopAnim();
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float tail = Math.max(w, h) / 8f;
        for (int i = 0; i < METEOR_COUNT; i++) {
            float p = (progress + offset[i]) % 1f;
            float x = startX[i] * w - p * w / 2;
            float y = p * h;
            paint.setAlpha((int) (255 * (1 - p)));
            canvas.drawLine(x, y, x + tail, y - tail, paint);
        }
    }
}
