/*
 * Empty marker type shared by the title and content animation listeners.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener;

public interface IAnimationListener {

}
