/*
 * Shows a profile voice card that either prompts the user to record or plays a recorded clip.
 * setCardInfo picks which of the two panels is visible and resets the play panel. A click goes
 * through ClickEventHook's filter into onClick_aroundBody0, which starts or stops playback through
 * the call core. Playback callbacks on mPlayVoiceListener then switch between layoutPlaying and
 * layoutNoPlay. layoutPlaying starts a one-second timer, held in mTimeDisposable, that counts up
 * to the card's duration, and the background is chosen from the user's gender and the
 * isRightNoRound attribute.
 */
package com.yy.mobile.ui.profile.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.CoreManager;
import app.media.event.MediaStateManager;

import com.duowan.sydedex.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.statemachine.IState;
import com.yy.lorranex.common.proto.YypCard;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.media.IMediaCore;
import com.garvato.common.media.statemanager.state.MediaVideoState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoVoiceView extends LinearLayout implements View.OnClickListener {
    public static final String TAG = "UserInfoVoiceView";
    // join point of onClick, used by the click filter aspect
    public static JoinPoint.StaticPart ajc$tjp_0;
    //是否播放中
    public boolean isPlaying = false;
    //未录制VIEW
    public ViewGroup noVoiceView;
    //已录制VIEW
    public ViewGroup hadVoiceView;
    //播放状态动效
    public SVGAImageView imgWave;
    //播放状态ICON
    public ImageView imgPlayState;
    //显示文字
    public TextView noVoiceText;
    /**
     * Shows elapsed seconds while playing and the clip's full duration when stopped.
     */
    public TextView tvTime;
    /**
     * Only used to pick the background by gender. setUserInfo ignores null, while setCardInfo
     * falls back to the cached login user.
     */
    public UserInfo myInfo;
    /**
     * Holds the running count-up timer. Every path that starts or resets playback disposes it
     * first, so at most one timer ticks at a time.
     */
    public Disposable mTimeDisposable;
    /**
     * Null means there is no voice card; a click then asks mCallBack to create one instead of
     * playing.
     */
    public YypCard.CardInfo mCardInfo;

    static {
        // Fills ajc$tjp_0 when the class loads, before any onClick can build a join point from it.
        ajc$preClinit();
    }

    public void setCallBack(VoiceViewCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Optional. When set, a click with no card calls onCreate; when unset, such a click falls
     * through to the play and stop logic.
     */
    public VoiceViewCallBack mCallBack;

    public interface VoiceViewCallBack {
        void onCreate();
    }

    //声音播放监听
    public OnPlayVoiceListener mPlayVoiceListener = new OnPlayVoiceListener() {
        @Override
        public void onStartDownLoad() {
            MLog.info("Sven", "onStartDownLoad");
        }

        @Override
        public void onFinishDownLoad() {
            MLog.info("Sven", "onFinishDownLoad");
        }

        @Override
        public void onPlayError() {
            // A failed playback resets to the stopped layout, just as a normal stop does.
            layoutNoPlay();
            MLog.info("Sven", "onPalyError");
        }

        @Override
        public void onDownLoadError() {
            MLog.info("Sven", "onDownLoadError");
        }

        @Override
        public void onPlayStart() {
            // The wave and timer start only when the call core reports that playback has started,
            // not when play() is called.
            layoutPlaying();
            MLog.info("Sven", "onPlayStart");
        }

        @Override
        public void onPlayStop() {
            MLog.info("Sven", "onPlayStop");
            layoutNoPlay();
        }
    };
    /**
     * Read from the isRightNoRound XML attribute. It selects the shorter prompt text and the
     * _voice background variants.
     */
    public boolean isRightNoRound = false;

    //region life cycle
    public UserInfoVoiceView(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UserInfoVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defstyleRes) {
        super(context, attrs, defStyleAttr, defstyleRes);
        // The attribute is read before init() because init() already uses isRightNoRound for the
        // prompt text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoVoiceView, defStyleAttr, 0);
        isRightNoRound = typedArray.getBoolean(R.styleable.UserInfoVoiceView_isRightNoRound, isRightNoRound);
        typedArray.recycle();
        init();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("UserInfoVoiceView.java", UserInfoVoiceView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.UserInfoVoiceView", "android.view.View", "v", "", "void"), 262);
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Sets the background once, after the first layout pass, then removes the listener so
        // later layouts don't repeat it. post moves the change out of the layout callback.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post(UserInfoVoiceView.this::setBackGround);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Inflates with attachToRoot true, so the findViewById lookups below search the inflated
        // children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_voice_view, this, true);
        // region init views
        noVoiceView = findViewById(R.id.layout_no_voice);
        hadVoiceView = findViewById(R.id.layout_had_voice);
        imgWave = findViewById(R.id.imgWave);
        imgPlayState = findViewById(R.id.img_play);
        tvTime = findViewById(R.id.tv_time);
        noVoiceText = findViewById(R.id.tv_ontext);
        // endregion
        setOnClickListener(this);
        if (isRightNoRound) {
            noVoiceText.setText("录制声音");
        } else {
            noVoiceText.setText("录一段声音呗");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops the timer from updating tvTime after the view has left the window.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
    }

    //endregion
    public void setUserInfo(UserInfo userInfo) {
        // A null user is ignored and keeps the previous myInfo and background.
        if (userInfo != null) {
            myInfo = userInfo;
            setBackGround();
        }
    }

    /**
     * A null cardInfo or an empty URL shows the record prompt. Otherwise the view resets to
     * stopped with the full duration. Unlike setUserInfo, a null user here overwrites myInfo
     * with the cached login user.
     */
    public void setCardInfo(YypCard.CardInfo cardInfo, UserInfo userInfo) {
        mCardInfo = cardInfo;
        myInfo = userInfo;
        MLog.info(TAG, "setCardInfo myInfo  == " + myInfo);
        if (myInfo == null) {
            myInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        }
        if (cardInfo == null || StringUtils.isEmpty(cardInfo.getCardUrl())) {
            noVoiceView.setVisibility(VISIBLE);
            hadVoiceView.setVisibility(GONE);
        } else {
            noVoiceView.setVisibility(GONE);
            hadVoiceView.setVisibility(VISIBLE);
            // layoutNoPlay reads the duration text from mCardInfo, so it must run after mCardInfo
            // is assigned above.
            layoutNoPlay();
        }
        setBackGround();
    }

    private void layoutNoPlay() {
        // The timer is disposed even when the activity is gone, because this happens before the
        // early return that skips view updates.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        // Returns without touching any views once the hosting activity is destroyed.
        if (AppHelperUtils.isActivityDestroyed(getContext())) {
            return;
        }
        SvgaImageViewExtKt.cleanSvgaView(imgWave, "voice");
        imgWave.setImageResource(R.mipmap.userinfo_voice);
        imgWave.stopAnimation(true);

        imgPlayState.setImageResource(R.mipmap.ic_play_play);
        if (mCardInfo != null) {
            // Shows the full clip length; for example, a duration of 8 gives "8s".
            tvTime.setText(mCardInfo.getDuration() + "s");
        }
        this.isPlaying = false;
    }

    private void setBackGround() {
        int backGroundRid;
        // Male users get the boy background, and any other gender or a missing user gets the girl
        // background. isRightNoRound swaps in the _voice variant of either.
        if (myInfo != null) {
            if (myInfo.gender == UserInfo.Gender.Male) {
                backGroundRid = isRightNoRound ? R.drawable.bg_userinfo_boy_voice : R.drawable.bg_userinfo_boy;
            } else {
                backGroundRid = isRightNoRound ? R.drawable.bg_userinfo_girl_voice : R.drawable.bg_userinfo_girl;
            }
        } else {
            backGroundRid = isRightNoRound ? R.drawable.bg_userinfo_girl_voice : R.drawable.bg_userinfo_girl;
        }
        this.setBackgroundResource(backGroundRid);
    }


    private void layoutPlaying() {
        if (AppHelperUtils.isActivityDestroyed(getContext())) {
            return;
        }
        SvgaImageViewExtKt.startPlaySVGA(imgWave, "svga/voice_wave.svga");
        imgPlayState.setImageResource(R.mipmap.ic_play_stop);
        // Counting restarts from zero, and startPlayTime then advances it each second.
        tvTime.setText("0s");
        this.isPlaying = true;
        startPlayTime();
    }


    private void startPlayTime() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        // ticks once a second on the main thread until the card's duration is reached
        mTimeDisposable = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Long>) aLong -> {
            // Tick n arrives after n+1 seconds and shows n+1. With a duration of 3, ticks 0, 1 and
            // 2 show 1s, 2s and 3s, and tick 3 calls stop(), which disposes this timer through
            // layoutNoPlay.
            if (aLong >= mCardInfo.getDuration()) {
                stop();
                return;
            }
            tvTime.setText(aLong + 1 + "s");
        });
    }

    //region on view click
    // click body, run through ClickEventHook's click filter
    public static final void onClick_aroundBody0(UserInfoVoiceView voiceView, View v, JoinPoint joinPoint) {
        // Together with isPlaying, the current media state decides whether a click stops or plays.
        IState currentState = MediaStateManager.getInstance().getCurrentState();
        if (currentState != null) {
            MLog.info(TAG, "iState:" + currentState.getClass().getSimpleName());
        }
        // With no card and a callback, the click requests creation and never reaches playback.
        // With no card and no callback it falls through, and play() then returns early.
        if (voiceView.mCardInfo == null && voiceView.mCallBack != null) {
            voiceView.mCallBack.onCreate();
            return;
        }
        // A video media state forces the stop path even when this view is not playing.
        if (voiceView.isPlaying || currentState instanceof MediaVideoState) {
            voiceView.stop();
            MLog.info(TAG, "stop");
        } else {
            voiceView.play();
            MLog.info(TAG, "play");
        }
    }

    @Override
    public void onClick(View v) {
        // Packs the click into a join point and closure so that ClickEventHook.clickFilterHook
        // decides whether onClick_aroundBody0 runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(v, new AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    private void play() {
        if (mCardInfo == null) {
            return;
        }
        // Reports whether the card's owner or another user played the clip, before playback is
        // requested.
        if (CoreManager.getAuthCore().isMe(mCardInfo.getUid())) {
            CoreManager.getWellatoStatisticCore().reportMyVoicePlayedBySelf();
        } else {
            CoreManager.getWellatoStatisticCore().reportMyVoicePlayedByOthers(mCardInfo.getUid() + "");
        }
        // Only requests playback; the layout changes arrive later through mPlayVoiceListener.
        CoreManager.getCore(ICallCore.class).playVoice(mCardInfo.getCardUrl(), mPlayVoiceListener);
    }

    public void stop() {
        // The media core is told to stop only in a video media state, but the layout resets to
        // stopped in every case.
        if (MediaStateManager.getInstance().getCurrentState() instanceof MediaVideoState) {
            CoreManager.getCore(IMediaCore.class).stopPlayVoice();
        }
        layoutNoPlay();
    }
    //endregion

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] ajc$args) {
            super(ajc$args);
        }

        @Override
        public Object run(Object[] ajc$args) {
            // Unpacks the state array in the order onClick built it: this view, the clicked view,
            // then the join point.
            UserInfoVoiceView.onClick_aroundBody0((UserInfoVoiceView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
