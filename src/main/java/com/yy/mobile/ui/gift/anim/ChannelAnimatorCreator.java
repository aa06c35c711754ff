/*
 * Builds the channel public-screen gift animation on a NormalGiftView taken from its ViewRecycle
 * pool; the base class returns the view to that pool when the animation ends or is cancelled. The
 * icon grows from nothing while rising, then keeps rising and fades out.
 */
package com.yy.mobile.ui.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle;
import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.NormalGiftView;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.revenue.UsedMessage;

/**
 * 频道礼物公屏动画Creator
 */
public class ChannelAnimatorCreator extends AbsAnimatorCreator {
    public ChannelAnimatorCreator(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public Animator createAnimator(View view, ImageView imageView) {
        AnimatorSet animatorSet = new AnimatorSet();
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        // The value is negative because negative translationY moves the view up. If dip2px
        // returned 720 for the 360 passed in, phase one would end at -720 and phase two would run
        // from -720 to -720 minus the converted 100.
        final float translationY = -ResolutionUtils.dip2px(imageView.getContext(), 360);
        PropertyValuesHolder translation =  PropertyValuesHolder.ofFloat("translationY", 0, translationY);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleX, scaleY, translation);
        animator.setDuration(1000);
        PropertyValuesHolder translationOut =  PropertyValuesHolder.ofFloat("translationY", translationY, translationY - ResolutionUtils.dip2px(imageView.getContext(), 100));
        PropertyValuesHolder alpha =  PropertyValuesHolder.ofFloat("alpha", 1f,0f);
        ObjectAnimator disappearAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, translationOut, alpha);
        disappearAnimator.setDuration(1000);
        animatorSet.play(animator);
        // The disappear phase starts exactly when the 1000 ms grow-and-rise phase ends, so the
        // whole set lasts 2000 ms with no pause at the top.
        animatorSet.play(disappearAnimator).after(1000);
        return animatorSet;
    }

    @Override
    public View getView(UsedMessage message) {
        // The message is ignored; every channel gift uses a pooled NormalGiftView.
        return ViewRecycle.getViewRecycle(NormalGiftView.class).getView();
    }
}
