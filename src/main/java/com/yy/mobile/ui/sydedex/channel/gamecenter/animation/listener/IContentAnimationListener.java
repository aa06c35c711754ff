/*
 * Listener told when the content animation starts and ends; it extends the marker.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener;

public interface IContentAnimationListener extends IAnimationListener{

    /**
     * content开始动画
     */
    void playContentAnimationStart();

    /**
     * content结束动画
     */
    void playContentAnimationEnd();

}
