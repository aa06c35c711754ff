/*
 * A list row for one call invite: it shows the inviter's portrait, gender, nick and up to two game
 * tags, and hands agree, refuse and play taps to a listener. updateHolder binds the views and
 * resets the duration counters from the invite info. startPlay asks the hot query service to play
 * the voice URL; once playback starts, a once-per-second timer on the main thread counts the
 * remaining time down and fills a progress ring. stopPlay cancels the timer, resets the icon,
 * progress and remaining time, and stops voice through the media core. The last bound holder is
 * shared by these callbacks.
 */
package com.yy.mobile.ui.call.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.sydedex.widget.DownLoadProgressCircleView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.call.VoicePlayCallback;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CallInviteItem extends BaseListItem {
    private static final String TAG = "CallInviteItem";
    /**
     * mTotalTime holds the full duration; mAudioDuration is the remaining time, lowered by one on
     * each timer tick. Both are reset from mInfo.duration on bind.
     */
    private int mTotalTime = 0;
    private int mAudioDuration = 0;
    CallCardInfo mInfo;
    /**
     * Set as soon as startPlay is asked, before playback actually begins; cleared by stopPlay.
     */
    private boolean isPlaying = false;
    private Disposable mTimerDisposable;
    OnCallInviteClickListener mListener;
    private CallInviteHolder mHolder;

    public CallInviteItem(Context context, CallCardInfo info, OnCallInviteClickListener listener, int type) {
        super(context, type);
        mInfo = info;
        mListener = listener;
    }

    /**
     * Returns 0 when the row has no invite info.
     */
    public long getId() {
        return mInfo != null ? mInfo.id : 0;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Does nothing without info. The icon and timer are set up only if a holder has been bound by
     * the time playback starts.
     */
    public void startPlay() {
        if (mInfo == null) {
            return;
        }
        isPlaying = true;
        CallServerHotQueryService service = CoreManager.getService(CallServerHotQueryService.class);
        service.startVoice(mInfo.voiceUrl, new VoicePlayCallback() {
            @Override
            public void onStartDownLoad() {
                MLog.info(TAG, "onStartDownLoad...");
            }

            @Override
            public void onFinishDownLoad() {
                MLog.info(TAG, "onFinishDownLoad...");
            }

            @Override
            public void onDownLoadError() {
                MLog.info(TAG, "onDownLoadError...");
            }

            @Override
            public void onPlayStart() {
                MLog.info(TAG, "onPlayStart...");
                if (mHolder != null) {
                    mHolder.mIvPlayVoice.setImageLevel(1);
                    // The first tick fires at once. With a duration of 10, ticks leave 9, 8, … 0
                    // remaining and show progress 10, 20, … 100; the next tick drops below zero,
                    // clamps to 0 and stops playback.
                    mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    MLog.debug(TAG, "startPlay timer");
                                    mAudioDuration--;
                                    if (mAudioDuration < 0) {
                                        mAudioDuration = 0;
                                        stopPlay();
                                        return;
                                    }
                                    // Percentage already played, using integer division: duration
                                    // 3 with 2 left gives 100 - 200/3 = 100 - 66 = 34.
                                    int progress = 100 - (mAudioDuration * 100 / mTotalTime);
                                    mHolder.mProgressView.setProgress(progress);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    MLog.info(TAG, " startPlay timer throwable: %s", throwable);
                                }
                            });
                }
            }

            @Override
            public void onPlayStop() {
                MLog.info(TAG, "onPlayStop...");
                stopPlay();
            }

            @Override
            public void onPalyError() {
                MLog.info(TAG, "onPalyError...");
                stopPlay();
            }
        });
    }

    /**
     * Reached from the timer's end, from the stop and error callbacks, or from outside. The null
     * and disposed check means a repeated call skips disposal.
     */
    public void stopPlay() {
        isPlaying = false;
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
        if (mHolder != null) {
            mHolder.mIvPlayVoice.setImageLevel(0);
            mHolder.mProgressView.setProgress(0);
            // Restores the full remaining time so the next playback counts down from the start;
            // this is done only when a holder is bound.
            mAudioDuration = mInfo.duration;
        }
        // Playback is stopped through the media core, even though it was started through the hot
        // query service.
        CoreManager.getMediaCore().stopPlayVoice();
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_call_invite, parent, false);
        return new CallInviteHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int dataPosition, int type) {
        super.updateHolder(holder, dataPosition, type);
        mHolder = (CallInviteHolder) holder;
        if (mInfo == null) {
            return;
        }
        // Each bind resets both counters, so the countdown starts again from the full duration.
        mTotalTime = mInfo.duration;
        mAudioDuration = mInfo.duration;
        // User info arrives asynchronously and is applied on the main thread. Gender level 0 is
        // female and 1 is male; any other gender leaves the icon level unchanged.
        CoreManager.getUserCore().getUser(mInfo.uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        FaceHelper.loadUserFace(userInfo, mHolder.mIvPortrait);
                        if (userInfo.gender == UserInfo.Gender.Female) {
                            mHolder.mIvGender.setImageLevel(0);
                        } else if (userInfo.gender == UserInfo.Gender.Male) {
                            mHolder.mIvGender.setImageLevel(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "load user info error %d", mInfo.uid);
                    }
                });
        mHolder.mTvNick.setText(mInfo.nick);
        // playGames is a comma-separated list. For "A,B,C", tags A and B are shown and C is
        // ignored.
        String[] gamelabels = null;
        if (!FP.empty(mInfo.playGames)) {
            gamelabels = mInfo.playGames.split(",");
        }
        // Both tags are hidden first so a recycled view does not keep tags from an earlier invite.
        mHolder.mTvGame1.setVisibility(View.GONE);
        mHolder.mTvGame2.setVisibility(View.GONE);
        if (gamelabels != null && gamelabels.length > 0) {
            CallServerHotQueryService service = CoreManager.getService(CallServerHotQueryService.class);
            int color = service.getGameColor(gamelabels[0]);
            // Pill-shaped tag: 100 px corner radius and a 1 px stroke in the game's color, on a
            // white fill.
            int radiusPx = 100;
            GradientDrawable gd1 = new GradientDrawable();
            gd1.setCornerRadius(radiusPx);
            gd1.setStroke(1, color);
            gd1.setColor(Color.parseColor("#ffffff"));

            mHolder.mTvGame1.setVisibility(View.VISIBLE);
            mHolder.mTvGame1.setBackground(gd1);
            mHolder.mTvGame1.setTextColor(color);
            mHolder.mTvGame1.setText(gamelabels[0]);
        }
        // The second tag gets the same pill outline in its own game color, but no fill color is
        // set.
        if (gamelabels != null && gamelabels.length >= 2) {
            CallServerHotQueryService service = CoreManager.getService(CallServerHotQueryService.class);
            int color = service.getGameColor(gamelabels[1]);
            int radiusPx = 100;
            GradientDrawable gd1 = new GradientDrawable();
            gd1.setCornerRadius(radiusPx);
            gd1.setStroke(1, color);
            mHolder.mTvGame2.setVisibility(View.VISIBLE);
            mHolder.mTvGame2.setBackground(gd1);
            mHolder.mTvGame2.setTextColor(color);
            mHolder.mTvGame2.setText(gamelabels[1]);
        }

        // Listeners are set again on every bind and read this item's mInfo when tapped.
        mHolder.mIvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    MLog.info(TAG, "onClickAgree...%d", mInfo.uid);
                    mListener.onClickAgree(mInfo.id, mInfo.uid);
                }
            }
        });

        mHolder.mIvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    MLog.info(TAG, "onClickRefuse...%d", mInfo.uid);
                    mListener.onClickRefuse(mInfo.id, mInfo.uid);
                }
            }
        });

        // A tap only reports the id and uid; starting or stopping playback is left to the
        // listener.
        mHolder.mBtnPlayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    MLog.info(TAG, "onClickPlay...%d", getId());
                    mListener.onClickPlay(getId(), mInfo.uid);
                }
            }
        });
    }

    /**
     * Each callback receives the invite card id and the inviter's uid.
     */
    public interface OnCallInviteClickListener {
        void onClickAgree(long id, long uid);

        void onClickRefuse(long id, long uid);

        void onClickPlay(long id, long uid);
    }

    /**
     * Looks up the row's views once. The play target is the whole portrait container, so a tap
     * anywhere on the portrait area counts as a play tap.
     */
    public class CallInviteHolder extends ViewHolder {
        View mBtnPlayVoice;

        CircleImageView mIvPortrait;
        ImageView mIvGender;

        DownLoadProgressCircleView mProgressView;
        ImageView mIvPlayVoice;

        TextView mTvNick;
        TextView mTvGame1;
        TextView mTvGame2;

        ImageView mIvAgree;
        ImageView mIvRefuse;


        public CallInviteHolder(View itemView) {
            super(itemView);
            mBtnPlayVoice = itemView.findViewById(R.id.portrait_container);
            mIvPortrait = itemView.findViewById(com.ixnofen.R.id.portrait);
            mProgressView = itemView.findViewById(R.id.progress);
            mIvPlayVoice = itemView.findViewById(R.id.voice_play_icon);
            mIvGender = itemView.findViewById(R.id.gender);
            mTvNick = itemView.findViewById(R.id.nick);
            mIvAgree = itemView.findViewById(R.id.agree_invite);
            mIvRefuse = itemView.findViewById(R.id.refuse_invite);
            mTvGame1 = itemView.findViewById(R.id.game1);
            mTvGame2 = itemView.findViewById(R.id.game2);
        }
    }
}
