package com.yy.mobile.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garvato.business.revenue.UsedMessage;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.gift.anim.IAnimatorCreator;
import com.yy.mobile.ui.sydedex.template.Template;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Plays the normal (not full-screen) gift animations of a room one after another: the gift's
 * icon is loaded, the creator builds the animator from it, and the next gift starts when the
 * running one ends. A gift whose icon does not load is skipped.
 */
public class CallRoomGiftManger {

    private static final String TAG = "CallRoomGiftManger";

    private final WeakReference<Context> mContextReference;
    private final IAnimatorCreator mAnimatorCreator;
    private final LinkedList<UsedMessage> mPending = new LinkedList<>();
    /** The room's template; once set and then released (room closed), gifts are no longer shown. */
    private WeakReference<Template> mTemplateReference;
    private Animator mRunning;
    private boolean mLoading;
    private boolean mDestroyed;

    public CallRoomGiftManger(Context context, IAnimatorCreator animatorCreator) {
        mContextReference = new WeakReference<>(context);
        mAnimatorCreator = animatorCreator;
    }

    public void setTemplateLoader(Template template) {
        mTemplateReference = new WeakReference<>(template);
    }

    public void showGiftAnim(UsedMessage usedMessage) {
        if (mDestroyed || usedMessage == null) {
            return;
        }
        if (mTemplateReference != null && mTemplateReference.get() == null) {
            MLog.info(TAG, "template released, gift dropped: %s", usedMessage.propName);
            return;
        }
        mPending.add(usedMessage);
        playNext();
    }

    private void playNext() {
        if (mDestroyed || mLoading || mRunning != null || mPending.isEmpty()) {
            return;
        }
        final Context context = mContextReference.get();
        if (context == null || mAnimatorCreator == null) {
            mPending.clear();
            return;
        }
        final UsedMessage message = mPending.poll();
        mLoading = true;
        ImageManager.instance().drawableReqBuilder(context).load(message.getPropUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                mLoading = false;
                play(message, drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                mLoading = false;
                MLog.info(TAG, "gift icon failed to load: %s", message.getPropUrl());
                playNext();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void play(UsedMessage message, Drawable drawable) {
        if (mDestroyed) {
            return;
        }
        Animator animator = mAnimatorCreator.createAnimator(message, drawable);
        if (animator == null) {
            playNext();
            return;
        }
        mRunning = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRunning == animation) {
                    mRunning = null;
                }
                playNext();
            }
        });
        animator.start();
    }

    public void onDestroy() {
        mDestroyed = true;
        mPending.clear();
        if (mRunning != null) {
            Animator running = mRunning;
            mRunning = null;
            running.cancel();
        }
    }
}
