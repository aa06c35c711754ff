/*
 * Listener told when the title animation starts and ends; it extends the marker.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener;

public interface ITitleAnimationListener extends IAnimationListener{

    /**
     * title开始动画
     */
    void playTitleAnimationStart();

    /**
     * title结束动画
     */
    void playTitleAnimationEnd();
}
