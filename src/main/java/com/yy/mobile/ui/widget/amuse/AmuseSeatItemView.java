/*
 * A seat view bound from a SeatInfo. The permission value chooses the lock and mute icons. An
 * empty seat shows a placeholder, and an occupied seat loads the user's avatar and nickname
 * through an Rx request. The request's Disposable is disposed on each rebind and on detach.
 * Detaching while a request is still pending marks the view to rebind when it is attached again.
 * After each bind, updateSpeakState shows or hides the speaking ripple. Child views are found in
 * onFinishInflate, so this view must come from an inflated layout.
 */
package com.yy.mobile.ui.widget.amuse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.opensource.svgaplayer.SVGACallback;
import com.yy.mobile.ui.widget.emoji.EmojiPlayView;
import com.yy.mobile.ui.widget.ripple.RippleBackground;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.AmuseCore;
import com.garvato.business.amuse.bean.SeatInfo;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import com.garvato.common.media.MediaCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 欢乐娱乐没个麦位信息
 *
 */
public class AmuseSeatItemView extends RelativeLayout {

    private Disposable mDisposable;
    private ImageView mUserAvatarView;
    private ImageView mMicprohibitView;
    private ImageView mStatusView;
    private EmojiPlayView mEmojiPlayView;
    private RippleBackground mSpeakingFlag;
    private SeatInfo mSeatInfo;
    private TextView mNickTv;
    /**
     * True only when a detach cancelled a pending user-info request. It makes the next attach
     * reload the seat.
     */
    private boolean mReloadOnAttach;

    public AmuseSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMicprohibitView = findViewById(R.id.micprohibit_iv);
        mStatusView = findViewById(R.id.status_iv);
        mUserAvatarView = findViewById(R.id.user_avatar);
        mEmojiPlayView = findViewById(R.id.emoji_play_view);
        mSpeakingFlag = findViewById(R.id.speaking_flag);
        mNickTv = findViewById(R.id.nick_tv);
        // Not clickable until the first updateSeatInfo binds a seat.
        setClickable(false);
    }

    public void updateSeatInfo(SeatInfo seatInfo) {
        setClickable(true);
        mSeatInfo = seatInfo;
        // Cleared first, so a previous user's nickname is not shown while the new one loads.
        mNickTv.setText("");
        // Values 0 and 1 mean an open seat without or with the mute icon. Values 2 and 3 mean a
        // locked seat without or with it. Any other value is treated like 0.
        switch (seatInfo.permission) {
            case 0://不显示禁麦图标
                mMicprohibitView.setVisibility(GONE);
                update(seatInfo);
                break;
            case 1://显示禁麦图标
                mMicprohibitView.setVisibility(VISIBLE);
                update(seatInfo);
                break;
            case 2://麦位锁定，显示锁图标，不显示禁麦图标
                // Cancels any pending user load, so a late result cannot overwrite the lock
                // display.
                if (mDisposable != null) mDisposable.dispose();
                mStatusView.setVisibility(VISIBLE);
                mStatusView.setImageResource(R.drawable.icon_amuse_lock);
                mMicprohibitView.setVisibility(GONE);
                mUserAvatarView.setImageResource(R.color.amuse_seat_bg);
                stopSpeaking();
                break;
            case 3://麦位锁定并禁麦，显示锁图标和禁麦图标
                if (mDisposable != null) mDisposable.dispose();
                mStatusView.setVisibility(VISIBLE);
                mStatusView.setImageResource(R.drawable.icon_amuse_lock);
                mMicprohibitView.setVisibility(VISIBLE);
                mUserAvatarView.setImageResource(R.color.amuse_seat_bg);
                stopSpeaking();
                break;
            default:
                mMicprohibitView.setVisibility(GONE);
                update(seatInfo);
                break;
        }
        updateSpeakState();
    }

    /**
     * Changes only the mute icon and speaking state, leaving the avatar, lock and nickname as they
     * are.
     */
    public void updateMic(SeatInfo seatInfo) {
        mSeatInfo = seatInfo;
        if (seatInfo.permission == 1 || seatInfo.permission == 3) {
            mMicprohibitView.setVisibility(VISIBLE);
        } else {
            mMicprohibitView.setVisibility(GONE);
        }
        updateSpeakState();
    }

    private void update(SeatInfo seatInfo) {
        // Drops the previous request, so a result for an earlier user cannot land after this one.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (seatInfo.isFreeSeat()) {//麦位没有人，显示空麦位图标
            mUserAvatarView.setImageResource(R.color.amuse_seat_bg);
            mStatusView.setImageResource(R.drawable.icon_amuse_seat);
            mStatusView.setVisibility(VISIBLE);
            stopSpeaking();
        } else {
            mStatusView.setVisibility(GONE);
            // Shown until the user info arrives. It also stays if the request fails.
            mUserAvatarView.setImageResource(com.ixnofen.R.drawable.icon_default_portrait_online);
            mDisposable = CoreManager.getCore(UserInfoClient.class).requestUserInfo(seatInfo.uid)//显示用户头像，名称
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfo>() {
                        @Override
                        public void accept(UserInfo userInfo) throws Exception {
                            if (userInfo == null) {
                                mUserAvatarView.setImageResource(com.ixnofen.R.drawable.icon_default_portrait_online);
                            } else {
                                FaceHelper.loadFace(userInfo, mUserAvatarView);
                            }
                            if (userInfo != null) {
                                mNickTv.setText(userInfo.nickName);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.info(this, "loagToUserInfo eror...");
                        }
                    });
        }
    }


    public SeatInfo getSeatInfo() {
        return mSeatInfo;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds the stored seat, which starts the user-info request again.
        if (mReloadOnAttach && mSeatInfo != null) {
            mReloadOnAttach = false;
            updateSeatInfo(mSeatInfo);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The reload flag is set only if a request was still in flight, so a load that already
        // finished is not repeated.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mReloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    public void playEmojiView(EmojiBcInfo emojiBcInfo, SVGACallback svgaManager) {
        mEmojiPlayView.play(emojiBcInfo, svgaManager);
    }

    private void startSpeaking() {
        mSpeakingFlag.setVisibility(VISIBLE);
        if (!mSpeakingFlag.isRippleAnimationRunning()) {
            mSpeakingFlag.startRippleAnimation();
        }
    }

    public void stopSpeaking() {
        if (mSpeakingFlag.isRippleAnimationRunning()) {
            mSpeakingFlag.stopRippleAnimation();
        }
        mSpeakingFlag.setVisibility(INVISIBLE);
    }

    /**
     * The ripple runs only if the seat can speak and AmuseCore reports its user as speaking. For
     * the current user, the mic must also be open. Without a bound seat, nothing changes.
     */
    public void updateSpeakState() {
        if (mSeatInfo != null) {
            if (mSeatInfo.canSpeak() && CoreManager.getCore(AmuseCore.class).isSpeaking(mSeatInfo.uid)) {
                if (CoreManager.getAuthCore().isMe(mSeatInfo.uid)) {//自己
                    if (!CoreLocator.get(MediaCore.class).isMicOpen()) {
                        stopSpeaking();
                    } else {
                        startSpeaking();
                    }
                } else {
                    startSpeaking();
                }
            } else {
                stopSpeaking();
            }
        }
    }
}
