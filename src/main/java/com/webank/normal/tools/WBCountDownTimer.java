// Stand-in for the WeBank SDK's count-down timer (com.webank.normal, vendor only): only the members the app calls; with the app's sources, not in stubs/, because the tree's app.media.CountDownHandler drives it.
package com.webank.normal.tools;

import android.os.SystemClock;

import app.media.CountDownHandler;

/**
 * Counts down millisInFuture ms, calling onTick every countDownInterval ms and then onFinish, on the
 * thread that creates it (its CountDownHandler runs there).
 */
public abstract class WBCountDownTimer {
    public final long mMillisInFuture;
    public final long mCountdownInterval;
    public long mStopTimeInFuture;
    public boolean mCancelled = false;
    private final CountDownHandler mHandler = new CountDownHandler(this);

    public WBCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(1);
    }

    public final synchronized WBCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(1));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
