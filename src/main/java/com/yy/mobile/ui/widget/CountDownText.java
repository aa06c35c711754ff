/*
 * A text button that counts down in whole steps and stays disabled while counting. setup posts a
 * CountDownTask on the view's Handler, and each tick reaches doOnCountDown through a weakly held
 * listener. doOnCountDown shows the remaining number and reposts the task after mInterval until
 * the task reports finish, and then stop restores the saved title and enabled state.
 * isCanceledFlag marks whether a count is running and gates both the ticks and setEnabled. On
 * detach the count stops but its end time is kept, so the next attach can restart it with the
 * seconds that are left.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.core.CoreManager;

import com.duowan.sydedex.R;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.AppCompatTextViewMT;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;

import java.lang.ref.WeakReference;

/**
 * 带倒数功能的按钮
 * <b>倒数完成之后按钮才可点击</b>
 */
public class CountDownText extends AppCompatTextViewMT implements IMultiThemeWidget {
    public static final String DEFAULT_TITLE = "点击发送";
    public static final String DEFAULT_COUNT_DOWN_TITLE = "重新发送(%d)";
    public static final String TAG = "CountDownButton";
    public CharSequence mTitle;
    public String mCountDownTitle;
    public String mCountDownTitleFormat = DEFAULT_COUNT_DOWN_TITLE;
    public Handler mHandler;
    public CountDownTask task;
    public boolean isCanceledFlag = true;
    public CountDownListener mOuterListener;
    public CountUiListener mUiListener;
    public boolean mEnabledWhenCommon = true;
    public boolean mEnabledWhenCount = false;
    /**
     * Delay between ticks in milliseconds; the shown number still drops by one per tick, so values
     * other than 1000 stop matching real seconds.
     */
    public long mInterval = 1000;
    public long mLastEndTimestamp = 0;
    /**
     * 是否在下次onAttach时继续倒计
     */
    public boolean mShouldRecovery = false;

    public CountDownText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CountDownText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownText(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Runs on the tick after zero, restoring the title and enabled state before the outer listener
     * hears onFinish.
     */
    private void doFinish() {
        stop();
        if (mOuterListener != null) {
            mOuterListener.onFinish();
        }
    }

    /**
     * 取消倒计时
     */
    @UiThread
    public void cancelCountdown() {
        stop();
        // stop leaves the queued tick in place; removing it ends the chain here, and clearing the
        // end time and flag keeps a later attach from resuming.
        mHandler.removeCallbacksAndMessages(null);
        mLastEndTimestamp = 0;
        mShouldRecovery = false;
    }

    private void doOnCountDown(long leftTime) {
        // Ticks that arrive after stop are dropped without a repost, which ends the chain.
        if (!isCanceledFlag) {
            if (mUiListener != null) {
                // mCountDownTitle is stored before setText so the setText override recognises the
                // countdown text and leaves mTitle as the normal title.
                CharSequence countText = mUiListener.getCountText(leftTime);
                mCountDownTitle = countText.toString();
                setText(countText);
            } else {
                mCountDownTitle = String.format(mCountDownTitleFormat, leftTime);
                setText(mCountDownTitle);
            }
            setEnabledByCountdown(false);
            // Each tick schedules the next, so setup(3) shows 3, 2, 1, 0 at mInterval spacing, and
            // the following tick finishes.
            mHandler.postDelayed(task, mInterval);
            if (mOuterListener != null)
                mOuterListener.onCountdown(leftTime);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        mHandler = new Handler();
        if (attrs != null) {
            int[] styleableAttrs = R.styleable.CountDownButton;
            TypedArray a = context.obtainStyledAttributes(attrs, styleableAttrs);
            // Index 0 of the CountDownButton styleable is the countdown format; a format without
            // %d gets "(%d)" appended, so "Resend" becomes "Resend(%d)".
            mCountDownTitleFormat = a.getString(0);
            if (TextUtils.isEmpty(mCountDownTitleFormat)) {
                mCountDownTitleFormat = DEFAULT_COUNT_DOWN_TITLE;
            } else {
                if (!mCountDownTitleFormat.contains("%d")) {
                    mCountDownTitleFormat = mCountDownTitleFormat.concat("(%d)");
                }
            }
            a.recycle();
        }
        // Text set in XML becomes the title restored after each count, or DEFAULT_TITLE when it is
        // empty.
        mTitle = getText();
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = DEFAULT_TITLE;
        }
    }

    public boolean isCountingDown() {
        return !isCanceledFlag;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mShouldRecovery && mLastEndTimestamp != 0) {
            long now = System.currentTimeMillis();
            long remainTime = mLastEndTimestamp - now;
            // Resumes only when more than half a second is left; the milliseconds are divided by
            // 1000 in long arithmetic, so 7,900 ms left restarts at 7.
            if (remainTime > 500) {
                setup(Math.round(remainTime / 1000));
            }
        }
        mShouldRecovery = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stop restores the title and clears the running flag, while mLastEndTimestamp is kept for
        // onAttachedToWindow.
        stop();
        mHandler.removeCallbacksAndMessages(null);
        mShouldRecovery = true;
    }

    /**
     * 暂停倒计时
     */
    public void paused() {
        // Drops only the queued ticks; isCanceledFlag stays false, so isCountingDown still returns
        // true and setEnabled keeps deferring.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 一直保持enable.
     */
    public void setAlwaysEnable() {
        setEnabled(true);
        mEnabledWhenCount = true;
    }

    public void setCountDownListener(CountDownListener mOuterListener) {
        this.mOuterListener = mOuterListener;
    }

    /**
     * 设置倒数时间，单位是毫秒，默认是1s。
     */
    public void setCountInterval(long timeInMills) {
        this.mInterval = timeInMills;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While counting, the request is only remembered; stop then re-enables the button only if
        // the last request was true.
        mEnabledWhenCommon = enabled;
        if (isCanceledFlag) {
            super.setEnabled(enabled);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Any text other than the current countdown text becomes the title, so an outside setText
        // during a count changes what stop restores.
        if (mCountDownTitle == null || !mCountDownTitle.contentEquals(text)) {
            mTitle = text;
        }
    }

    @Override
    public void setThemeMode(int themeID) {
        // Theme id 0 is light and 1 is dark; any other id leaves the text color unchanged.
        switch (themeID) {
            case 0: {
                setTextColor(getResources().getColor(R.color.light_common_font_color_FF333333));// set Light Mode color
                break;
            }
            case 1: {
                setTextColor(getResources().getColor(R.color.dark_common_font_color_FF999999));// set Dark Mode color
                break;
            }
        }
    }

    public void setUiListener(CountUiListener mUiListener) {
        this.mUiListener = mUiListener;
    }

    /**
     * 启动倒计时
     *
     * @param interval 间隔 <b>秒</b>
     */
    public void setup(long interval) {
        // A non-positive length clears the saved end time and returns without touching a count
        // that is already running.
        if (interval <= 0) {
            mLastEndTimestamp = 0;
            return;
        }
        mLastEndTimestamp = System.currentTimeMillis() + interval * 1000;
        isCanceledFlag = false;
        if (task != null) {
            // Dropping the previous task keeps two tick chains from running at once when setup is
            // called mid-count.
            mHandler.removeCallbacks(task);
        }
        task = new CountDownTask(interval);
        task.setListener(new MyCountDownListener(this));
        mHandler.post(task);
    }

    /**
     * 设置countdown title.如果存在%d, 则替换为实时倒数的时间
     */
    public void updateTitleFormat(String countDownTitleFormat) {
        // Unlike init, this keeps the format as given even when it lacks %d.
        if (!TextUtils.isEmpty(countDownTitleFormat)) {
            mCountDownTitleFormat = countDownTitleFormat;
        }
    }

    @Override
    public void initTheme() {
        setThemeMode(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark() ? 1 : 0);
    }

    @UiThread
    private void stop() {
        setEnabledByCountdown(true);
        setText(mTitle);
        isCanceledFlag = true;
    }

    /**
     * true represents button'll turn to enable;
     */
    private void setEnabledByCountdown(boolean enabled) {
        // Disabling leaves the button enabled only after setAlwaysEnable has set
        // mEnabledWhenCount.
        if (enabled) {
            if (mEnabledWhenCommon)
                super.setEnabled(true);
        } else
            super.setEnabled(mEnabledWhenCount || false);
    }

    public interface CountUiListener {
        @UiThread
        @NonNull
        CharSequence getCountText(long leftTimes);
    }

    public interface CountDownListener {
        @UiThread
        void onCountdown(long leftCount);

        @UiThread
        void onFinish();
    }

    public static abstract class AbsCountDownListener implements CountDownListener {
        @Override
        @UiThread
        public void onCountdown(long leftCount) {

        }

        @Override
        @UiThread
        public void onFinish() {

        }
    }

    private static class CountDownTask implements Runnable {
        public long leftSeconds;
        public CountDownListener mListener;

        public CountDownTask(long interval) {
            this.leftSeconds = interval;
        }

        @Override
        public void run() {
            if (mListener != null) {
                // Passes the value before the decrement, so zero is shown too; the run after zero
                // reports finish instead.
                if (leftSeconds >= 0) {
                    mListener.onCountdown(leftSeconds--);
                } else
                    mListener.onFinish();
            }
        }

        public void setListener(CountDownListener mListener) {
            this.mListener = mListener;
        }
    }

    private static class MyCountDownListener implements CountDownListener {
        /**
         * Held weakly so a tick still queued on the Handler does not keep the view alive; once the
         * view is collected, ticks do nothing and no repost follows.
         */
        public WeakReference<CountDownText> mTextWeakReference;

        public MyCountDownListener(CountDownText txt) {
            mTextWeakReference = new WeakReference<>(txt);
        }

        @Override
        public void onCountdown(long leftCount) {
            if (mTextWeakReference.get() != null) {
                mTextWeakReference.get().doOnCountDown(leftCount);
            }
        }

        @Override
        public void onFinish() {
            if (mTextWeakReference.get() != null) {
                mTextWeakReference.get().doFinish();
            }
        }
    }
}
