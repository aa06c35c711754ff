package com.yy.mobile.ui.widget.channel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * The gift rain over the room: copies of one emoticon bitmap fall from the top edge to the bottom
 * edge at different columns, speeds and start times, then the view clears itself. {@link #stop()}
 * ends a rain early. With Conf's autoRecycled flag the bitmap is recycled when the rain ends.
 */
public class EmojRainView extends View {

    private static final long DURATION = 5000L;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final RectF dst = new RectF();
    private final Random random = new Random();
    private Conf conf;
    private float[] columns;
    private float[] delays;
    private float[] speeds;
    private float progress;
    private ValueAnimator animator;

    public EmojRainView(Context context) {
        super(context);
    }

    public EmojRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts a rain with the given settings; a rain already falling ends first. */
    public void start(Conf conf) {
        stop();
        if (conf == null || conf.bitmap == null || conf.bitmap.isRecycled()) {
            return;
        }
        this.conf = conf;
        int count = conf.count;
        columns = new float[count];
        delays = new float[count];
        speeds = new float[count];
        for (int i = 0; i < count; i++) {
            columns[i] = random.nextFloat();
            delays[i] = random.nextFloat() * 0.5f;
            speeds[i] = Math.max(1.5f + random.nextFloat(), 1f / (1f - delays[i]));
        }
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        animator.start();
    }

    /** Ends the current rain, if any, and clears the view. */
    public void stop() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
        finish();
    }

    private void finish() {
        Conf done = conf;
        conf = null;
        progress = 0f;
        if (done != null && done.autoRecycled && done.bitmap != null && !done.bitmap.isRecycled()) {
            done.bitmap.recycle();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Conf c = conf;
        if (c == null || c.bitmap == null || c.bitmap.isRecycled()) {
            return;
        }
        int w = c.emoticonWidthPixel > 0 ? c.emoticonWidthPixel : c.bitmap.getWidth();
        int h = c.emoticonHeightPixel > 0 ? c.emoticonHeightPixel : c.bitmap.getHeight();
        float travel = getHeight() + h;
        for (int i = 0; i < columns.length; i++) {
            float t = (progress - delays[i]) * speeds[i];
            if (t < 0f || t > 1f) {
                continue;
            }
            float left = columns[i] * Math.max(0, getWidth() - w);
            float top = -h + t * travel;
            dst.set(left, top, left + w, top + h);
            canvas.drawBitmap(c.bitmap, null, dst, paint);
        }
    }

    /** What falls: the bitmap, the size each copy is drawn at, how many copies, and who recycles it. */
    public static class Conf {
        private final Bitmap bitmap;
        private final int emoticonWidthPixel;
        private final int emoticonHeightPixel;
        private final int count;
        private final boolean autoRecycled;

        private Conf(Builder b) {
            bitmap = b.bitmap;
            emoticonWidthPixel = b.emoticonWidthPixel;
            emoticonHeightPixel = b.emoticonHeightPixel;
            count = b.count;
            autoRecycled = b.autoRecycled;
        }

        public static class Builder {
            private Bitmap bitmap;
            private int emoticonWidthPixel;
            private int emoticonHeightPixel;
            private final int count = 30;
            private boolean autoRecycled = true;

            public Builder bitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
                return this;
            }

            public Builder emoticonWidthPixel(int px) {
                this.emoticonWidthPixel = px;
                return this;
            }

            public Builder emoticonHeightPixel(int px) {
                this.emoticonHeightPixel = px;
                return this;
            }

            public Builder setAutoRecycled(boolean autoRecycled) {
                this.autoRecycled = autoRecycled;
                return this;
            }

            public Conf build() {
                return new Conf(this);
            }
        }
    }
}
