/*
 * Renders the composed combo banner: sender, receiver, gift image and a composed count image, over
 * either an SVGA background or a static bar that grows in width. A single handler runs two timers.
 * One is a dismiss timeout, restarted by each higher combo. The other is a 200ms refresh tick that
 * asks the update listener for the next combo. When the timeout fires, pending messages are
 * dropped and the dismiss callback decides what happens next; without a callback the view
 * dismisses itself.
 */
package com.yy.mobile.ui.gift.v2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prop.StreamerInfo;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.anim.WidthEvaluator;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.utils.SafeHandler;

public class ComposeComboView extends RelativeLayout implements IStreamerAnimator {
    public static final String TAG = "ComposeComboView";
    public static final int WHAT_DISMISS = 100;
    public static final int WHAT_NEXT_COMBO = 101;
    /**
     * Gap between refresh ticks that ask for the next combo.
     */
    public static final long REFRESH_COMBO_INTERVAL = 200L;
    /**
     * Idle time after the last shown combo before the dismiss message fires.
     */
    public static final long DISMISS_INTERVAL = 4000L;
    /**
     * Length of the pulse that scales the combo number.
     */
    public static final long COMBO_INTERVAL = 400L;
    public SVGAImageView mStreamerBg;
    public TextView mSenderTv;
    public TextView mReceiverTv;
    public ImageView mComboNumTv;
    public ImageView mComposeNumImg;
    public View mStaticStreamer;
    /**
     * Kept so that a new combo can cancel the previous pulse before starting its own.
     */
    public ObjectAnimator scaleAnimator;
    /**
     * URL of the SVGA currently playing, used to avoid restarting the same animation; it is null
     * while the static bar is shown and after dismiss.
     */
    public String mLastStreamerUrl;
    public ImageView mGiftImg;
    public IComboUpdateListener mComboUpdateListener;
    public IDismissCallback mDismissCallback;
    public Handler mHandler;
    /**
     * Streamer on screen; it stays null until the first show, which decides between a full
     * entrance and an update.
     */
    public StreamerInfo mStreamer;

    public ComposeComboView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ComposeComboView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComposeComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds a fresh 1000ms fade-in of the sender, receiver and gift image, all running together.
     */
    private Animator getShowAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator senderAnim = ObjectAnimator.ofFloat(mSenderTv, View.ALPHA, 0f, 1f);
        ObjectAnimator receiverAnim = ObjectAnimator.ofFloat(mReceiverTv, View.ALPHA, 0f, 1f);
        ObjectAnimator imgAnim = ObjectAnimator.ofFloat(mGiftImg, View.ALPHA, 0f, 1f);

        senderAnim.setDuration(1000);
        receiverAnim.setDuration(1000);
        imgAnim.setDuration(1000);

        animatorSet.playTogether(senderAnim, receiverAnim, imgAnim);

        return animatorSet;
    }

    private void init(@NonNull Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.widget_streamer_listview_compose, this);
        mStreamerBg = findViewById(R.id.streamer_bg);
        mSenderTv = findViewById(R.id.sender_tv);
        mReceiverTv = findViewById(R.id.receiver_tv);
        mComboNumTv = findViewById(R.id.compose_combo_num);
        mComposeNumImg = findViewById(R.id.compose_streamer_number);
        mStaticStreamer = findViewById(R.id.anim_gift_right_top);

        mGiftImg = findViewById(R.id.gift_img);

        mHandler = new SafeHandler(this, new SafeHandler.MessageListener() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case WHAT_DISMISS:
                        MLog.debug(TAG, "remove and dismiss " + this);
                        // Drops every pending message, including the refresh tick, so the loop
                        // stops before control passes to the callback.
                        mHandler.removeCallbacksAndMessages(null);
                        if (null != mDismissCallback) {
                            mDismissCallback.onDismiss(ComposeComboView.this);
                        } else {
                            dismiss();
                        }
                        break;

                    case WHAT_NEXT_COMBO:
                        // Self-repeating tick: after each request the next one is scheduled 200ms
                        // later, until a dismiss clears the queue.
                        if (mComboUpdateListener != null) {
                            mComboUpdateListener.reqUpdate(mStreamer);
                        }

                        mHandler.removeMessages(WHAT_NEXT_COMBO);
                        mHandler.sendEmptyMessageDelayed(WHAT_NEXT_COMBO, REFRESH_COMBO_INTERVAL);
                        break;
                }
            }
        });
        MLog.debug(TAG, "create handler " + mHandler);
    }

    /**
     * Binds the number image, then replays the pulse from the start. With a 400ms duration, the
     * five scale keyframes give four 100ms steps: 2.8x down to 1x, a hold at 1x, up to 1.1x, then
     * back to 1x.
     */
    private void showCombo(int combo, long duration) {
        ComboNumProducer.bindHighLightText(combo, mComboNumTv);
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
        }

        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 2.8f, 1, 1, 1.1f, 1);
        PropertyValuesHolder pvh3 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 2.8f, 1, 1, 1.1f, 1);
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mComboNumTv, pvh2, pvh3);
        scaleAnimator.setDuration(duration);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.removeAllListeners();
        scaleAnimator.start();

        // Each combo restarts the refresh tick, so the first request comes 200ms after the latest
        // number is shown.
        mHandler.removeMessages(WHAT_NEXT_COMBO);
        mHandler.sendEmptyMessageDelayed(WHAT_NEXT_COMBO, REFRESH_COMBO_INTERVAL);
    }

    private void showStreamer(StreamerInfo streamer) {
        String url = ComboNumProducer.getStreamerUrl(streamer);
        // No SVGA URL means the static bar is used. Clearing mLastStreamerUrl ensures a later URL
        // plays even if it matches the one used before.
        if (url == null) {
            startStaticStreamer();
            mLastStreamerUrl = null;
        } else {
            startSvgStreamer(url);
        }

        ImageManager.instance().loadImage(getContext(), streamer.getPropUrl(), mGiftImg, R.drawable.default_gift_listview);
        mSenderTv.setText(streamer.getUserNickName());
        mReceiverTv.setText("送 " + streamer.getRecvNickName());
        // The composed count image is derived from the props count and the price together.
        ComboNumProducer.bindComposeText(streamer.getPropsCount(), streamer.getPrice(), mComposeNumImg);
    }

    public Animator staticStreamerAnim;

    /**
     * Makes the static bar visible and lazily builds one width animation, 20dp to 260dp over
     * 300ms, which later calls reuse.
     */
    private Animator getStaticStreamerAnim() {
        mStaticStreamer.setVisibility(View.VISIBLE);
        if (null == staticStreamerAnim) {
            staticStreamerAnim = ValueAnimator.ofObject(new WidthEvaluator(mStaticStreamer), ResolutionUtils.dip2px(getContext(), 20), ResolutionUtils.dip2px(getContext(), 260));
            staticStreamerAnim.setDuration(300);
        }
        return staticStreamerAnim;
    }

    private void startStaticStreamer() {
        mStreamerBg.setVisibility(View.GONE);
        // The grow animation runs only when the bar was hidden or has not been laid out yet (width
        // 0), so repeated combos do not replay it.
        if (mStaticStreamer.getVisibility() == View.GONE || mStaticStreamer.getWidth() == 0) {
            getStaticStreamerAnim().start();
        }
    }


    private void startSvgStreamer(@NonNull String streamer) {
        // Only a URL different from the one playing restarts playback; the same URL for the next
        // combo leaves the running animation alone.
        if (!streamer.equals(mLastStreamerUrl)) {
            mLastStreamerUrl = streamer;
            mStreamerBg.setVisibility(View.VISIBLE);
            mStaticStreamer.setVisibility(View.GONE);
            mStreamerBg.setClearLoopOnceWhenEnd(false);
            SvgaImageViewExtKt.startPlaySVGA(mStreamerBg,streamer);
        }
    }

    @Override
    public void setComboUpdateListener(@NonNull IComboUpdateListener listener) {
        mComboUpdateListener = listener;
    }

    @Override
    public void setDismissCallback(IDismissCallback dismisssCallback) {
        mDismissCallback = dismisssCallback;
    }

    @Override
    public void show(StreamerInfo streamer) {
        // First show: fade in, bind the content, pulse the number only when it is above 0, and
        // start the 4000ms timeout. A first combo of 0 therefore starts no refresh tick.
        if (null == mStreamer) {
            getShowAnimator().start();
            showStreamer(streamer);

            mStreamer = streamer;
            if (mStreamer.resolveComboNum() > 0) {
                showCombo(mStreamer.resolveComboNum(), COMBO_INTERVAL);
            }
            mHandler.removeMessages(WHAT_DISMISS);
            mHandler.sendEmptyMessageDelayed(WHAT_DISMISS, DISMISS_INTERVAL);
            MLog.debug(TAG, "WHAT_DISMISS 1 " + mHandler);
        } else {
            // For the same streamer, only a higher number updates the view. Example: while 5 is
            // shown, a 7 rebinds, pulses 7 and restarts the 4000ms timeout; a 5 or a 3 is only
            // logged.
            if (mStreamer.isSameStreamer(streamer)) {
                if (mStreamer.resolveComboNum() < streamer.resolveComboNum()) {
                    mStreamer = streamer;
                    showStreamer(streamer);
                    showCombo(streamer.resolveComboNum(), COMBO_INTERVAL);
                    mHandler.removeMessages(WHAT_DISMISS);
                    mHandler.sendEmptyMessageDelayed(WHAT_DISMISS, DISMISS_INTERVAL);
                    MLog.debug(TAG, "WHAT_DISMISS 2 " + mHandler);
                } else {
                    MLog.warn(TAG, "show last combo:%d new combo:%d", mStreamer.resolveComboNum(), streamer.resolveComboNum());
                }
            } else {
                // For a different streamer, the current content stays and the timeout is cut to
                // 1000ms, so the dismiss callback runs soon and can move on.
                MLog.debug(TAG, "show new:%s but old:%s", streamer, mStreamer);
                mHandler.removeMessages(WHAT_DISMISS);
                mHandler.sendEmptyMessageDelayed(WHAT_DISMISS, 1000L);

                MLog.debug(TAG, "WHAT_DISMISS 3 " + mHandler);
            }
        }
    }


    @Override
    public void dismiss() {
        // Both callbacks are cleared first, so a message that still arrives cannot call back into
        // the consumer.
        mLastStreamerUrl = null;
        mDismissCallback = null;
        mComboUpdateListener = null;

        if (mStreamerBg != null) {
            mStreamerBg.stopAnimation();
        }

        if (mComboNumTv != null) {
            mComboNumTv.setImageResource(0);
        }
        if (mComposeNumImg != null) {
            mComposeNumImg.setImageResource(0);
        }
        // The view is detached from its parent when it has one; otherwise it is only hidden.
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            viewGroup.removeView(ComposeComboView.this);
        } else {
            this.setVisibility(GONE);
            MLog.info(TAG, "dismiss null parent");
        }
    }

}
