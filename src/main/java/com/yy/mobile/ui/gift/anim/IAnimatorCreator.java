/*
 * Contract for building an Animator from a used-message record and its image, with a teardown
 * hook.
 */
package com.yy.mobile.ui.gift.anim;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.garvato.business.revenue.UsedMessage;

public interface IAnimatorCreator {
    public Animator createAnimator(UsedMessage usedMessage, Drawable img);
    public void onDestroy();
}
