/*
 * Hold-to-talk button: touches are tested against the icon's on-screen rectangle. An accepted
 * press, moves out of and back into the icon, and the release are reported first to an optional
 * outer TouchVoiceListener, then to an internal one that starts or stops the wave view and swaps
 * the icon. State fields track whether the current gesture was accepted and where the finger is,
 * and they are reset on release, cancel or foreceUp. The class also holds ripple-circle fields and
 * timers, whose radii come from onSizeChanged or the setters.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.yy.mobile.ui.widget.chat.CircleWaveView;
import com.yy.mobile.ui.widget.tagview.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch voice button for IM.
 */
public class ImTouchVoiceButton extends RelativeLayout {

    public static final String TAG = "ImTouchVoiceButton";

    public ImageButton mImage;
    public CircleWaveView mSoundWave;
    public TouchVoiceListener mListener;
    public Rect mImageRect = new Rect();
    public boolean shouldHandle = true;

    public float mDownX;
    public float mDownY;
    public boolean mEverDown;
    public boolean mEverOutside;
    public boolean mEverInside;

    public boolean mIsRunning;
    public long mLastCreateTime;
    public float mInitialRadius;
    public float mMaxRadius;
    public boolean mMaxRadiusSet;

    /**
     * Time of the last accepted press, release or cancel; a new press within 500 ms of it is not
     * accepted.
     */
    public long lastDownTime = 0;

    /**
     * Set by foreceUp; while it is true, every event is refused until an UP or CANCEL ends the
     * gesture.
     */
    public boolean forceUp = false;

    public ImTouchVoiceButton(Context context) {
        super(context);
        init();
    }

    public ImTouchVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImTouchVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_touch_voice_button, this, true);
        mImage = findViewById(R.id.im_voice_button_icon);
        mSoundWave = findViewById(R.id.voice_button_sound_wave);

        // set raidus
        int initialRadius = Utils.dipToPx(getContext(), 80) / 2;
        // The wave starts at half of Utils.dipToPx(80) and grows to twice that, so if that call
        // returns 160 the radii run from 80 to 160.
        mSoundWave.setMaxRadius(initialRadius * 2);
        mSoundWave.setInitialRadius(initialRadius);
        mSoundWave.setColor(Color.parseColor("#ffdd00"));
    }

    /**
     * Drives the button's own visuals. It is always called after the outer listener, and its
     * onLossen stops the wave whether the release was inside or not.
     */
    public TouchVoiceListener mInternalListener = new TouchVoiceListener() {
        @Override
        public void onPressDown() {
            mSoundWave.start();
            mImage.setImageDrawable(null);
        }

        @Override
        public void onMoveOut() {
            mImage.setImageResource(R.drawable.ic_gift_audio_icon);
        }

        @Override
        public void onMoveIn() {
            mImage.setImageDrawable(null);
        }

        @Override
        public void onLossen(boolean inside) {
            mSoundWave.stop();
            mImage.setImageResource(R.drawable.ic_gift_audio_icon);
        }
    };

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setListener(TouchVoiceListener listener) {
        mListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!mMaxRadiusSet) {
            // Unless setMaxRadius was called, the max radius follows the size: 200x160 with rate
            // 0.85 gives 160 * 0.85 / 2 = 68.
            mMaxRadius = Math.min(w, h) * mMaxRadiusRate / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        // Events of a gesture cut off by foreceUp are not consumed; the flag clears on that
        // gesture's last event, so the next gesture is handled normally.
        if (forceUp) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                forceUp = false;
            }
            return false;
        }
        float curX = event.getRawX();
        float curY = event.getRawY();
        // Raw coordinates are tested against the global visible rect. That rect is taken again
        // at the start of each gesture.
        if (mImageRect.isEmpty() || action == MotionEvent.ACTION_DOWN) {
            mImage.getGlobalVisibleRect(mImageRect);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = curX;
                mDownY = curY;
                long curTime = SystemClock.elapsedRealtime();
                // A press counts only inside the icon and more than 500 ms after the last press,
                // release or cancel, so releasing at 1000 ms and pressing at 1400 ms is ignored.
                // True is returned either way, so later events of the gesture still arrive.
                if (mImageRect.contains((int) curX, (int) curY) && curTime - lastDownTime > 500) {
                    lastDownTime = curTime;
                    if (mListener != null) {
                        mListener.onPressDown();
                    }
                    mInternalListener.onPressDown();
                    mEverDown = true;
                    mEverInside = true;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // Move-out fires once per exit and only for an accepted press; move-in fires only
                // after a move-out, so the two alternate.
                if (!mEverOutside && mEverDown && !mImageRect.contains((int) curX, (int) curY)) {
                    mEverOutside = true;
                    mEverInside = false;
                    if (mListener != null) {
                        mListener.onMoveOut();
                    }
                    mInternalListener.onMoveOut();
                } else if (mImageRect.contains((int) curX, (int) curY) && mEverOutside && !mEverInside) {
                    mEverOutside = false;
                    mEverInside = true;
                    if (mListener != null) {
                        mListener.onMoveIn();
                    }
                    mInternalListener.onMoveIn();
                }
                return true;

            // Cancel resets the state and ends an accepted press on both listeners as outside.
            case MotionEvent.ACTION_CANCEL:
                if (mEverDown) {
                    if (mListener != null) {
                        mListener.onLossen(false);
                    }
                    mInternalListener.onLossen(false);
                }
                mDownX = 0;
                mDownY = 0;
                mEverDown = false;
                mEverOutside = false;
                mEverInside = false;
                lastDownTime = SystemClock.elapsedRealtime();
                break;

            case MotionEvent.ACTION_UP:
                mDownX = 0;
                mDownY = 0;
                lastDownTime = SystemClock.elapsedRealtime();
                // A gesture whose press was not accepted reports no release; otherwise inside is
                // true when the finger was last over the icon.
                if (mEverDown) {
                    if (mListener != null) {
                        mListener.onLossen(mEverInside);
                    }
                    mInternalListener.onLossen(mEverInside);
                }
                mEverDown = false;
                mEverOutside = false;
                mEverInside = false;
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * One ripple ring, aged from its creation time.
     */
    private class Circle {
        public long mCreateTime;

        public Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        /**
         * Interpolates age over mDuration: 500 ms of 2000 gives 0.25, so the radius is the initial
         * radius plus a quarter of the span. Past mDuration the input rises above 1.
         */
        public float getCurrentRadius() {
            float input = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            float output = mInitialRadius
                    + mInterpolator.getInterpolation(input) * (mMaxRadius - mInitialRadius);
            return output;
        }

        /**
         * Fades as the ring grows: at a quarter of the span, 255 - 0.25 * 255 = 191.25, which
         * truncates to 191.
         */
        public int getAlpha() {
            float input = (getCurrentRadius() - mInitialRadius) / (mMaxRadius - mInitialRadius);
            float output = 255.0f - mInterpolator.getInterpolation(input) * 255.0f;
            return (int) output;
        }
    }

    public List<Circle> mCircleList = new ArrayList<Circle>();
    /**
     * While mIsRunning is set, adds a ring and reposts itself every mSpeed ms; stop() only clears
     * the flag, so the next run ends the loop.
     */
    public Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(this, mSpeed);
            }
        }
    };

    public long mDuration = 2000;
    public int mSpeed = 500;
    public Interpolator mInterpolator = new LinearInterpolator();
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float mMaxRadiusRate = 0.85f;

    /**
     * Reports a press to both listeners, outer first, without any of the touch checks.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onPressDown();
            }
            mInternalListener.onPressDown();
        }
    };

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
        mMaxRadiusSet = true;
    }

    public void setInitialRadius(float initialRadius) {
        mInitialRadius = initialRadius;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        mMaxRadiusRate = maxRadiusRate;
    }

    /**
     * This duration is interpolator's duration. Not really means duration of
     * the ripple.
     */
    public void setDuration(long millisecond) {
        mDuration = millisecond;
    }

    public void setSpeed(int millisecond) {
        mSpeed = millisecond;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    /**
     * Null falls back to a linear interpolator, so Circle always has one to call.
     */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;
    }

    /**
     * Unlike stop, also drops the existing rings and requests a redraw.
     */
    public void stopImmediately() {
        mIsRunning = false;
        mCircleList.clear();
        invalidate();
    }

    private void newCircle() {
        long time = System.currentTimeMillis();
        // Throttles rings to one per mSpeed ms, even if this is called more often.
        if (time - mLastCreateTime < mSpeed) {
            return;
        }

        Circle circle = new Circle();
        mCircleList.add(circle);
        invalidate();

        mLastCreateTime = time;
    }

    /**
     * Ends the current press from code: clears the gesture state and tells only the internal
     * listener, as a release inside, so the outer listener gets no onLossen from this call.
     * forceUp then swallows the rest of the gesture.
     */
    public void foreceUp() {
        forceUp = true;
        mDownX = 0;
        mDownY = 0;
        mEverDown = false;
        mEverOutside = false;
        mEverInside = false;
        mInternalListener.onLossen(true);
    }

    public interface TouchVoiceListener {
        public void onPressDown();

        public void onMoveOut();

        public void onMoveIn();

        public void onLossen(boolean inside);

        // ChatSendMsgBar tells its hold-to-talk button's events in these forms; isCancel is true
        // when the finger was let go outside the button.
        default void onVoiceStart() {
            onPressDown();
        }

        /**
         * isCancel false maps to onLossen(true), a release over the button.
         */
        default void onVoiceEnd(boolean isCancel) {
            onLossen(!isCancel);
        }

        default void onVoiceCancelPending() {
            onMoveOut();
        }

        default void onVoiceResume() {
            onMoveIn();
        }
    }
}
