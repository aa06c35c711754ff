/*
 * Draws a centered ripple image that grows and fades in a repeating cycle, with a fixed-size
 * foreground image pulsing on top of it. refreshRipple rebuilds both child views whenever the view
 * is attached or setDrawables supplies new images, so drawables may be set before or after
 * attachment. Two animation sets hand off to each other through listeners to drive the cycle: the
 * ripple set plays, the hold set keeps the image invisible, and then the ripple set starts again.
 * Both listeners reach rippleImage through this view, so the cycle still works after the image has
 * been replaced.
 */
package com.duowan.qa.ybug.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.qa.ybug.R;

/**
 * Tag Ripple View
 */
public class RippleView extends RelativeLayout {

    private ImageView rippleImage;
    private ImageView foregroundImage;
    private Drawable rippleDrawable;
    private Drawable foregroundDrawable;
    private int foregroundSize;
    /**
     * Built once, on the first refresh that has a ripple drawable, and reused afterward.
     * fadeAnimation is created in the same step, so the listeners can rely on both being set.
     */
    private AnimationSet rippleAnimation;
    private AnimationSet fadeAnimation;

    public RippleView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rippleImage != null) {
            rippleImage.clearAnimation();
        }
        if (foregroundImage != null) {
            foregroundImage.clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshRipple();
    }

    public void setDrawables(Drawable foreground, Drawable ripple) {
        this.foregroundDrawable = foreground;
        this.rippleDrawable = ripple;
        refreshRipple();
    }

    private void refreshRipple() {
        // Re-read on every refresh. It sizes the foreground as a square, while the ripple image
        // keeps its drawable's own size.
        foregroundSize = getResources().getDimensionPixelSize(R.dimen.btg_tag_ripple_foreground_size);
        if (rippleDrawable != null) {
            // Removing the old image first keeps a single ripple child, instead of adding one more
            // on each refresh.
            if (rippleImage != null) {
                rippleImage.clearAnimation();
                removeView(rippleImage);
            }
            rippleImage = new ImageView(getContext());
            rippleImage.setImageDrawable(rippleDrawable);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_IN_PARENT);
            addView(rippleImage, layoutParams);

            if (rippleAnimation == null) {
                rippleAnimation = new AnimationSet(false);
                // Grows from nothing to 1.8 times its size about its center while fading from full
                // to 0.2 opacity. Each part runs 700 ms and repeats once, so one pass of the set
                // lasts about 1400 ms.
                Animation scaleAnimation = new ScaleAnimation(0.0f, 1.8f, 0.0f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(700);
                scaleAnimation.setRepeatCount(1);
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
                alphaAnimation.setDuration(700);
                alphaAnimation.setRepeatCount(1);
                rippleAnimation.addAnimation(scaleAnimation);
                rippleAnimation.addAnimation(alphaAnimation);
                rippleAnimation.setAnimationListener(new HoldRippleListener(RippleView.this));

                fadeAnimation = new AnimationSet(false);
                // Alpha from 0 to 0 keeps the ripple invisible for 700 ms, which is the pause
                // between ripples.
                Animation goneAnimation = new AlphaAnimation(0, 0);
                goneAnimation.setDuration(700);
                fadeAnimation.addAnimation(goneAnimation);
                fadeAnimation.setAnimationListener(new ReplayRippleListener(RippleView.this));
            }
            rippleImage.clearAnimation();
            rippleImage.startAnimation(rippleAnimation);
        }

        if (foregroundDrawable != null) {
            if (foregroundImage != null) {
                foregroundImage.clearAnimation();
                removeView(foregroundImage);
            }
            foregroundImage = new ImageView(getContext());
            foregroundImage.setImageDrawable(foregroundDrawable);
            LayoutParams layoutParams = new LayoutParams(foregroundSize, foregroundSize);
            layoutParams.addRule(CENTER_IN_PARENT);
            addView(foregroundImage, layoutParams);

            // Pulses between 0.8 and 1.0 scale every 200 ms, reversing direction each time, and
            // runs until it is cleared.
            Animation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(200);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            foregroundImage.clearAnimation();
            foregroundImage.startAnimation(scaleAnimation);
        }
    }

    /**
     * Keeps the ripple hidden for a while once it has played
     */
    class HoldRippleListener implements Animation.AnimationListener {
        final RippleView ripple;

        HoldRippleListener(RippleView ripple) {
            this.ripple = ripple;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hands over to the invisible hold set once the grow-and-fade pass finishes.
            ripple.rippleImage.startAnimation(ripple.fadeAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Replay the ripple
     */
    class ReplayRippleListener implements Animation.AnimationListener {
        final RippleView ripple;

        ReplayRippleListener(RippleView ripple) {
            super();
            this.ripple = ripple;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Restarts the grow-and-fade pass after the pause, which closes the loop.
            ripple.rippleImage.startAnimation(ripple.rippleAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
