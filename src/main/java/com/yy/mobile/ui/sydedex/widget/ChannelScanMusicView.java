/*
 * Draws a circular scan progress with a dashed ring, an arc clockwise from the top, a ball at the
 * arc's tip and a centred percent label. Styled attributes supply the ball radius, text size and
 * colours. onMeasure derives the centre and the ring radius, and setProgress or startScan store
 * the value and invalidate so onDraw repaints from these fields. Progress is read as a percentage,
 * since the arc sweeps 360 × progress / 100 degrees.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.duowan.sydedex.R;
import com.yy.mobile.util.log.MLog;

public class ChannelScanMusicView extends View {

    public static final String TAG = "ChannelScanMusicView";

    public Paint mTextPaint;
    public Paint mCirclePaint;
    public Paint mProgressPaint;
    public Paint mProgressBallPaint;

    public float mTextSize;
    public int mTextColor;
    public int mProgressColor;
    public float mProgressCircleRadius;

    public int mWidth;
    public int mHeight;

    public float circleX;
    public float circleY;

    public float mCircleRadius;

    public float mProgress = 0;

    public ChannelScanMusicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The result is truncated toward zero by the int cast.
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getContext().getResources().getDisplayMetrics());
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChannelScanMusicView);
        // Defaults are a 7dp ball radius and 39dp text, both overridable from XML.
        mProgressCircleRadius = typedArray.getDimension(R.styleable.ChannelScanMusicView_circle_radius, (float) dp2px(7));
        mTextSize = typedArray.getDimension(R.styleable.ChannelScanMusicView_scan_progress_text_size, (float) dp2px(39));

        mTextColor = typedArray.getColor(R.styleable.ChannelScanMusicView_scan_progress_text_color, Color.parseColor("#FFC600"));
        mProgressColor = typedArray.getColor(R.styleable.ChannelScanMusicView_scan_progress_color, Color.parseColor("#FFC600"));
        // 释放
        if (typedArray != null) {
            typedArray.recycle();
        }
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(Color.BLACK);


        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeWidth(2);

        mProgressBallPaint = new Paint();
        mProgressBallPaint.setAntiAlias(true);
        mProgressBallPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mProgressBallPaint.setColor(mProgressColor);

    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制外边框
        drawFrame(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        circleX = mWidth / 2;
        circleY = mHeight / 2;
        // Keeps the ball inside the bounds: width 200px and ball radius 14px give 100 − 14 − 1 =
        // 85px.
        mCircleRadius = mWidth / 2 - mProgressCircleRadius - 1;
    }

    public void startScan() {
        mProgress = 0;
        invalidate();
    }

    private void drawFrame(Canvas canvas) {
        // Dashes of 1px drawn and 9px skipped give the dotted ring.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{1, 9, 1, 9}, 0);
        mCirclePaint.setPathEffect(dashPathEffect);
        canvas.drawCircle(circleX, circleY, mCircleRadius, mCirclePaint);

        // 270° is the top of the circle and positive sweep runs clockwise, so progress 25 draws a
        // quarter from 12 to 3 o'clock.
        canvas.drawArc(new RectF(mWidth / 2 - mCircleRadius, mHeight / 2 - mCircleRadius, mWidth / 2 + mCircleRadius, mHeight / 2 + mCircleRadius), 270f, 360f * mProgress / 100, false, mProgressPaint);

        float ballX = 0;
        float ballY = 0;
        if (mProgress == 0) {
            ballX = mWidth / 2;
            ballY = mHeight / 2 - mCircleRadius;
        } else {
            // The angle is 90 − 3.6 × progress degrees, with y subtracted because screen y grows
            // downward; progress 25 gives 0°, putting the ball at (cx + r, cy), the arc's end.
            ballX = mWidth / 2 + mCircleRadius * (float) Math.cos(Math.toRadians(90 - 360f * mProgress / 100));
            ballY = mHeight / 2 - mCircleRadius * (float) Math.sin(Math.toRadians(90 - 360f * mProgress / 100));
        }

        MLog.info(TAG, "progress=" + mProgress + "ballX=" + Math.cos(60) + "ballY=" + Math.sin(60));
        // At 100 the ring is full and the ball is not drawn.
        if (mProgress != 100) {
            canvas.drawCircle(ballX, ballY, mProgressCircleRadius, mProgressBallPaint);
        }

        //draw text
        String text = (int) mProgress + "%";
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);
        // The baseline is computed as cy − (top + bottom) / 2, which centres the glyph box on
        // circleY.
        int x = (int) (circleX - bounds.width() / 2);
        int y = (int) circleY * 2 - fontMetrics.bottom + fontMetrics.top;
        y = y / 2 - fontMetrics.top;
        canvas.drawText(text, x, y, mTextPaint);
    }

    /**
     * The value is not clamped, so anything beyond 0 to 100 sweeps past or before the top.
     */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }
}
