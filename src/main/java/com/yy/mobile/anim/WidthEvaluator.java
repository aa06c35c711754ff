/*
 * Interpolates an integer width and writes each result into the target view's layout width,
 * resizing the view as an animator runs.
 */
package com.yy.mobile.anim;

import android.animation.IntEvaluator;
import android.view.View;
import android.view.ViewGroup;

public class WidthEvaluator extends IntEvaluator {

    public View mTarget;

    public WidthEvaluator(View target) {
        mTarget = target;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // Fraction 0.5 from 100 to 300 gives 200.
        int value = super.evaluate(fraction, startValue, endValue);
        ViewGroup.LayoutParams param = mTarget.getLayoutParams();
        param.width = value;
        mTarget.setLayoutParams(param);
        return value;
    }
}
