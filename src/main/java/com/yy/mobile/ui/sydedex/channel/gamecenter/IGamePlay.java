/*
 * Contract for a game-center widget that expands and collapses. Callers can set separate animation
 * listeners for the title and for the content.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.IAnimationListener;

public interface IGamePlay {

    /**
     * 展开
     */
    void expand();

    /**
     * 收缩
     */
    void close();

    /**
     * title动画监听
     * @param animationListener
     */
    void setTitleAnimationListener(IAnimationListener animationListener);

    /**
     * content动画监听
     * @param animationListener
     */
    void setContentAnimationListener(IAnimationListener animationListener);
}
