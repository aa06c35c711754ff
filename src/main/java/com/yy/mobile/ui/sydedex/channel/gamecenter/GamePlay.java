/*
 * Drives opening and closing of title panels through builders and their animations. play registers
 * for the caller's lifecycle, then opens the builder's panel, closes the open one, or switches to
 * another type. expand and close each play an animation from the current builder and flip
 * isExpand, but only when the last played animation reports it isn't playing, so a call made
 * during an animation changes nothing. Expanding also sends a statistics event for the title's
 * game type. The methods that change state, except onDestroy, are synchronized on the instance.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.CoreManager;

import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.IGameAnimation;
import com.yy.mobile.ui.utils.LifecycleUtils;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

/**
 * A single process-wide record of which title's panel is open. It observes the lifecycle of each
 * screen that calls play and resets when the screen of the current panel is destroyed.
 */
public class GamePlay implements LifecycleObserver {

    /**
     * True while a panel is open; isExpand(gameType) also needs the current builder's type to
     * match.
     */
    public boolean isExpand = false;
    /**
     * Builder of the open or most recently opened panel; dropped in onDestroy.
     */
    public GamePlayBuilder mGamePlayBuilder;
    /**
     * Last animation played, used by isPlaying and cleared before switching builders.
     */
    public IGameAnimation mIGameAnimation;
    public static final String TAG = "GamePlay";

    public static GamePlay with() {
        return GamePlay.SingleHolder.instance;
    }

    public boolean isExpand() {
        return isExpand;
    }

    private IGameAnimation getCurrentAnimation() {
        return mIGameAnimation == null ? null : mIGameAnimation;
    }

    private GamePlayBuilder getCurrentGamePlayBuilder() {
        return mGamePlayBuilder == null ? null : mGamePlayBuilder;
    }

    private boolean isPlaying() {
        if (getCurrentAnimation() == null) {
            return false;
        }
        return getCurrentAnimation().isPlaying();
    }

    /**
     * Stores the animation first so isPlaying follows it, then runs its title and content parts
     * with the current builder; a null animation keeps the stored one.
     */
    private synchronized void playAnimation(IGameAnimation iGameAnimation) {
        if (iGameAnimation == null) {
            return;
        }
        mIGameAnimation = iGameAnimation;
        iGameAnimation.playTitleAnimation(getCurrentGamePlayBuilder());
        iGameAnimation.playContentAnimation(getCurrentGamePlayBuilder());
    }

    private synchronized void expand() {
        GamePlayBuilder gamePlayBuilder = getCurrentGamePlayBuilder();
        if (gamePlayBuilder != null) {
            // A running animation blocks expansion and the report, leaving isExpand unchanged.
            if (!isPlaying()) {
                playAnimation(gamePlayBuilder.getExpandAnimation());
                isExpand = true;
                //上报
                reportStatistics(gamePlayBuilder);
            }
        }
    }

    private void reportStatistics(GamePlayBuilder gamePlayBuilder) {
        if(gamePlayBuilder == null){
            return;
        }
        TitleModel titleModel =  gamePlayBuilder.getTitleModel();
        if(titleModel == null){
            return;
        }
        TitleModel.GameType gameType = titleModel.getGameType();
        if(gameType == null){
            return;
        }
        // Reports only while a channel is current. Each known game type maps to its fixed id
        // string, PK also reports its board show, and any other type sends an empty id.
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if(channelInfo != null) {
            String gameId = "";
            switch (gameType) {
                case HEART:
                    gameId = "2";
                    break;
                case SELL:
                    gameId = "3";
                    break;
                case LOTTERY:
                    gameId = "4";
                    break;
                case PK:
                    gameId = "1";
                    CoreManager.getCore(IWellatoStatisticCore.class).reportPkBoardShow();
                    break;
                case BOSS:
                    gameId = "5";
                    break;
                case THUNDER:
                    gameId = "6";
                    break;
                default:
                    break;
            }
            CoreManager.getCore(IWellatoStatisticCore.class).channelGameUnFold(gameId, String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
        }
    }

    /**
     * Same steps as close: with no builder or with an animation still running, nothing changes.
     */
    public synchronized void closeContent() {
        GamePlayBuilder gamePlayBuilder = getCurrentGamePlayBuilder();
        if (gamePlayBuilder != null) {
            if (!isPlaying()) {
                playAnimation(gamePlayBuilder.getCloseAnimation());
                isExpand = false;
            }
        }
    }

    public synchronized void close() {
        GamePlayBuilder gamePlayBuilder = getCurrentGamePlayBuilder();
        if (gamePlayBuilder != null) {
            if (!isPlaying()) {
                playAnimation(gamePlayBuilder.getCloseAnimation());
                isExpand = false;
            }
        }
    }

    /**
     * 开始打开一个title 的content
     */
    public synchronized void play(GamePlayBuilder builder) {

        // Each call registers for the lifecycle of the builder's context, so onOwnerDestroy can
        // reset state when that owner is destroyed.
        if (builder != null) {
            LifecycleUtils.addObserver(builder.getContext(), this);
        }

        // Nothing open: the new builder becomes current and expands; a null builder leaves nothing
        // to expand.
        if (!isExpand()) {
            if (getCurrentAnimation() != null) {
                getCurrentAnimation().clearAnimation();
            }

            mGamePlayBuilder = builder;

            expand();
            return;
        }

        // With a panel open, passing the same type closes it, acting as a toggle. Another type
        // closes the current panel and then opens the new one. A null builder counts as the same
        // type, so it only closes.
        boolean hasExpand = true;
        if (builder != null) {
            hasExpand = isExpand(builder.getTitleModel().getGameType());
        }

        if (getCurrentAnimation() != null) {
            getCurrentAnimation().clearAnimation();
        }
        close();

        if (!hasExpand) {

            if (getCurrentAnimation() != null) {
                getCurrentAnimation().clearAnimation();
            }

            mGamePlayBuilder = builder;

            expand();
        }
    }

    /**
     * True only for the open panel's type; false when closed, for a null type, or when no builder
     * or model is set.
     */
    public boolean isExpand(TitleModel.GameType gameType) {
        GamePlayBuilder gamePlayBuilder = getCurrentGamePlayBuilder();
        return isExpand && gameType != null && gamePlayBuilder != null
                && gamePlayBuilder.getTitleModel() != null
                && gameType.equals(gamePlayBuilder.getTitleModel().getGameType());
    }

    /**
     * Runs when an observed owner is destroyed. The observer is removed from that owner, and the
     * shared state is reset only when the current builder belongs to it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onOwnerDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        GamePlayBuilder gamePlayBuilder = getCurrentGamePlayBuilder();
        if (gamePlayBuilder != null && owner.equals(gamePlayBuilder.getContext())) {
            onDestroy();
        }
    }

    /**
     * Runs when the owner of the current builder is destroyed. The observer is removed through the
     * builder's context before that builder is cleared. Then the builder and animation are dropped,
     * so the singleton holds nothing of the old screen.
     */
    public void onDestroy() {

        // The flag drops first, so isExpand reads false even though no close animation is played.
        isExpand = false;

        GamePlayBuilder gamePlayBuilder = getCurrentGamePlayBuilder();
        if (gamePlayBuilder != null) {
            LifecycleUtils.removeObserver(gamePlayBuilder.getContext(), this);
        }

        if (getCurrentAnimation() != null) {
            getCurrentAnimation().clearAnimation();
        }
        if (mGamePlayBuilder != null) {
            mGamePlayBuilder.clearContext();
            mGamePlayBuilder = null;
        }

        if (mIGameAnimation != null) {
            mIGameAnimation = null;
        }

        Log.i(TAG, "GamePlay onDestroy");
    }

    /**
     * The nested class is initialized on the first call to with(), which creates the single shared
     * instance.
     */
    public static class SingleHolder {
        public static GamePlay instance = new GamePlay();
    }
}
