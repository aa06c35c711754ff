package com.yy.mobile.ui.sydedex.channel.gamecenter.animation;

import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlayBuilder;

/**
 * Plays title and content animations built from a GamePlayBuilder; isPlaying tells whether one
 * runs.
 */
public interface IGameAnimation {

    /**
     * 播放游戏title动画
     * @param builder builder
     */
    void playTitleAnimation(GamePlayBuilder builder);

    /**
     * 播放游戏content动画
     * @param builder builder
     */
    void playContentAnimation(GamePlayBuilder builder);

    /**
     * 清空动画
     */
    void clearAnimation();

    /**
     * 是否正在播放动画
     * @return
     */
    boolean isPlaying();

}
