/*
 * Base class for gift animation creators. createAnimator(message, drawable) asks the subclass for
 * a view, adds it full-size to the weakly held container and puts the drawable into that view's
 * rcv_icon image. It then asks the subclass to build an Animator for the view and icon. A listener
 * on that animator removes the view from the container and hands pooled gift views back to
 * ViewRecycle when the animation ends or is cancelled. The container is held only through a
 * WeakReference, so once it has been collected, views are neither added nor removed.
 */
package com.yy.mobile.ui.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle;
import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.AmuseGiftView;
import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.NormalGiftView;
import com.garvato.business.revenue.UsedMessage;

import java.lang.ref.WeakReference;

/**
 * Provide ViewAnimator Creator.
 * <p>
 * 提供ViewAnimatorCreator，方便管理WeakReference。
 */
public abstract class AbsAnimatorCreator implements IAnimatorCreator {

    public View animationView;
    public Context mContext;
    /**
     * The empty reference is replaced in the constructor and only guards code that could run
     * before it; get() on it returns null, so every container access below is skipped.
     */
    public WeakReference<ViewGroup> mContainerReference = new WeakReference<>(null);
    public AbsAnimatorCreator(Context context, ViewGroup container) {
        mContext = context;
        mContainerReference = new WeakReference<>(container);
    }

    /**
     * Removal needs a live container, but recycling runs either way, so a pooled view still
     * returns to its pool after its container is gone.
     */
    private void releaseView(View view) {
        if (null != view && null != mContainerReference.get()) {
            mContainerReference.get().removeView(view);
        }
        recycleAnimationView(view);
    }

    // Return recyclable gift views to their pools.
    private void recycleAnimationView(View animationView) {
        if (null != animationView) {
            if (animationView instanceof NormalGiftView) {
                ViewRecycle.getViewRecycle(NormalGiftView.class).recycleView(((NormalGiftView) animationView));
            }
            if (animationView instanceof AmuseGiftView) {
                ViewRecycle.getViewRecycle(AmuseGiftView.class).recycleView((AmuseGiftView) animationView);
            }
        }
    }


    @Override
    public Animator createAnimator(UsedMessage message, Drawable drawable) {
        // Each call overwrites animationView, so onDestroy only ever acts on the most recent view.
        animationView = getView(message);
        if (null != mContainerReference.get()) {
            mContainerReference.get().addView(animationView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // getView must return a view that holds an ImageView with id rcv_icon; otherwise the cast
        // or setImageDrawable fails.
        ImageView imageView = (ImageView) animationView.findViewById(R.id.rcv_icon);
        imageView.setImageDrawable(drawable);
        Animator animator = createAnimator(animationView, imageView);
        // The final local pins this call's view for the listener, so a later call that reassigns
        // animationView does not make an earlier animation release the wrong view.
        final View view = animationView;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                releaseView(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                releaseView(view);
            }
        });
        return animator;
    }

    @Override
    public void onDestroy() {
        // Only the view from the latest createAnimator call is removed here, and it is not passed
        // to the recycler.
        if (null != animationView && null != mContainerReference.get()) {
            mContainerReference.get().removeView(animationView);
        }
    }

    public abstract Animator createAnimator(View view, ImageView imageView);

    public abstract View getView(UsedMessage message);
}
