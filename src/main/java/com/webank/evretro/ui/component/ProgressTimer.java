package com.webank.evretro.ui.component;

import android.os.CountDownTimer;

/**
 * Fills an ArcLoadingView while the work runs: over duration ms the progress grows evenly from 0
 * to radianFrequence (below 1, so the ring is closed only by FinishTimer).
 */
public class ProgressTimer extends CountDownTimer {
    private final ArcLoadingView view;
    private final float radianFrequence;
    private final int duration;

    public ProgressTimer(ArcLoadingView view, long millisInFuture, long countDownInterval, float radianFrequence, int duration) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.radianFrequence = radianFrequence;
        this.duration = duration;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setProgress(radianFrequence * (duration - millisUntilFinished) / duration);
    }

    @Override
    public void onFinish() {
        view.setProgress(radianFrequence);
    }
}
