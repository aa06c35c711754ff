/*
 * Followed-user record: it extends the in-channel user info with three follow-specific numbers, a
 * time, an id and a uid.
 */
package com.garvato.core.follow;

import com.garvato.business.follow.UserInChannelInfo;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MyAttentionInfo extends UserInChannelInfo {
	
	public long attentionTime;
	
	public long attentionId;
	
	public long attentionUid;

	/**
	 * Prints the three extra fields first, then the inherited ones; attentionState and sex are
	 * left out, as in the parent's toString.
	 */
	public String toString() {
		return "MyAttentionInfo{" +
				"attentionTime=" + attentionTime +
				", attentionId=" + attentionId +
				", attentionUid=" + attentionUid +
				", nick='" + nick + '\'' +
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
