/*
 * A custom-drawn tone slider with eleven stops, 0 to 10, whose position leftPoints maps to a tone
 * of leftPoints - 5 sent to ChannelPlayer. onMeasure derives the stop spacing perWidth and the
 * track's vertical centre from the measure specs. onDraw paints the ball bitmap, a highlight line
 * with ticks to its left, and a line in the other colour with ticks to its right, while
 * onTouchEvent turns a touch x into a stop. setToneLevel moves the ball from outside without
 * calling the player, and setAudioToneEnable switches the colours and whether touches are taken.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.duowan.sydedex.R;
import com.yy.mobile.util.BitmapFactory;
import com.garvato.business.sydedex.player.ChannelPlayer;

public class ModifyToneSeekBar extends View {

    public Paint leftPaint;// yellow
    public Paint ballPaint;// for ball
    public Paint rightPaint;// gray
    public Bitmap ball;
    /**
     * Pixel distance between stops, set in onMeasure; stop n is drawn at x = n * perWidth.
     */
    public int perWidth;
    public float curTouchX;
    public float originalY;
    /**
     * Current stop, 0 to 10; every assignment keeps rightPoints equal to 10 minus it.
     */
    public int leftPoints;
    public int rightPoints;

    public boolean mEnable = true;

    public ModifyToneSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initParams();
        initPaint();
    }

    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private void initPaint() {
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);

        leftPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftPaint.setColor(Color.parseColor("#ffe100"));
        leftPaint.setStrokeWidth(dp2px(2));

        ballPaint = new Paint();
        ballPaint.setAntiAlias(true);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);

        rightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightPaint.setColor(Color.parseColor("#e3e3e3"));
        rightPaint.setStrokeWidth(dp2px(2));
    }

    private void initParams() {
        // Starts at the middle stop, 5 on each side, which is tone 0.
        leftPoints = 5;
        rightPoints = 5;
        ball = BitmapFactory.decodeResource(getResources(), R.drawable.ball);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The ball's left edge sits at leftPoints * perWidth, vertically centred on originalY; the
        // highlight line runs from the first stop's centre up to the ball, and the other line runs
        // from the ball's right edge to the last stop's centre, each drawn only when it is
        // non-empty.
        int ballWidth = ball.getWidth();
        int ballHeight = ball.getHeight();

        //绘制滑块
        canvas.drawBitmap(ball, leftPoints * perWidth, originalY - ballHeight / 2, ballPaint);
        //绘制一条线
        if (leftPoints > 0) {
            canvas.drawLine(ballWidth / 2, originalY, leftPoints * perWidth, originalY, leftPaint);
        }

        if (leftPoints < 10) {
            canvas.drawLine(leftPoints * perWidth + ballWidth, originalY, 10 * perWidth + ballWidth / 2, originalY, rightPaint);
        }
        //绘制滑竿点
        for (int i = 0; i < leftPoints; i++) {
            // Ticks 0 to leftPoints - 1 use the highlight paint, each drawn from 1 dp below to 3
            // dp above the track.
            canvas.drawLine(i * perWidth + ballWidth / 2, originalY + dp2px(1), i * perWidth + ballWidth / 2, originalY - dp2px(3), leftPaint);
        }
        // Ticks leftPoints + 1 to 10 use the other paint; the stop under the ball gets no tick.
        for (int i = 1; i <= rightPoints; i++) {
            canvas.drawLine((leftPoints + i) * perWidth + ballWidth / 2, originalY + dp2px(1), (leftPoints + i) * perWidth + ballWidth / 2, originalY - dp2px(3), rightPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The ball width is taken off so that a ball at stop 10 still fits; e.g. 430 px wide with
        // a 30 px ball gives 400 / 10 = 40 px per stop, and a 60 px height puts the track at y 30.
        int pxwidth = MeasureSpec.getSize(widthMeasureSpec) - ball.getWidth();
        int pxheight = MeasureSpec.getSize(heightMeasureSpec);
        originalY = pxheight / 2;
        perWidth = pxwidth / 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) return false;
        // Stop mapping: x under half a step gives 0, otherwise floor(x / perWidth) + 1 clamped to
        // 10; with perWidth 40, x = 10 gives 0, x = 50 gives 2 (tone -3), and x = 420 gives 11,
        // clamped to 10.
        curTouchX = (int) event.getX();

        if (curTouchX < perWidth * 0.5) {
            leftPoints = 0;
        } else {
            leftPoints = (int) Math.floor(curTouchX / perWidth) + 1;
        }
        if (leftPoints > 10) leftPoints = 10;
        rightPoints = 10 - leftPoints;

        invalidate();

        // 此时设置变声的区间
        ChannelPlayer.getInstance().setTone(leftPoints - 5);

        // Returning true keeps the bar receiving the rest of the gesture, so every down, move and
        // up event sets the tone again.
        return true;
    }

    /**
     * Inverse of the touch mapping: level -5 to 5 becomes stop 0 to 10; it only redraws and does
     * not call the player.
     */
    public void setToneLevel(int level) {
        leftPoints = level + 5;
        rightPoints = 10 - leftPoints;
        invalidate();
    }


    /**
     * Only the colours and touch handling change; the current position and tone stay as they are.
     */
    public void setAudioToneEnable(boolean enable) {
        mEnable = enable;

        if (mEnable) {
            leftPaint.setColor(Color.parseColor("#ffe100"));
            rightPaint.setColor(Color.parseColor("#e3e3e3"));
        } else {
            leftPaint.setColor(Color.parseColor("#e9e9e9"));
            rightPaint.setColor(Color.parseColor("#f6f6f6"));

        }

        invalidate();
    }
}
