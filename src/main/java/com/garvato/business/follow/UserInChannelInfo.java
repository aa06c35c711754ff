package com.garvato.business.follow;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class UserInChannelInfo {

	//用户昵称
	public String nick; 	
	// 头像
	public String logo;   
	// 头像索引
	public String logoIndex;
	//用户uid
	public long uid;
	//主播频道号
	public String channelId;
	//主播频道名称
	public String channelName;
	//主播频道 Top sid 
	public long topSid;
	//主播频道 Subsid 
	public long subSid;
	//关注状态，3 为好友
	public int attentionState;
	// Gender: "1" male, anything else female, as the in-channel row shows it
	public String sex;
	
	/**
	 * topSid and subSid together locate the channel; a subclass toString repeats this field list.
	 */
	public String toString() {
		return "UserInChannelInfo{" +
				"nick='" + nick + '\'' +
				", logo='" + logo + '\'' +
				", logoIndex='" + logoIndex + '\'' +
				", uid=" + uid +
				", channelId='" + channelId + '\'' +
				", channelName='" + channelName + '\'' +
				", topSid=" + topSid +
				", subSid=" + subSid +
				'}';
	}
}
