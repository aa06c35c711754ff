/*
 * Shows one gift combo banner: show() takes a StreamerInfo, fills in sender, receiver and gift
 * image, plays either an SVGA background or a static bar whose width grows, and animates the combo
 * number image. A handler runs two timers. WHAT_NEXT_COMBO repeats every 200 ms and asks
 * mComboUpdateListener about mStreamer. WHAT_DISMISS fires 4 s after the last show() that re-armed
 * it. Every show() except a same-streamer call with no higher combo pushes dismissal back, so the
 * banner stays while the combo rises. At dismissal the view goes to mDismissCallback if set,
 * otherwise dismiss() detaches it and clears pending messages.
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

import com.renvaza.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.anim.WidthEvaluator;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.utils.SafeHandler;

import tv.athena.util.common.SizeUtils;

/**
 * Combo banner for one gift stream. mStreamer is null until the first show, and later calls are
 * checked against the latest shown streamer.
 */
public class SingleComboView extends RelativeLayout implements IStreamerAnimator {
    public static final String TAG = "SingleComboView";
    /**
     * Message code for the 4 s dismissal check; a pending one is removed and re-sent by each
     * show() branch that re-arms it.
     */
    public final static int WHAT_DISMISS = 100;
    /**
     * Message code for the 200 ms poll loop started by showCombo and kept going by the handler
     * itself.
     */
    public final static int WHAT_NEXT_COMBO = 101;
    /**
     * Last streamer accepted by show(); null selects the first-show branch, and dismiss() does not
     * reset it.
     */
    public StreamerInfo mStreamer;
    public TextView mSenderTv;
    public SVGAImageView mStreamerBg;
    public TextView mReceiverTv;
    public ImageView mComboNumTv;
    //静态流星
    public View mStaticStreamer;
    public ImageView mGiftImg;

    /**
     * Url of the SVGA now playing; a repeat of the same url does not restart playback, and
     * dismiss() clears it so a reused view plays it again.
     */
    public String mLastStreamerUrl;

    public IComboUpdateListener mComboUpdateListener;
    public IDismissCallback mDismissCallback;

    /**
     * Kept so showCombo can cancel a running bounce before starting the next one.
     */
    public ObjectAnimator scaleAnimator;
    /**
     * Built once and reused, so each start replays the same 20 dp to 232 dp grow.
     */
    public Animator staticStreamerAnim;

    /**
     * Poll period of the WHAT_NEXT_COMBO loop, also used as the duration of the static bar grow.
     */
    public static final long REFRESH_COMBO_INTERVAL = 200;
    //数字更改间隔
    public static final long COMBO_INTERVAL = 400;
    //倒计消失间隔
    public static final long DISMISS_INTERVAL = 4 * 1000;

    public SingleComboView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SingleComboView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * A new set on each call, fading sender, receiver and gift image in together over 1 s.
     */
    private Animator getShowAnimator() {
        AnimatorSet showAnim = new AnimatorSet();
        ObjectAnimator senderAnim = ObjectAnimator.ofFloat(mSenderTv, View.ALPHA, 0f, 1f);
        ObjectAnimator receiverAnim = ObjectAnimator.ofFloat(mReceiverTv, View.ALPHA, 0f, 1f);
        ObjectAnimator giftAnim = ObjectAnimator.ofFloat(mGiftImg, View.ALPHA, 0f, 1f);

        senderAnim.setDuration(1000);
        receiverAnim.setDuration(1000);
        giftAnim.setDuration(1000);

        showAnim.playTogether(senderAnim, receiverAnim, giftAnim);

        return showAnim;
    }

    /**
     * Sets the bar visible as a side effect even when the caller only starts the returned
     * animator.
     */
    private Animator getStaticStreamerAnim() {
        mStaticStreamer.setVisibility(View.VISIBLE);
        if (staticStreamerAnim == null) {
            //宽度20dp - 232dp之间变化
            int fromLength = ResolutionUtils.dip2px(getContext(), 20);
            int toLength = ResolutionUtils.dip2px(getContext(), 232);
            ValueAnimator anim = ValueAnimator.ofObject(new WidthEvaluator(mStaticStreamer), fromLength, toLength);
            anim.setDuration(REFRESH_COMBO_INTERVAL);
            staticStreamerAnim = anim;
        }

        return staticStreamerAnim;
    }

    private void init(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.il_gift_single_combo_view, this);

        mStreamerBg = findViewById(R.id.iv_streamer_bg);
        mSenderTv = findViewById(R.id.tv_sender);
        mReceiverTv = findViewById(R.id.tv_receiver);
        mComboNumTv = findViewById(R.id.combo_number);

        mStaticStreamer = findViewById(R.id.static_streamer);
        mGiftImg = findViewById(R.id.iv_gift_img);

        // Messages are handled on this handler's thread; both message kinds are driven only from
        // show(), showCombo and this listener.
        mHandler = new SafeHandler(this, new SafeHandler.MessageListener() {
            @Override
            public void handleMessage(@androidx.annotation.NonNull Message msg) {
                switch (msg.what) {
                    case WHAT_DISMISS:
                        // Also drops the pending poll, so no reqUpdate runs after dismissal has
                        // begun.
                        mHandler.removeCallbacksAndMessages(null);

                        if (mDismissCallback != null) {
                            mDismissCallback.onDismiss(SingleComboView.this);
                        } else {
                            dismiss();
                        }

                        break;
                    case WHAT_NEXT_COMBO:
                        if (mComboUpdateListener != null) {
                            mComboUpdateListener.reqUpdate(mStreamer);
                        }

                        // 200ms 轮询一次
                        mHandler.removeMessages(WHAT_NEXT_COMBO);
                        mHandler.sendEmptyMessageDelayed(WHAT_NEXT_COMBO, REFRESH_COMBO_INTERVAL);
                        break;
                }
            }
        });

        MLog.info(TAG, "getHandler " + mHandler);
    }

    /**
     * Binds the number image, then plays a bounce that starts at 2.8x, settles to 1x, pops to 1.1x
     * and returns to 1x over delay ms (400 from show()); it also restarts the 200 ms poll.
     */
    private void showCombo(int comboNum, long delay) {
        ComboNumProducer.bindComboText(comboNum, mComboNumTv);
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder
                .ofFloat(View.SCALE_X, 2.8f, 1f, 1f, 1.1f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder
                .ofFloat(View.SCALE_Y, 2.8f, 1f, 1f, 1.1f, 1f);
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mComboNumTv, pvhScaleX, pvhScaleY);

        scaleAnimator.setDuration(delay);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.removeAllListeners();
        scaleAnimator.start();

        mHandler.removeMessages(WHAT_NEXT_COMBO);
        mHandler.sendEmptyMessageDelayed(WHAT_NEXT_COMBO, REFRESH_COMBO_INTERVAL);
    }


    /**
     * A null url means no SVGA is available, so the static bar is used instead.
     */
    private void showStreamer(StreamerInfo streamer) {
        String streamUrl = ComboNumProducer.getStreamerUrl(streamer);
        if (streamUrl == null) {
            startStaticStreamer();
        } else {
            //展示SVGA流星
            startSvgStreamer(streamUrl);
        }
        Context context = getContext();
        // The gift image is not loaded into a destroyed activity; it is requested at 40 dp square
        // with a placeholder drawable.
        if (!AppHelperUtils.isActivityDestroyed(context)) {
            ImageManager.instance().loadImage(context, streamer.getPropUrl(), mGiftImg, SizeUtils.dp2px(40f), SizeUtils.dp2px(40f), R.drawable.yodaobao);
        }
        mSenderTv.setText(streamer.getUserNickName());
        mReceiverTv.setText("送 " + streamer.getRecvNickName());
    }

    //展示静态流星
    private void startStaticStreamer() {
        mStreamerBg.setVisibility(GONE);
        // Animates only while the bar is hidden or has no width yet, so repeated updates do not
        // replay the grow.
        if (mStaticStreamer.getVisibility() == GONE || mStaticStreamer.getWidth() == 0) {
            //加载动画
            getStaticStreamerAnim().start();
        }
    }

    private void startSvgStreamer(@NonNull String streamerUrl) {
        // With the same url as last time, the running SVGA keeps going instead of restarting.
        if (!streamerUrl.equals(mLastStreamerUrl)) {
            mLastStreamerUrl = streamerUrl;
            mStreamerBg.setVisibility(VISIBLE);
            mStaticStreamer.setVisibility(GONE);

            mStreamerBg.setClearLoopOnceWhenEnd(false);
            SvgaImageViewExtKt.startPlaySVGA(mStreamerBg, streamerUrl);

        }
    }

    @Override
    public void dismiss() {
        mLastStreamerUrl = null;
        // The parent is read before cleanup; a view that was never attached has none.
        ViewGroup parent = (ViewGroup) getParent();

        if (mStreamerBg != null) {
            mStreamerBg.stopAnimation();
        }
        if (mComboNumTv != null) {
            mComboNumTv.setImageResource(0);
        }
        if (parent!=null){
            parent.removeView(this);
        }else{
            // Without a parent the view cannot be detached, so it is only hidden.
            setVisibility(GONE);
            MLog.error(TAG,"dismiss null parent");
        }
        mHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void setComboUpdateListener(@NonNull IComboUpdateListener comboUpdateListener) {
        mComboUpdateListener = comboUpdateListener;
    }

    @Override
    public void setDismissCallback(IDismissCallback dismissCallback) {
        mDismissCallback = dismissCallback;
    }

    public Handler mHandler;

    @Override
    public void show(StreamerInfo streamInfo) {
        // First show: fade in, fill content, start the combo only when the resolved number is
        // positive, then arm dismissal.
        if (mStreamer == null) {
            getShowAnimator().start();
            showStreamer(streamInfo);
            mStreamer = streamInfo;
            if (streamInfo.resolveComboNum() > 0) {

                // The shown number is combo times prop count, e.g. combo 3 with 5 props shows 15.
                showCombo(streamInfo.resolveComboNum() * streamInfo.getPropsCount(), COMBO_INTERVAL);
            }
            // 4s 后校验一次数据，看下小烟花是否消失了
            mHandler.removeMessages(WHAT_DISMISS);
            mHandler.sendEmptyMessageDelayed(WHAT_DISMISS, DISMISS_INTERVAL);
        } else if (mStreamer.isSameStreamer(streamInfo)) {
            // For the same streamer only a strictly larger combo is applied; an equal or smaller
            // one is logged and leaves the dismissal timer unchanged.
            if (mStreamer.resolveComboNum() < streamInfo.resolveComboNum()) {
                mStreamer = streamInfo;
                showStreamer(streamInfo);
                showCombo(streamInfo.resolveComboNum() * streamInfo.getPropsCount(), COMBO_INTERVAL);
                // 4s 后校验一次数据，看下小烟花是否消失了
                mHandler.removeMessages(WHAT_DISMISS);
                mHandler.sendEmptyMessageDelayed(WHAT_DISMISS, DISMISS_INTERVAL);
            } else {
                MLog.warn(TAG, "show last combo:%d new combo:%d", mStreamer.resolveComboNum(), streamInfo.resolveComboNum());
            }
        } else {
            // For a different streamer the content stays as it is and only dismissal is pushed
            // back.
            MLog.error(TAG, "show new:%s but old:%s", streamInfo, mStreamer);
            mHandler.removeMessages(WHAT_DISMISS);
            mHandler.sendEmptyMessageDelayed(WHAT_DISMISS, DISMISS_INTERVAL);
        }
    }
}
