/*
 * Horizontal view that shows either a prompt to record a voice card or a player with a wave
 * animation and a seconds counter. setCardInfo picks which layout is visible and sets the
 * background. A click passes through ClickEventHook, and onClick_aroundBody0 then asks the
 * callback to create a card, starts playback through ICallCore, or stops it. mPlayVoiceListener
 * drives the display: onPlayStart switches to the playing layout and starts a one-second counter,
 * while stop, errors or the counter reaching the card duration return to the idle layout. The
 * counter subscription is disposed on reset and on detach.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.statemachine.IState;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.pushsvc.R;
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

public class InvitationDialogVoiceView extends LinearLayout implements View.OnClickListener {
    public final static String TAG = "UserInfoVoiceView";
    /**
     * Built once by ajc$preClinit in the static initializer and used by each onClick to make its
     * join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public ViewGroup hadVoiceView;
    public ViewGroup noVoiceView;
    public UserInfo myInfo;
    public TextView tvTime;
    public TextView noVoiceText;
    public boolean isPlaying = false;
    public SVGAImageView imgWave;
    public ImageView imgPlayState;
    public Disposable mTimeDisposable;
    public YypCard.CardInfo mCardInfo;
    public VoiceViewCallBack mCallBack;
    /**
     * Read from the first UserInfoVoiceView attribute; selects the shorter prompt text and the
     * _right backgrounds.
     */
    public boolean isRightNoRound = false;

    static {
        ajc$preClinit();
    }

    public InvitationDialogVoiceView(@NonNull Context context) {
        this(context, null);
    }

    public InvitationDialogVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvitationDialogVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InvitationDialogVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.duowan.sydedex.R.styleable.UserInfoVoiceView, defStyleAttr, 0);
        // Index 0 of the styleable, defaulting to false.
        isRightNoRound = typedArray.getBoolean(0, isRightNoRound);
        typedArray.recycle();
        // init runs after the attribute is read because it picks the prompt text from
        // isRightNoRound.
        init();
    }

    /**
     * 创建 onClick 的切面连接点
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("InvitationDialogVoiceView.java", InvitationDialogVoiceView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.InvitationDialogVoiceView", "android.view.View",
                        "v", "", "void"), 259);
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        // The background is posted on the first layout pass and the listener then removes itself,
        // so this runs once; setCardInfo and setUserInfo set it again later.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post(() -> setBackGround());
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_recive_event, this, true);
        noVoiceView = (ViewGroup) findViewById(R.id.layout_no_end);
        hadVoiceView = (ViewGroup) findViewById(R.id.layout_have_voice);
        imgWave = (SVGAImageView) findViewById(R.id.img_wave);
        imgPlayState = (ImageView) findViewById(R.id.img_play_state);
        tvTime = (TextView) findViewById(R.id.tv_time);
        noVoiceText = (TextView) findViewById(R.id.no_voice_text);
        setOnClickListener(this);
        if (isRightNoRound) {
            noVoiceText.setText("录制声音");
        }else {
            noVoiceText.setText("录一段声音呗");
        }
    }

    private void layoutNoPlay() {
        // The counter is disposed before the destroyed-activity check, so it stops ticking even
        // when the views are left alone.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        if (AppHelperUtils.isActivityDestroyed(getContext())) {
            return;
        }
        SvgaImageViewExtKt.cleanSvgaView(imgWave, "voice");
        imgWave.setImageResource(R.mipmap.voice_wave_play_bg);
        imgWave.stopAnimation(true);
        imgPlayState.setImageResource(R.mipmap.icon_no_playing);
        if (mCardInfo != null) {
            // Restores the full duration, e.g. 12s, in place of the running count.
            tvTime.setText(mCardInfo.getDuration() + "s");
        }
        isPlaying = false;
    }

    private void layoutPlaying() {
        if (AppHelperUtils.isActivityDestroyed(getContext())) {
            return;
        }
        SvgaImageViewExtKt.startPlaySVGA(imgWave, "svga/voice_wave.svga");
        imgPlayState.setImageResource(R.mipmap.icon_playing);
        // The counter restarts from 0s on each play start.
        tvTime.setText("0s");
        isPlaying = true;
        startPlayTime();
    }

    /**
     * 点击经 ClickEventHook 过滤后再执行 onClick_aroundBody0
     */
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // onClick_aroundBody0 runs only if clickFilterHook runs the closure it is given.
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Order matters: no card plus a callback asks for creation; otherwise a click plays when idle
     * and the media state is not MediaVideoState, and stops in every other case, even when nothing
     * is playing.
     */
    public static final void onClick_aroundBody0(InvitationDialogVoiceView voiceView, View v, JoinPoint joinPoint) {
        IState iState = MediaStateManager.getInstance().getCurrentState();
        if (iState != null) {
            MLog.info(TAG, "iState:" + iState.getClass().getSimpleName());
        }
        if (voiceView.mCardInfo == null && voiceView.mCallBack != null) {
            voiceView.mCallBack.onCreate();
        } else if (!voiceView.isPlaying && !(iState instanceof MediaVideoState)) {
            voiceView.play();
            MLog.info(TAG, "play");
        } else {
            voiceView.stop();
            MLog.info(TAG, "stop");
        }
    }

    private void play() {
        // Does nothing when mCardInfo is not set.
        if (mCardInfo == null) {
            return;
        }
        // Plays are reported separately depending on whether the card's uid is the current user.
        if (CoreManager.getAuthCore().isMe(mCardInfo.getUid())) {
            CoreManager.getWellatoStatisticCore().reportMyVoicePlayedBySelf();
        } else {
            CoreManager.getWellatoStatisticCore().reportMyVoicePlayedByOthers(mCardInfo.getUid() + "");
        }
        // The UI does not change here; it waits for onPlayStart on the listener.
        CoreManager.getCore(ICallCore.class).playVoice(mCardInfo.getCardUrl(), mPlayVoiceListener);
    }

    private void setBackGround() {
        // Female backgrounds are the default; male ones are used only when myInfo is set and its
        // gender is Male, with isRightNoRound choosing the _right variant.
        int bgRes = R.drawable.user_info_voice_female_bg_right;
        if (myInfo != null) {
            if (myInfo.gender == UserInfo.Gender.Male) {
                if (isRightNoRound) {
                    bgRes = R.drawable.user_info_voice_male_bg_right;
                }else {
                    bgRes = R.drawable.user_info_voice_male_bg;
                }
            } else {
                if (isRightNoRound) {
                    bgRes = R.drawable.user_info_voice_female_bg_right;
                }else {
                    bgRes = R.drawable.user_info_voice_female_bg;
                }
            }
        }else {
            if (isRightNoRound) {
                bgRes = R.drawable.user_info_voice_female_bg_right;
            }else {
                bgRes = R.drawable.user_info_voice_female_bg;
            }
        }
        setBackgroundResource(bgRes);
    }

    private void startPlayTime() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        // interval emits 0, 1, 2 and so on, the first after one second; with a duration of 3,
        // ticks 0 to 2 show 1s, 2s and 3s, and tick 3 calls stop.
        mTimeDisposable = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    if (aLong >= mCardInfo.getDuration()) {
                        stop();
                    } else {
                        tvTime.setText(aLong + 1 + "s");
                    }
                });
    }

    /**
     * Only play start, error and stop change the UI; the download callbacks just log.
     */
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
        public void onDownLoadError() {
            MLog.info("Sven", "onDownLoadError");
        }

        @Override
        public void onPlayStart() {
            layoutPlaying();
            MLog.info("Sven", "onPlayStart");
        }

        @Override
        public void onPlayError() {
            layoutNoPlay();
            MLog.info("Sven", "onPalyError");
        }

        @Override
        public void onPlayStop() {
            MLog.info("Sven", "onPlayStop");
            layoutNoPlay();
        }
    };

    /**
     * 停止播放
     */
    public void stop() {
        // The layout resets at once instead of waiting for onPlayStop.
        CoreManager.getCore(IMediaCore.class).stopPlayVoice();
        layoutNoPlay();
    }

    public void setCardInfo(YypCard.CardInfo cardInfo, UserInfo myInfo) {
        this.mCardInfo = cardInfo;
        this.myInfo = myInfo;
        MLog.info(TAG, "setCardInfo myInfo  == " + myInfo);
        // A null myInfo falls back to the cached login user before the background is chosen.
        if (myInfo == null) {
            this.myInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        }
        // A card with an empty URL shows the record prompt, but it is still stored in mCardInfo,
        // so a click then takes the play path instead of calling onCreate.
        if (cardInfo == null || StringUtils.isEmpty(cardInfo.getCardUrl())) {
            noVoiceView.setVisibility(View.VISIBLE);
            hadVoiceView.setVisibility(View.GONE);
        } else {
            noVoiceView.setVisibility(View.GONE);
            hadVoiceView.setVisibility(View.VISIBLE);
            layoutNoPlay();
        }
        setBackGround();
    }

    public void setUserInfo(UserInfo userInfo) {
        // A null userInfo is ignored and keeps the current background.
        if (userInfo != null) {
            this.myInfo = userInfo;
            setBackGround();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
    }

    public void setCallBack(VoiceViewCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface VoiceViewCallBack {
        void onCreate();
    }

    /**
     * Holds {view, clicked view, join point} as its state; run unpacks them in that order and
     * calls onClick_aroundBody0.
     */
    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        InvitationDialogVoiceView.onClick_aroundBody0((InvitationDialogVoiceView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
      }
    }
}
