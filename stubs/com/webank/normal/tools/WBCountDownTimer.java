// Stand-in for the WeBank SDK's count-down timer (com.webank.normal, vendor only): only the members the app calls.
package com.webank.normal.tools;

import android.os.CountDownTimer;

/** Counts down millisInFuture ms on the thread that creates it, calling onTick every countDownInterval ms, then onFinish. */
public abstract class WBCountDownTimer extends CountDownTimer {
    public WBCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
