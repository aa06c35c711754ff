/*
 * Event object that carries a room channel notice and a flag for popping it up automatically. The
 * one-argument constructor leaves autoShow false. Only the two-argument constructor or direct
 * field access can set autoShow, while the notice can be replaced later through its setter.
 */
package com.garvato.business.sydedex.events;

import com.yy.mobile.util.DontProguardClass;
import com.yy.lorranex.common.proto.YypSyRoomplay;

@DontProguardClass
public class InitChannelNoticEvent {
	public YypSyRoomplay.ChannelNotice mChannelNotice;
	/** 是否自动弹出房间公告 */
	public boolean autoShow;
	public InitChannelNoticEvent(YypSyRoomplay.ChannelNotice channelNotice) {
		mChannelNotice=channelNotice;
	}
	public YypSyRoomplay.ChannelNotice getChannelNotice() {
		return mChannelNotice;
	}
	public boolean isAutoShow() {
		return autoShow;
	}
	public void setChannelNotice(YypSyRoomplay.ChannelNotice channelNotice) {
		mChannelNotice=channelNotice;
	}

	public InitChannelNoticEvent(YypSyRoomplay.ChannelNotice channelNotice, boolean autoShow) {
		mChannelNotice=channelNotice;
		this.autoShow = autoShow;
	}

}
