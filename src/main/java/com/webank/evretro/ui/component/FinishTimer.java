package com.webank.evretro.ui.component;

import android.os.CountDownTimer;

/**
 * Closes an ArcLoadingView's ring: over duration ms the progress grows evenly from start by rate
 * (the part still open), then the listener is told.
 */
public class FinishTimer extends CountDownTimer {
    private final ArcLoadingView view;
    private final float start;
    private final float rate;
    private final int duration;
    private final ArcLoadingView.OnFinishListener listener;

    public FinishTimer(ArcLoadingView view, long millisInFuture, long countDownInterval, float start, float rate,
                       int duration, ArcLoadingView.OnFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.start = start;
        this.rate = rate;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setProgress(start + rate * (duration - millisUntilFinished) / duration);
    }

    @Override
    public void onFinish() {
        view.setProgress(start + rate);
        if (listener != null) {
            listener.onFinish();
        }
    }
}
