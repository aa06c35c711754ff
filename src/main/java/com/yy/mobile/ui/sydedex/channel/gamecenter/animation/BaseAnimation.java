/*
 * Shared state for the game-play animations: an isPlaying flag that subclasses set from their
 * title animator callbacks, and the two listeners those callbacks can notify.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter.animation;

import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.IContentAnimationListener;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.ITitleAnimationListener;

/**
 * <p><b>BaseAnimation</b></p>
 * <p>description：用来检查是否正在进行动画</p>
 */
public abstract class BaseAnimation implements IGameAnimation {

	public boolean isPlaying = false;

	@Override
	public boolean isPlaying() {
		return isPlaying;
	}

	public IContentAnimationListener mContentAnimationListener;
	public ITitleAnimationListener mTitleAnimationListener;
}
