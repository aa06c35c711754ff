/*
 * Builds the call-gift animation on a freshly inflated send_call_anim_layout, so views here are
 * not pooled and recycleAnimationView leaves them alone.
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

import com.garvato.business.revenue.UsedMessage;

public class CallAnimatorCreator extends AbsAnimatorCreator {

    public CallAnimatorCreator(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public Animator createAnimator(View view, ImageView imageView) {
        // Timeline: playFrom runs 0–285 ms and shrinks the icon from 5x to normal size.
        // playCustomize runs 285–1085 ms with a small wobble settling at 1. The icon then rests
        // until 1400 ms, when playOut slides it 300 px down and fades it out, ending at 1800 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator playFrom = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("scaleX", 5f, 1),
                PropertyValuesHolder.ofFloat("scaleY", 5f, 1));
        playFrom.setDuration(285);

        ObjectAnimator playCustomize = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("scaleX", 0.97f, 1.02f, 0.98f, 1.01f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.97f, 1.02f, 0.99f, 1.01f, 1f));
        playCustomize.setDuration(800);

        ObjectAnimator playOut = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("translationY", 0, 300),
                PropertyValuesHolder.ofFloat("alpha", 1f,0f));
        playOut.setDuration(400);

        animatorSet.play(playFrom);
        animatorSet.play(playCustomize).after(285);
        animatorSet.play(playOut).after(1400);
        return animatorSet;
    }

    @Override
    public View getView(UsedMessage message){
        // The message is ignored. With a null root, the layout's own root params are dropped, and
        // the MATCH_PARENT params come from the base class's addView.
        return View.inflate(mContext, R.layout.send_call_anim_layout,null);
    }

}
