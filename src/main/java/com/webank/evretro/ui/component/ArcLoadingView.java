/*
 * Draws a circular progress indicator: a background disk, a wedge swept clockwise from twelve
 * o'clock for the current progress, an inner disk that hides the centre so only a ring shows, and
 * round caps at both ends of the swept ring. setRadius and setBorder store sizes in dp. setColors
 * converts them to pixels and builds the drawing bounds, so it must run before the first measure
 * and draw. Progress is a fraction of the full turn, and the two CountDownTimer fields run the
 * animations that cancelTimers stops.
 */
package com.webank.evretro.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class ArcLoadingView extends View {

    private Paint progressPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    private Paint innerPaint = new Paint();

    /**
     * Read only in the two-argument constructor and held until setColors recycles it.
     */
    private TypedArray styledAttributes;

    private RectF arcBounds, ringBounds, innerBounds;
    private CountDownTimer progressTimer, finishTimer;

    private float progress = 0f;

    private int radius, border;

    /**
     * Values as passed to setRadius and setBorder, in dp; radius and border hold pixels only after
     * setColors converts them.
     */
    private int radiusDp, borderDp;

    public ArcLoadingView(Context context) {
        super(context);
    }

    public ArcLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getResources().getDisplayMetrics();

        this.styledAttributes = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.id, android.R.attr.background,
                        android.R.attr.layout_width, android.R.attr.layout_height});
    }

    public ArcLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ArcLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void cancelTimers() {
        // Each timer exists only once its animation has been started, hence the null checks.
        if (progressTimer != null)
            progressTimer.cancel();
        if (finishTimer != null)
            finishTimer.cancel();
    }

    public void startProgressAnimation(int duration, float radianFrequence) {
        this.progress = 0;
        // Ticks every 10 ms; duration is passed both as the countdown length and as a separate
        // timer argument.
        this.progressTimer = new ProgressTimer(this, duration, 10L, radianFrequence, duration);
        this.progressTimer.start();
    }

    public void animateToFinish(int duration, OnFinishListener listener) {
        if (progressTimer != null)
            progressTimer.cancel();

        // Remaining fraction of the ring, e.g. progress 0.3 gives rate 0.7; the local copy shadows
        // the field and fixes the start value handed to the timer.
        float rate = 1f - progress;
        float progress = this.progress;

        this.finishTimer = new FinishTimer(this, duration, 10L, progress, rate,
                duration, listener);
        this.finishTimer.start();
    }

    public void setColors(String bgColor, String fgColor, String innerColor) {
        progressPaint.setColor(Color.parseColor(fgColor));
        backgroundPaint.setColor(Color.parseColor(bgColor));
        innerPaint.setColor(Color.parseColor(innerColor));

        progressPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        innerPaint.setAntiAlias(true);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // radius and border are given in dp
        radius = (int) (radiusDp * metrics.density);
        border = (int) (borderDp * metrics.density);


        progressPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        innerPaint.setAntiAlias(true);

        // Both full bounds are a square of side 2 × radius; e.g. radius 20 dp at density 2 gives
        // 40 px and an 80×80 box, and border 4 dp gives 8 px, so innerBounds runs from 8 to 72.
        arcBounds = new RectF(
                0,
                0,
                radius * 2,
                radius * 2
        );
        ringBounds = new RectF(
                0,
                0,
                radius * 2,
                radius * 2
        );
        innerBounds = new RectF(
                border,
                border,
                radius * 2 - border,
                radius * 2 - border
        );
        // The null check lets later calls skip recycling an array already released.
        if (styledAttributes != null) {
            styledAttributes.recycle();
            styledAttributes = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Angle of the progress end clockwise from twelve o'clock; e.g. progress 0.25 gives π/2,
        // so innerX = radius + (radius − border/2) and innerY = radius, the three o'clock point on
        // the ring's centre line.
        double theta = 2 * progress * Math.PI;

        // centre of the round cap at the end of the progress arc
        float innerX = radius + (float) Math.sin(theta) * (radius - border / 2);
        float innerY = radius - (radius - border / 2) * (float) Math.cos(theta);

        // Order matters: the inner disk drawn third covers the centre of both wedges, leaving a
        // ring border wide, and the caps drawn last sit on top. border / 2 is integer division, so
        // a 5 px border gives caps of radius 2.
        canvas.drawArc(arcBounds, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcBounds, -90, 360 * progress, true, progressPaint);
        canvas.drawArc(innerBounds, 0, 360, true, innerPaint);
        // Fixed cap centred on the ring at twelve o'clock, where the arc starts.
        canvas.drawCircle(radius, border / 2, border / 2, progressPaint);
        canvas.drawCircle(innerX, innerY, border / 2, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is always the diameter, whatever the measure specs ask.
        setMeasuredDimension(
                radius * 2,
                radius * 2
        );
    }

    public void setBorder(int border) {
        this.border = border;
        // Kept as dp so setColors can derive the pixel width; set it before setColors, which
        // overwrites border.
        this.borderDp = border;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // The value is not clamped here; it is used as given in onDraw.
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        this.radiusDp = radius;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
