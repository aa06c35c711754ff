/*
 * Mutable data holder with the first ten ChannelConfig fields, from id through dispSwitch, using
 * the same names and types.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SaveOrUpdateDispSwitchInfo {
	public long id;
	public long topSid;
	public long subSid;
	public int isBigChannel;
	public int channelTemplate; // 0 白柄模板, 1 黑柄模板
	public int mediaQuality;
	public String introduce;
	public String channelId; // pid
	public String alias; // 虚拟房间号
	public int dispSwitch;
}
