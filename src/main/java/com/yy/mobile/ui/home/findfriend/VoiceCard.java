/*
 * Shows one user's profile card from a CardInfo and plays that user's voice clip through
 * ICallCore. It keeps the play button, the header animation and a one-second ticker in step with
 * the player's callbacks. play sets mVoiceRequested and starts the request. mPlayVoiceListener
 * turns a reported start into the playing state, or stops a clip nobody is waiting for, and
 * onStopPlay clears both flags on any stop or error. like and unlike throw the card off screen
 * with a 400 ms animation, stop playback and report to the VoiceCardCallback after the same delay.
 */
package com.yy.mobile.ui.home.findfriend;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypCard.CardInfo;
import com.yy.pushsvc.R;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.common.media.IMediaCore;

import app.core.CoreManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *  语音卡片
 */
public class VoiceCard extends FrameLayout {

    public VoiceCardHeader mHeader;
    public ImageButton ibPlay;
    public TextView tvNick;
    public TextView tvLabel;
    public TextView tvState;

    public VoiceCardCallback mCallback;
    /**
     * Becomes true only when the player reports a start, so a tap on the button during download
     * calls play again rather than stop.
     */
    public boolean isPlaying;

    public Disposable mTimeDisposable;
    public CardInfo mCardInfo;

    // True from play() until the card is reset by a stop; a clip that starts after that is stopped.
    private boolean mVoiceRequested;

    public View viewState;
    public ViewGroup layoutState;
    public ImageView imgSex;

    public VoiceCard(Context context) {
        super(context);
        init();
    }

    public VoiceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_voice_card, this, true);
        setClipChildren(false);

        mHeader = findViewById(R.id.header);
        layoutState = findViewById(R.id.layout_state);
        viewState = findViewById(R.id.view_state);
        tvState = findViewById(R.id.tv_state);
        ibPlay = findViewById(R.id.ib_play);
        tvNick = findViewById(R.id.tv_nick);
        imgSex = findViewById(R.id.img_sex);
        tvLabel = findViewById(R.id.tv_label);

        // Sends the current mCardInfo, which stays null until setCardInfo is first called.
        layoutState.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onJoinChannel(mCardInfo);
            }
        });

        ibPlay.setOnClickListener(v -> {
            if (isPlaying) {
                stop();
            } else {
                playClick();
            }
        });

        findViewById(R.id.ib_report).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onReport(VoiceCard.this);
            }
        });
    }

    public void setCardInfo(CardInfo info) {
        mCardInfo = info;
        // info must not be null, because every field below is read from it.
        mHeader.setHeaderImage(mCardInfo.getHeadUrl());
        tvNick.setText(mCardInfo.getNickname());
        tvLabel.setText(mCardInfo.getUserLabel());
        // A positive sid shows the join-channel area; zero or less hides it.
        if (info.getSid() > 0) {
            layoutState.setVisibility(VISIBLE);
        } else {
            layoutState.setVisibility(GONE);
        }
        // Sex 1 gets the male icon, and every other value gets the female one.
        if (info.getSex() == 1) {
            imgSex.setImageResource(R.drawable.ic_msg_male);
        } else {
            imgSex.setImageResource(R.drawable.ic_msg_female);
        }
    }

    public CardInfo getCardInfo() {
        return mCardInfo;
    }

    private void playClick() {
        play();
    }

    public void play() {
        // Reports the click, with sex and uid as strings, before the clip is requested.
        CoreManager.getStatisticCore().reportClickAudio(String.valueOf(mCardInfo.getSex()),String.valueOf(mCardInfo.getUid()));
        // Set before the request so that an onPlayStart arriving at once finds it true.
        mVoiceRequested = true;
        CoreManager.getCore(ICallCore.class)
                .playVoice(mCardInfo.getCardUrl(), mPlayVoiceListener);
    }

    public void stop() {
        CoreManager.getCore(IMediaCore.class)
                .stopPlayVoice();
        // Resets the card at once rather than waiting for onPlayStop.
        onStopPlay();
    }

    private void startPlayTime() {
        // Disposes any earlier ticker so that only one runs.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }

        // Ticks every second on the main thread. Each tick reads the counter and the card's
        // duration, then discards both.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
            // 每秒读取一次时长，暂不更新界面
            i.longValue();
            mCardInfo.getDuration();
        });
    }

    private void onStartPlay() {
        isPlaying = true;
        startPlayTime();
        mHeader.startAnimation();
        ibPlay.setImageResource(R.drawable.ic_card_pause);
    }

    private void onStopPlay() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        isPlaying = false;
        mVoiceRequested = false;
        mHeader.stopAnimation();
        ibPlay.setImageResource(R.drawable.ic_card_play);
    }

    /**
     * Uses the main looper so the delayed like and unlike callbacks run on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public void unlike() {
        int[] location = new int[2];
        getLocationInWindow(location);//获取在当前窗口内的绝对坐标

        // Moves the card left by its window x plus its width. With the card at window x 60 and 900
        // px wide, X becomes -960.
        int currentX = 0 - location[0] - getWidth();
        // Y goes to half the card's height within the parent, so a 1200 px card ends at Y 600.
        int currentY = (int) (getHeight() * 0.5);

        AnimatorSet set = new AnimatorSet();
        List<Animator> anims = new ArrayList<>();
        anims.add(ObjectAnimator.ofFloat(this, "X", currentX));
        anims.add(ObjectAnimator.ofFloat(this, "Y", currentY));
        // Tilts the card to -45 degrees over the same 400 ms.
        anims.add(ObjectAnimator.ofFloat(this, "rotation", 0f, - 45f));
        if (anims.size() > 0) {
            set.playTogether(anims);
            set.setDuration(400);
            set.start();
        }
        // Playback stops and onUnLike is posted only when a callback is set. The 400 ms delay
        // equals the animation length.
        if (mCallback != null) {
            stop();
            mHandler.postDelayed(() -> mCallback.onUnLike(VoiceCard.this), 400);
        }
    }

    public void like() {
        // Uses the same 400 ms as the posted onLike, so the callback follows the finished throw.
        rightAnimation(400);
        if (mCallback != null) {
            stop();
            mHandler.postDelayed(() -> mCallback.onLike(VoiceCard.this), 400);
        }
    }

    private void downAnimation(long millions) {
        View view = mHeader.copyHeaderView();

        int[] location = new int[2];
        view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        int widthPixels = ResolutionUtils.getScreenWidth(getContext());
        int heightPixels = ResolutionUtils.getScreenHeight(getContext());

        int currentX = (int) (widthPixels / 4.0 * 2.5 - location[0] - view.getWidth() * 0.5);
        int currentY = (int) (heightPixels - location[1] - view.getHeight() * 0.7 - ResolutionUtils.dip2px(getContext(), 60));

        AnimatorSet set = new AnimatorSet();
        List<Animator> anims = new ArrayList<>();
        anims.add(ObjectAnimator.ofFloat(view, "X", currentX));
        anims.add(ObjectAnimator.ofFloat(view, "Y", currentY));
        anims.add(ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f));
        anims.add(ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f));
        if (anims.size() > 0) {
            set.playTogether(anims);
            set.setDuration(millions);
            set.start();
        }
    }

    private void rightAnimation(long millions) {
        int[] location = new int[2];
        getLocationInWindow(location);//获取在当前窗口内的绝对坐标

        int widthPixels = ResolutionUtils.getScreenWidth(getContext());
        // Screen width minus the card's window x; on a 1080 px screen with the card at x 60, X
        // becomes 1020.
        int currentX = widthPixels - location[0];
        int currentY = (int) (getHeight() * 0.5);

        AnimatorSet set = new AnimatorSet();
        List<Animator> anims = new ArrayList<>();
        anims.add(ObjectAnimator.ofFloat(this, "X", currentX));
        anims.add(ObjectAnimator.ofFloat(this, "Y", currentY));
        anims.add(ObjectAnimator.ofFloat(this, "rotation", 0f, 45f));
        if (anims.size() > 0) {
            set.playTogether(anims);
            set.setDuration(millions);
            set.start();
        }
    }

    public void setCallback(VoiceCardCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops this card's voice, if playing or loading, and the ticker so neither outlives the view.
        if (isPlaying || mVoiceRequested) {
            stop();
        }
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        mHandler.removeMessages(0);
    }

    /**
     * One listener per card, passed with every playVoice call; the download callbacks only log.
     */
    public OnPlayVoiceListener mPlayVoiceListener = new OnPlayVoiceListener() {
        @Override
        public void onStartDownLoad() {
            MLog.info("VoiceCard", "onStartDownLoad");
        }

        @Override
        public void onFinishDownLoad() {
            MLog.info("VoiceCard", "onFinishDownLoad");
        }

        @Override
        public void onDownLoadError() {
            MLog.info("VoiceCard", "onDownLoadError");
        }

        @Override
        public void onPlayStart() {
            // A clip that finishes loading after the card was stopped or detached is not kept:
            // the player starts it right after this call, so the stop is posted.
            if (!mVoiceRequested) {
                mHandler.post(() -> CoreManager.getCore(IMediaCore.class).stopPlayVoice());
                return;
            }
            // Only a requested clip switches the card to the playing state.
            onStartPlay();
            MLog.info("VoiceCard", "onPlayStart");
        }

        @Override
        public void onPlayStop() {
            MLog.info("VoiceCard", "onPlayStop");
            // Any stop reported by the player resets the button, the animation and the ticker.
            onStopPlay();
        }

        @Override
        public void onPlayError() {
            MLog.info("VoiceCard", "onPalyError");
            // An error resets the card the same way a stop does.
            onStopPlay();
        }
    };

    /**
     * onLike and onUnLike arrive 400 ms after the throw starts, onReport comes from the report
     * button, and onJoinChannel comes from the channel area.
     */
    public interface VoiceCardCallback {
        void onLike(VoiceCard card);
        void onUnLike(VoiceCard card);
        void onReport(VoiceCard card);
        void onJoinChannel(CardInfo info);
    }
}
