package com.yy.mobile.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.gift.anim.IAnimatorCreator;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.UsedMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a room's received-gift animations: the gift's icon is loaded, the animator creator builds
 * the icon's flight (to the receiver's seat where the creator knows it) and it starts. The
 * animations still running are cancelled when the room goes (onDestroy). The room's template
 * loader is kept for the room's seats.
 */
public class CallRoomGiftManger {
    public static final String TAG = "CallRoomGiftManger";

    public final Context mContext;
    public final IAnimatorCreator mAnimatorCreator;
    public final List<Animator> mRunning = new ArrayList<>();
    public TemplateLoader mTemplateLoader;
    public boolean mDestroyed = false;

    public CallRoomGiftManger(Context context, IAnimatorCreator animatorCreator) {
        mContext = context;
        mAnimatorCreator = animatorCreator;
    }

    public void setTemplateLoader(TemplateLoader templateLoader) {
        mTemplateLoader = templateLoader;
    }

    public void showGiftAnim(final UsedMessage usedMessage) {
        if (mDestroyed || usedMessage == null || mContext == null || mAnimatorCreator == null) {
            return;
        }
        ImageManager.instance().drawableReqBuilder(mContext).load(usedMessage.propUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                play(usedMessage, drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                MLog.warn(TAG, "gift icon not loaded: %s", usedMessage.propUrl);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void play(UsedMessage usedMessage, Drawable drawable) {
        if (mDestroyed) {
            return;
        }
        final Animator animator = mAnimatorCreator.createAnimator(usedMessage, drawable);
        if (animator == null) {
            return;
        }
        mRunning.add(animator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(animation);
            }
        });
        animator.start();
    }

    public void onDestroy() {
        mDestroyed = true;
        for (Animator animator : new ArrayList<>(mRunning)) {
            animator.cancel();
        }
        mRunning.clear();
        mAnimatorCreator.onDestroy();
    }
}
