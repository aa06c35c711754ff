/*
 * Protocol method named inviteJoinChannel that carries an invitation to join a channel. The build
 * factory creates the method, sets its name, and attaches a params object. That object holds the
 * inviter, the channel ids and name, member details and logo URLs.
 */
package com.yy.mobile.ui.sydedex.miniyy.base.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

@DontProguardClass
public class MiniInviteJoinChannelMethod extends Method<MiniInviteJoinChannelMethod.InviteJoinChannelMethodParams> {
	public static final String NAME = "inviteJoinChannel";
	public MiniInviteJoinChannelMethod(){
		// Setting the name in the constructor means every instance, built or created directly,
		// carries inviteJoinChannel.
		method=NAME;
	}
	@DontProguardClass
	public static class InviteJoinChannelMethodParams implements Params {
		public long uid;
		public String nick;
		public String channelName;
		public long sid;
		public long ssid;
		public String msid;
		public String memberNames;//频道成员昵称
		public long memberCount;//频道成员数
		public String memberLogo;//频道成员的头像url
		public String channelLogo;//频道的头像url
		
		@Override
		public String toString() {
			return "InviteJoinChannelMethodParams{" +
					"uid=" + uid +
					", nick='" + nick + '\'' +
					", sid=" + sid +
					", ssid=" + ssid +
					", msid='" + msid + '\'' +
					", memberNames='" + memberNames + '\'' +
					", memberCount=" + memberCount +
					", memberLogo='" + memberLogo + '\'' +
					'}';
		}
	}

	/**
	 * Creates a fresh method and passes the given params to setParams before returning it.
	 */
	public static final MiniInviteJoinChannelMethod build(InviteJoinChannelMethodParams params) {
		MiniInviteJoinChannelMethod method = new MiniInviteJoinChannelMethod();
		method.setParams(params);
		return method;
	}
}
