package com.yy.mobile.ui.sydedex.channelmsg.view.wave;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/** Keeps a WaveProgressView's waves moving: one wave length a second, until cancel. */
public class WaveHelper {

    private final WaveProgressView waveView;
    private ObjectAnimator shiftAnimator;

    public WaveHelper(WaveProgressView waveView) {
        this.waveView = waveView;
    }

    public void start() {
        cancel();
        shiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shiftAnimator.setDuration(1000L);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        shiftAnimator.start();
    }

    public void cancel() {
        if (shiftAnimator != null) {
            shiftAnimator.cancel();
            shiftAnimator = null;
        }
    }
}
