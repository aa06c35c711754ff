/*
 * Picks a concrete creator anew on each createAnimator call and delegates to it.
 * SingleSendGiftAnimatorCreator is used when a seat point is found for the receiver uid, the
 * context is set, and either the template core reports isAmuse1Plus8 or the fromSytaTo flag is on.
 * Otherwise ChannelAnimatorCreator is used. setSeatPoint and setFromSytaTo only affect calls made
 * after them. Only the last chosen creator is kept, so onDestroy reaches just that one.
 */
package com.yy.mobile.ui.gift.anim;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.core.CoreManager;

import com.yy.mobile.ui.sydedex.template.ISeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.garvato.business.revenue.UsedMessage;

import java.lang.ref.WeakReference;

/**
 * 频道礼物公屏动画Creator Proxy，根据频道房间类型判断是否启用8人房新特效。
 */
public class ChannelAnimatorCreatorProxy implements IAnimatorCreator {

    public Context mContext;
    public WeakReference<ViewGroup> mContainerReference;
    public IAnimatorCreator mAnimatorCreator;
    /**
     * The seat provider is held weakly; once it is collected, the lookup is skipped and the
     * channel animation is used.
     */
    public WeakReference<ISeatPoint> mSeatPointWeakReference;
    public long mReceiveUid;
    public boolean isFromSytaTo = false;

    public ChannelAnimatorCreatorProxy(Context context, ViewGroup container) {
        mContext = context;
        mContainerReference = new WeakReference<>(container);
    }

    @Override
    public Animator createAnimator(UsedMessage message, Drawable drawable) {
        Animator animator = null;
        // A null message or drawable yields a null animator and leaves the previous creator in
        // place.
        if (null != message && null != drawable) {
            ISeatPoint seatPoint = null;
            if (null != mSeatPointWeakReference) {
                seatPoint = mSeatPointWeakReference.get();
            }
            SeatPoint point = null;
            // A receiver uid of zero or below never triggers a seat lookup, so such gifts always
            // take the channel path.
            if (null != seatPoint && mReceiveUid > 0) {
                point = seatPoint.getUserSeatPoint(mReceiveUid);

            }

            if (null != point && null != mContext && (CoreManager.getTemplateCore().isAmuse1Plus8() || isFromSytaTo)) {
                // A new creator is built on every call, replacing the old one.
                // mContainerReference.get() may be null here; the base creator then skips adding
                // and removing its view.
                mAnimatorCreator = new SingleSendGiftAnimatorCreator(mContext, mContainerReference.get(), point);
            } else {
                mAnimatorCreator = new ChannelAnimatorCreator(mContext, mContainerReference.get());
            }
            if (null != mAnimatorCreator) {
                animator = mAnimatorCreator.createAnimator(message, drawable);
            }
        }
        return animator;
    }

    @Override
    public void onDestroy() {
        if (null != mAnimatorCreator) {
            mAnimatorCreator.onDestroy();
        }
        // Clearing the context makes later calls fail the mContext check, so they fall back to
        // ChannelAnimatorCreator.
        mContext = null;
    }

    public void setSeatPoint(ISeatPoint seatPoint, long receiveUid) {
        this.mSeatPointWeakReference = new WeakReference<>(seatPoint);
        mReceiveUid = receiveUid;
    }

    public void setFromSytaTo(boolean fromSytaTo) {
        isFromSytaTo = fromSytaTo;
    }
}
