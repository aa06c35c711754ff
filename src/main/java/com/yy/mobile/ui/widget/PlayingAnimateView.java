package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "now playing" mark of a song row: three bars that rise and fall while {@link #startFlip()}
 * runs and stand still at rest height after {@link #endFlip()}.
 */
public class PlayingAnimateView extends View {

    private static final long FRAME_MILLIS = 80L;
    private static final int BARS = 3;
    private static final float[] PHASES = {0f, 0.66f, 0.33f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean flipping;
    private float time;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!flipping) {
                return;
            }
            time += 0.15f;
            invalidate();
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public PlayingAnimateView(Context context) {
        this(context, null);
    }

    public PlayingAnimateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayingAnimateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(0x2e, 0x9b, 0xff));
    }

    /** Starts the bars moving; calling it again while they move changes nothing. */
    public void startFlip() {
        if (flipping) {
            return;
        }
        flipping = true;
        post(ticker);
    }

    /** Stops the bars at rest height. */
    public void endFlip() {
        flipping = false;
        removeCallbacks(ticker);
        time = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) (2 * BARS - 1);
        for (int i = 0; i < BARS; i++) {
            float level = flipping ? 0.3f + 0.7f * (float) Math.abs(Math.sin(time + PHASES[i] * Math.PI)) : 0.4f;
            float left = i * 2 * slot;
            canvas.drawRect(left, getHeight() * (1f - level), left + slot, getHeight(), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        endFlip();
        super.onDetachedFromWindow();
    }
}
