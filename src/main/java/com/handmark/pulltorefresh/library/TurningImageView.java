/*
 * Image view that plays an animation resource loaded once at construction with a linear
 * interpolator. start plays it and cancel clears it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class TurningImageView extends ImageView {

    public Animation animation;

    public TurningImageView(Context context)
    {
        super(context);

        initAnimation();
    }

    public TurningImageView(Context context, AttributeSet atts)
    {
        super(context, atts);

        initAnimation();
    }

    public final void initAnimation()
    {
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.turning_around);
        // A linear interpolator keeps the animation at a constant speed, with no easing at its
        // start or end.
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
    }

    public void cancel()
    {
        clearAnimation();
    }

    public void start()
    {
        // Reuses the same Animation object each time, so its interpolator setting still applies.
        startAnimation(animation);
    }
}
