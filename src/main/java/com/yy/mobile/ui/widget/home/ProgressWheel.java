package com.yy.mobile.ui.widget.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that empties over the countdown (TOTAL_SECONDS), with the seconds left written in the
 * middle. start() begins from the full time and ticks once a second; stop() ends it early. Each
 * tick and the end are told to the listeners set on it.
 */
public class ProgressWheel extends View {

    public static final int TOTAL_SECONDS = 20;

    /** Told each second with the seconds left, and once when they run out. */
    public interface CountDownListener {
        void onCountDownFinish();

        void onCountDownTick(int s);
    }

    /** The same ticks and end under the other names some panels use. */
    public interface OnCountDownListner {
        void onUpate(int remainTime);

        void onTimeOut();
    }

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mBounds = new RectF();
    public CountDownListener mCountDownListener;
    public OnCountDownListner mOnCountDownListner;
    public int mRemain = TOTAL_SECONDS;
    public boolean mRunning;

    public final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mRemain--;
            invalidate();
            if (mRemain <= 0) {
                mRunning = false;
                if (mCountDownListener != null) {
                    mCountDownListener.onCountDownFinish();
                }
                if (mOnCountDownListner != null) {
                    mOnCountDownListner.onTimeOut();
                }
                return;
            }
            tell(mRemain);
            mHandler.postDelayed(this, 1000);
        }
    };

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(4 * density);
        mRimPaint.setColor(Color.parseColor("#33FFFFFF"));
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(4 * density);
        mBarPaint.setColor(Color.parseColor("#FFDD00"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * density);
    }

    public void setOnCountDownListner(CountDownListener listener) {
        mCountDownListener = listener;
    }

    public void setOnCountDownListner(OnCountDownListner listener) {
        mOnCountDownListner = listener;
    }

    private void tell(int remain) {
        if (mCountDownListener != null) {
            mCountDownListener.onCountDownTick(remain);
        }
        if (mOnCountDownListner != null) {
            mOnCountDownListner.onUpate(remain);
        }
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        mRemain = TOTAL_SECONDS;
        mRunning = true;
        invalidate();
        tell(mRemain);
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mRimPaint.getStrokeWidth();
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
        canvas.drawArc(mBounds, -90, 360f * mRemain / TOTAL_SECONDS, false, mBarPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(String.valueOf(mRemain), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
