/*
 * Hosts full-screen gift playback inside a weakly held container. Each startSvga or startMp4 call
 * builds a fresh FullGiftAnimatorView through createView, which first removes the previous one,
 * and fills in the sender and receiver names. Playback then goes either to Glide loading the
 * fullscreen asset into the SVGA view, or to the default MP4 player. hide() only makes the current
 * view invisible; it stays in the container until the next createView or onDestroy removes it.
 */
package com.yy.mobile.ui.gift.full;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.ext.SvgaImageViewCallBack;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.ixvovex.GiftPlayListener;
import com.garvato.business.revenue.UsedMessage;

import java.lang.ref.WeakReference;

public class FullGiftAnimatorCreator {

    public static final String TAG = "FullGiftAnimatorCreator";
    /**
     * Holds the view from the latest start call; hide() acts on it, and createView removes it
     * before adding the next one.
     */
    public FullGiftAnimatorView animatorView;

    public final WeakReference<ViewGroup> mFullAnimatorContainer;

    public FullGiftAnimatorCreator(ViewGroup fullAnimatorContainer) {
        mFullAnimatorContainer = new WeakReference<>(fullAnimatorContainer);
    }

    /**
     * 替换容器中正在显示的动画View，并添加新的全屏动画View
     */
    private FullGiftAnimatorView createView() {
        ViewGroup fullAnimatorContainer = mFullAnimatorContainer.get();
        // isShowing is true when the container has any child, but only the tracked animatorView is
        // removed here; any other children stay.
        if (isShowing() && fullAnimatorContainer != null) {
            fullAnimatorContainer.removeView(animatorView);
        }
        FrameLayout.LayoutParams
                params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        if (fullAnimatorContainer != null) {
            FullGiftAnimatorView fullAnimatorView = new FullGiftAnimatorView(fullAnimatorContainer.getContext());
            fullAnimatorContainer.addView(fullAnimatorView, params);
            return fullAnimatorView;
        }
        return null;
    }

    private void dismissDialog() {
        if (isShowing()) {
            // removeAllViews also drops children not created by this class.
            mFullAnimatorContainer.get().removeAllViews();
        }
    }

    public boolean isShowing() {
        return (mFullAnimatorContainer.get() != null && mFullAnimatorContainer.get().getChildCount() > 0);
    }

    public void onDestroy() {
        dismissDialog();
        // Cleanup of the shared MP4 player runs whether or not a view was showing.
        IMp4Player mp4Player = PlayMp4.getDefaultPlayer();
        if (mp4Player != null) {
            mp4Player.cleanMp4();
        }
    }

    public void hide() {
        if (animatorView != null) {
            animatorView.setVisibility(View.INVISIBLE);
        }
    }

    public void startMp4(final UsedMessage usedMessage, final GiftPlayListener listener) {
        animatorView = createView();
        animatorView.setVisibility(View.VISIBLE);
        TextView tvSendName = animatorView.getTvSendName();
        animatorView.getTvRecvname().setText(usedMessage.recvNickName);
        tvSendName.setText(usedMessage.userNickName);
        IMp4Player mp4Player = PlayMp4.getDefaultPlayer();
        if (mp4Player != null) {
            // The player gets the listener and the view, and reports completion itself. When no
            // player exists, onFailed is called instead so the caller's task can still finish.
            mp4Player.startMp4(usedMessage, listener, animatorView);
        } else {
            MLog.error(TAG, "player is null");
            if (listener != null) {
                listener.onFailed();
            }
        }
    }


    public void startSvga(UsedMessage usedMessage, final GiftPlayListener callback) {

        animatorView = createView();
        animatorView.setVisibility(View.VISIBLE);
        SVGAImageView svgaView = animatorView.getSvgaView();
        TextView tvSendName = animatorView.getTvSendName();
        TextView tvRecvname = animatorView.getTvRecvname();
        ImageView realIV = animatorView.getRealIV();
        tvRecvname.setText(usedMessage.recvNickName);
        tvSendName.setText(usedMessage.userNickName);
        // skipMemoryCache(true) keeps each full-screen animation out of Glide's memory cache, so
        // every play reloads it.
        Glide.with(svgaView)
                .load(usedMessage.fullscreen)
                .skipMemoryCache(true)
                .into(svgaView);
        // onPause is also reported as onFinished, so a paused SVGA ends the task just as a
        // completed one does.
        svgaView.setCallback(new SvgaImageViewCallBack(null) {
            @Override
            public void onFinished() {
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onPause() {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });

        UsedMessage.Expand expand = usedMessage.mExpand;
        // The real-item icon is shown only when the message has an Expand with a non-empty
        // realPropsIcon. It fades in after a 400 ms delay and is fully opaque at 900 ms.
        if (expand != null && !FP.empty(expand.realPropsIcon)) {
            ImageManager.instance().loadImage(animatorView.getContext(), usedMessage.mExpand.realPropsIcon, realIV);
            ObjectAnimator animator = ObjectAnimator.ofFloat(realIV, "alpha", 0, 1);
            animator.setDuration(500);
            animator.setStartDelay(400);
            animator.start();
        }
    }

}
