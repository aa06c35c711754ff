package com.yy.mobile.anim;

import android.view.animation.Interpolator;

/**
 * An overshooting spring: the value shoots past the end, swings back and settles at 1. factor is
 * the length of one swing as a part of the whole animation (smaller swings faster and more often).
 */
public class SpringInterpolator implements Interpolator {

    private final float factor;

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
